// Stand-in for LikeButton 0.2.3 (com.like.LikeButton): a FrameLayout that toggles its liked state (shown as selected) on click.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LikeButton extends FrameLayout {
    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            setLiked(!isSelected());
            if (likeListener == null)
                return;
            if (isSelected())
                likeListener.liked(this);
            else
                likeListener.unLiked(this);
        });
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    /**
     * Unlike the library, there is no isLiked(): read isSelected() instead, and no icon or
     * animation changes.
     */
    public void setLiked(Boolean status) {
        setSelected(status);
    }
}
