/*
 * Feeds a RecyclerView with a list of snaps, showing one row per snap or an empty view type with a
 * retry button. The list is held as it was given, and addItems, addItemsAndFree and removeItem
 * change it in place before telling the view what changed. Each row reads the snap at its position
 * to set images through Picasso, counters, a video marker and a relative time. Row taps go to a
 * RecyclerViewClickListener, and retry taps go to the Callback.
 */
package com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.app.snapgoalapp.utils.DateOperations;
import com.app.snapgoalapp.utils.RoundedCornersTransformation;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class MySnapsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /********************
     * Fields
     **********************/
    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_EMPTY = 0;
    private static final String TAG = "MySnapsAdapter";
    private List<SnapModel> mySnapsList;
    private Callback mCallback;
    /**
     * One instance is shared by all rows. Each new ViewHolder replaces it with an instance built
     * from that row's context, and onBind uses it to turn a creation time into the status text.
     */
    private DateOperations dateOperations;
    private RecyclerViewClickListener mListener;
    /**
     * Zero means no user is set. With zero, onBind hides the delete icon on every row, because its
     * check needs a value above zero.
     */
    private Long currentUser = 0L;
    /**
     * Applied to each normal row as it is inflated. Rows created before setLayoutDiraction keep
     * their old direction, and the empty view never receives it.
     */
    int layoutDirection;

    /*******************
     * Constructor
     **********************/
    public MySnapsAdapter(List<SnapModel> friendRequests) {
        this.mySnapsList = friendRequests;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setListener(RecyclerViewClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: normal while the list has items, and empty otherwise.
        if (mySnapsList != null && mySnapsList.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    public Long getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(Long currentUser) {
        this.currentUser = currentUser;
    }

    @Override
    public int getItemCount() {
        if (mySnapsList != null && !mySnapsList.isEmpty()) {
            return mySnapsList.size();
        } else {
            return 0;
        }
    }

    public List<SnapModel> getMySnapsList() {
        return mySnapsList;
    }

    public void addItems(List<SnapModel> posts) {
        if (posts != null && !posts.isEmpty()) {
            // The list must already exist here. Example: with 5 snaps held and 3 added, rows 5 to
            // 7 are announced as inserted, so earlier rows are not rebound.
            int startInsertPosition = mySnapsList.size();
            mySnapsList.addAll(posts);
            notifyItemRangeInserted(startInsertPosition, posts.size());
        }

    }

    public void addItemsAndFree(List<SnapModel> mySnapModels) {
        // A null or empty result leaves the old snaps in place instead of clearing them. Otherwise
        // the list is replaced as a whole and every row is redrawn.
        if (mySnapModels != null && !mySnapModels.isEmpty()) {
            mySnapsList.clear();
            mySnapsList.addAll(mySnapModels);
            notifyDataSetChanged();
        }
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_snaps, parent, false);
                view.setLayoutDirection(layoutDirection);
                return new ViewHolder(view, mListener);
            case VIEW_TYPE_EMPTY:
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_empty_view, parent, false));
        }
    }
    public void setLayoutDiraction (int layoutDiraction){
        this.layoutDirection=layoutDiraction;

    }

    public interface RecyclerViewClickListener {
        void onClick(View view, int position, boolean isLeft);

        void onDeleteClick(View view, int position, boolean isLeft, Long postId);
    }

    public interface Callback {
        void onRepoEmptyViewRetryClick();
    }

    /*********************
     * ViewHolders
     **********************/
    public void removeItem(int position) {

        // Out-of-range positions are ignored. The full refresh after removal rebinds every row, so
        // the rows after the removed one shift up with their snaps.
        if (position >= 0 && position < getItemCount()) {
            Log.d(TAG, "removeItem: "+position);
            Log.d(TAG, "removeItem: "+mySnapsList.get(position));
            mySnapsList.remove(position);
            notifyDataSetChanged();
        }
    }
    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.btn_retry)
        Button retryButton;

        @BindView(R.id.tv_message)
        TextView messageTextView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.btn_retry)
        void onRetryClick() {
            if (mCallback!= null ) {
                mCallback.onRepoEmptyViewRetryClick();
            }
        }

        @Override
        protected void clear() {

        }
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {

        @BindView(R.id.friendImg)
        CircleImageView friendImg;
        //delete button, shown only on the current user's own snaps
        @BindView(R.id.shareIcon)
        ImageView shareIcon;

        @BindView(R.id.likeIcon)
        ImageView likeIcon;

        @BindView(R.id.snapThumb)
        ImageView snapThumb;

        //Name of the snap owner
        @BindView(R.id.friendNameTxt)
        TextView friendNameTxt;
        @BindView(R.id.friendCommentTxt)
        TextView friendCommentTxt;
        //snap status
        @BindView(R.id.status)
        TextView status;

        @BindView(R.id.likeNumTxt)
        TextView likeNumText;
        @BindView(R.id.commentNumTxt)
        TextView commentNumText;
        @BindView(R.id.viewsNumTxt)
        TextView viewNumText;

        @BindView(R.id.likeContainer)
        LinearLayout likeContainer;

        @BindView(R.id.commentContainer)
        LinearLayout commentContainer;

        @BindView(R.id.viewsContainer)
        LinearLayout viewsContainer;

        @BindView(R.id.videoIconContainer)
        androidx.cardview.widget.CardView videoIconContainer;
        /**
         * Copy of the adapter's listener taken when the row is created. A listener set later
         * through setListener reaches only rows created after that.
         */
        private RecyclerViewClickListener mListener;


        public ViewHolder(View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            dateOperations = new DateOperations(itemView.getContext());
            this.mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            SnapModel item = mySnapsList.get(position);
            // The icon shares onClick with the row, and onClick tells the two apart by view id.
            shareIcon.setOnClickListener(this::onClick);
            likeIcon.setImageResource(item.getLikedByUser() ? R.drawable.ic_like_filled : R.drawable.ic_like_empty);
            // The delete icon shows only when a user is set (above zero) and that user owns the
            // snap. GONE removes it from the layout entirely.
            shareIcon.setVisibility( (getCurrentUser()>0 && getCurrentUser().equals(item.getUserId()))?View.VISIBLE : View.GONE );
            int radius = 30;
            int margin = 0;
            RoundedCornersTransformation tf = new RoundedCornersTransformation(radius, margin);
            if(item.getThumbnail() != null) {
                Picasso.get()
                        .load(item.getThumbnail())
                        .placeholder(R.drawable.thumnile_snap)
                        .transform(tf)
                        .fit()
                        .into(snapThumb);
            }if(item.getType().equals("IMAGE") && item.getSrc() !=null){
                Picasso.get()
                        .load(item.getSrc())
                        .placeholder(R.drawable.thumnile_snap)
                        .transform(tf)
                        .fit()
                        .into(snapThumb);
            }
            if (item.getUserImage() != null) {
                Picasso.get()
                        .load(item.getUserImage())
                        .transform(tf)
                        .resize(72, 72)
                        .into(friendImg);
            }
            if (item.getName() !=null){
                friendNameTxt.setText(item.getName());
            }
            // Like and view counts are set on every bind. When the comment count or the name is
            // null, the recycled row keeps its previous text.
            likeNumText.setText(String.valueOf(item.getLikes()));
            if(item.getComments() !=null) {
                commentNumText.setText(String.valueOf(item.getComments()));
            }
            viewNumText.setText(String.valueOf(item.getViews()));
            // Only the exact type "IMAGE" hides the video marker, and any other type shows it.
            // INVISIBLE keeps the marker's space, so the row layout does not shift.
            if(item.getType().equals("IMAGE")) {
                videoIconContainer.setVisibility(View.INVISIBLE);
            } else {
                videoIconContainer.setVisibility(View.VISIBLE);
            }
            if (item.getCreatedAt() !=null) {
                // The stored time is read as GMT in the pattern yyyy-MM-dd HH:mm:ss, so the result
                // is in epoch milliseconds whatever the device zone is. A string that fails to
                // parse leaves timeInMilliseconds at 0, and that 0 is still passed to setDate.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                long timeInMilliseconds=0;
                try {
                    Date date = format.parse(item.getCreatedAt());
                  timeInMilliseconds = date.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                status.setText(dateOperations.setDate(timeInMilliseconds));
            }
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onClick(View view) {
            // Any view other than the delete icon is reported as a plain click. The delete path
            // also passes the id of the snap at the current position, so the list must still hold
            // that position. Both paths pass isLeft as true.
            if(view.getId() != R.id.shareIcon) {
                mListener.onClick(view, getCurrentPosition(), true);
            } else {
                mListener.onDeleteClick(view, getCurrentPosition(), true, mySnapsList.get(getCurrentPosition()).getId());
            }
        }
    }
}
