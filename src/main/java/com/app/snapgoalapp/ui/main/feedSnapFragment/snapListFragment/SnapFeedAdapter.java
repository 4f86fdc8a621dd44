/*
 * Feeds a RecyclerView with snap thumbnails from a list supplied by the caller, sizing each row
 * from the snap's stored width and height against half the screen width. The adapter keeps the
 * list it was given and changes it in place through addItems and addItemsAndFree, notifying the
 * RecyclerView after each change. SnapFeedHolder draws one snap with Picasso and forwards
 * thumbnail and team taps to a RecyclerViewClickListener. That listener must be set before rows
 * are created, because each holder keeps the listener it received at construction.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.snapgoalapp.MvpApp;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SnapFeedAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_EMPTY = 0;

    public static final int VIEW_TYPE_NORMAL = 1;

    public static final int VIEW_TYPE_EVENT = 2;
    boolean isRtl = false;
    private List<SnapModel> snapModelList;
    private Activity mContextActivity;
    private RecyclerViewClickListener mListener;
    private Context mContext;
    private Callback mCallback;
    /**
     * Screen width in pixels, read once in the constructor, so a later rotation or window change
     * does not update it. Rows use half of this value as their width basis.
     */
    int displayWidth;

    public SnapFeedAdapter(List<SnapModel> snapModelList) {
        this.snapModelList = snapModelList;

        Display display = ((WindowManager) MvpApp.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
         displayWidth = size.x;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setListener(RecyclerViewClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {

            case VIEW_TYPE_NORMAL:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_snap, parent, false);
                return new SnapFeedHolder(v, mListener);


            default:
                return new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_view, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        holder.onBind(position);

        if (holder instanceof SnapFeedHolder) {
            SnapFeedHolder snapFeedHolder = (SnapFeedHolder) holder;
            // Tags the thumbnail with its SnapModel, so code that holds only the view can get the
            // snap back from it.
            snapFeedHolder.snapThumb.setTag(snapModelList.get(position));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // A non-empty list gives the normal row type at every position. The empty type is chosen
        // only for a null or empty list, and for such a list getItemCount reports 0.
        if (snapModelList != null && snapModelList.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        if (snapModelList != null && snapModelList.size() > 0)
            return snapModelList.size();
        else return 0;
    }

    /**
     * Appends to the end and notifies only the inserted range. For example, with 10 items and 5
     * new ones, positions 10 to 14 are announced. The list must not be null.
     */
    public void addItems(List<SnapModel> lists) {
        int firstPosition = snapModelList.size();
        snapModelList.addAll(lists);
        notifyItemRangeInserted(firstPosition, lists.size());
    }

    public void addItemsAndFree(List<SnapModel> lists) {
        snapModelList.clear();
        snapModelList.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * Every row must be rebound because the mirroring rotations are applied only in onBind.
     */
    public void setRtl(boolean rtl) {
        isRtl = rtl;
        notifyDataSetChanged();
    }

    public interface RecyclerViewClickListener {

        void onSnapClick(View view, int position, boolean isPageShowRequired, Context mContext);

    }

    public interface Callback {

        void onRepoEmptyViewRetryClick();

    }


    /**
     * Holds one snap row. It is an inner class, so it reads the adapter's list, displayWidth and
     * isRtl directly, and its constructor sets the adapter's shared mContext field.
     */
    public class SnapFeedHolder extends BaseViewHolder implements View.OnClickListener {

        private static final String TAG = "SnapFeedHolder";
        private RecyclerViewClickListener mListener;

        @BindView(R.id.snapThumb)
        public ImageView snapThumb;

        @BindView(R.id.likeNum)
        TextView likeNum;

        @BindView(R.id.userPic)
        CircleImageView userPic;

        @BindView(R.id.videoIcon)
        ImageView videoIcon;

        @BindView(R.id.teamLogo)
        ImageView teamLogo;

        @BindView(R.id.containerTeam)
        CardView containerTeam;


        public SnapFeedHolder(View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mListener = listener;
            mContext = itemView.getContext();
            itemView.setOnClickListener(this);
            containerTeam.setOnClickListener(this);
            snapThumb.setOnClickListener(this);

        }

        public void setUpAnimation() {
            Animation animAlpha;
            animAlpha = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.story_bounce);
        }

        @Override
        protected void clear() {
            snapThumb.setImageDrawable(mContext.getResources().getDrawable(R.drawable.thumnile_snap));
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            SnapModel mSnap =snapModelList.get(getAdapterPosition());
            likeNum.setText(SnapGoalUtil.format(mSnap.getLikes()));
            if (mSnap.getUserImage() != null)
                Picasso.get().load(mSnap.getUserImage()).placeholder(R.drawable.thumnile_snap).fit().into(userPic);

            // Row height keeps the snap's aspect ratio at half the screen width, computed in
            // integer arithmetic from left to right. With displayWidth 1080, width 720 and height
            // 1280, 540 * 1280 / 720 gives 960. A zero width falls back to a square of half the
            // screen width and avoids dividing by zero.
            int width = snapModelList.get(position).getWidth();
            int height = snapModelList.get(position).getHeight();
            if (width == 0) {
                itemView.getLayoutParams().height = displayWidth / 2;
            } else {

                height = (displayWidth / 2) * height / width;
                itemView.getLayoutParams().height = height;
                Log.d(TAG, "pos="+position+" onBind:height== " + height + "==width==" + width);

            }

            // A null or empty image URL shows the placeholder. Otherwise the image is resized to
            // half the screen width by the height variable and center-cropped.
            if (TextUtils.isEmpty(mSnap.getShownImage()))
                Picasso.get().load(R.drawable.thumnile_snap).into(snapThumb);
            else
                Picasso.get().load(mSnap.getShownImage()).placeholder(R.drawable.thumnile_snap).resize(displayWidth / 2, height).centerCrop().into(snapThumb);


            // Only the IMAGE and VIDEO types change the play icon. Any other type keeps whatever
            // visibility the recycled view last had.
            if (mSnap.getType().equals("IMAGE"))
                videoIcon.setVisibility(View.INVISIBLE);

            if (mSnap.getType().equals("VIDEO"))
                videoIcon.setVisibility(View.VISIBLE);

            // Mirroring is done with a 180 degree Y rotation. The else branch resets the rotation
            // to 0, because a recycled holder may still carry an earlier rotation.
            if (isRtl) {
                videoIcon.setRotationY(180);
                teamLogo.setRotationY(180);
                snapThumb.setRotationY(180);
                likeNum.setRotationY(180);
            } else {
                videoIcon.setRotationY(0);
                teamLogo.setRotationY(0);
                snapThumb.setRotationY(0);
                likeNum.setRotationY(0);
            }

            // Clearing the logo when there is no team image keeps a recycled row from showing
            // another snap's logo.
            if (mSnap.getTeamImage() != null)
                Picasso.get().load(mSnap.getTeamImage()).fit().into(teamLogo);
            else teamLogo.setImageDrawable(null);
        }

        @Override
        public void onClick(View v) {
            // Ignores taps on a row that has been removed or is between layout passes, where
            // getAdapterPosition has no valid value.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {
                case R.id.snapThumb:
                    mListener.onSnapClick(snapThumb, getAdapterPosition(), true, mContext);
                    break;
                // A team tap reaches the listener only when the snap has a team id. The bounce
                // animation plays on the card first, and the card is then passed to the listener
                // as the clicked view.
                case R.id.containerTeam:
                    if (snapModelList.get(getAdapterPosition()).getTeamId() != null) {
                        Animation animAlpha;
                        animAlpha = AnimationUtils.loadAnimation(v.getContext(), R.anim.story_bounce);
                        containerTeam.startAnimation(animAlpha);
                        mListener.onSnapClick(containerTeam, getAdapterPosition(), true, mContext);
                    }
                    break;
            }
        }
    }

    public class EmptyViewHolder extends BaseViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }
    }
}
