// Stand-in for LikeButton 0.2.3 (com.like.OnLikeListener).
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
