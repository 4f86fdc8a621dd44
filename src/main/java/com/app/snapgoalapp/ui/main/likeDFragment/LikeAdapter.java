/*
 * Lists LikeModel entries, each a user with a follow status, and lets the viewer follow or
 * unfollow them in place. The adapter works directly on the list given to its constructor:
 * addItems appends a page and addItemsAndFree replaces everything. Both record the viewer's id so
 * that the viewer's own row hides its follow button. ViewHolder fills a row from the list and
 * handles taps on the card and on the status button, passing the model to the
 * RecyclerViewClickListener. A status tap also flips the model's status and the button's look
 * without a rebind.
 */
package com.app.snapgoalapp.ui.main.likeDFragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.LikeModel;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.app.snapgoalapp.utils.DateOperations;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LikeAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Holds the constructor's list itself. addItems and addItemsAndFree change it in place, so the
     * caller's list changes too and must be mutable.
     */
    private List<LikeModel> likeList;
    private RecyclerViewClickListener mListener;
    private Callback mCallback;
    /**
     * Set by every ViewHolder constructor from its item view's context, so the most recently
     * created holder's value replaces the earlier ones.
     */
    private DateOperations dateOperations;
    /**
     * Id of the viewer; a row whose user id string equals it hides the status button. It stays
     * null until addItems or addItemsAndFree runs, and while it is null no row matches.
     */
    private String userId = null;

    public LikeAdapter(List<LikeModel> likeModels) {
        likeList = likeModels;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setListener(RecyclerViewClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every row inflates the like layout and gets a ViewHolder holding
        // the current listener.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_like, parent, false);

        return new ViewHolder(v, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows nothing; no placeholder row is counted.
        if (this.likeList != null && this.likeList.size() > 0) {
            return likeList.size();
        } else {
            return 0;
        }
    }

    public void addItems(List<LikeModel> likes, String id) {
        // The old size is the index where the new rows start. For example, with 10 rows and 5 new
        // likes this notifies an insert of 5 at position 10, so the existing rows are not rebound.
        // likeList must not be null here.
        int s = likeList.size();
        userId = id;
        likeList.addAll(likes);

        notifyItemRangeInserted(s, likes.size());
    }

    public void addItemsAndFree(List<LikeModel> likes, String id) {
        // Clears the same list object before refilling it, then redraws every row because any
        // position may now hold different data.
        likeList.clear();
        userId = id;
        likeList.addAll(likes);
        notifyDataSetChanged();
    }

    public interface Callback {
        void onRepoEmptyViewRetryClick();
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        @BindView(R.id.userPic)
        ImageView userPic;
        @BindView(R.id.nameTxt)
        TextView nameTxt;
        @BindView(R.id.statusTxt)
        TextView status;
        @BindView(R.id.statusContainer)
        RelativeLayout statusContainer;
        @BindView(R.id.cardItem)
        ConstraintLayout cardItem;
        private RecyclerViewClickListener mListener;
        private boolean flag = false;

        public ViewHolder(View itemView, RecyclerViewClickListener rclv) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            dateOperations = new DateOperations(itemView.getContext());

            // This holder listens for taps on both the status button and the whole card, and
            // onClick tells them apart by view id.
            statusContainer.setOnClickListener(this);
            cardItem.setOnClickListener(this);
            mListener = rclv;
        }

        @SuppressLint("NewApi")
        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Reads the item at the position argument. getUser() must not be null, and the name
            // and picture are set only when they are non-empty.
            LikeModel like = likeList.get(position);
            if (like != null) {
                if (like.getUser().getName() != null && !like.getUser().getName().isEmpty()) {
                    nameTxt.setText(like.getUser().getName());
                }

                if (like.getUser().getImage() != null && !like.getUser().getImage().isEmpty()) {
                    Picasso.get().load(like.getUser().getImage())
                            .fit()
                            .into(userPic);
                }

                if (like.getStatus() != null && !like.getStatus().isEmpty()) {
                    setStatus(like);
                }

                // Hides the follow button on the viewer's own row; INVISIBLE keeps its space so
                // the layout does not shift. A null userId never matches.
                if (like.getUser().getUserId().toString().equals(userId)) {
                    statusContainer.setVisibility(View.INVISIBLE);
                } else {
                    statusContainer.setVisibility(View.VISIBLE);
                }
            }
        }

        @SuppressLint("NewApi")
        private void setStatus(LikeModel model) {
            // Only the exact strings FOLLOW and UNFOLLOW restyle the button; any other status
            // leaves the button as it was.
            if (model.getStatus().equals("FOLLOW")) {
                statusContainer.setBackground(itemView.getContext().getDrawable(R.drawable.rounded_corner_follow_));
                status.setText(itemView.getContext().getText(R.string.FOLLOW));
                status.setTextColor(itemView.getContext().getColor(R.color.white));
            } else if (model.getStatus().equals("UNFOLLOW")) {
                statusContainer.setBackground(itemView.getContext().getDrawable(R.drawable.rounded_corner_unfollow));
                status.setText(itemView.getContext().getText(R.string.UNFOLLOW));
                status.setTextColor(itemView.getContext().getColor(R.color.grey));
            }
        }

        @SuppressLint("NewApi")
        private void changeStatus(LikeModel model) {
            // Flips both the button's look and the model's status, so a later rebind shows the new
            // state. Without a network nothing changes and a toast is shown.
            if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
                if (model.getStatus().equals("UNFOLLOW")) {
                    statusContainer.setBackground(itemView.getContext().getDrawable(R.drawable.rounded_corner_follow_));
                    status.setText(itemView.getContext().getText(R.string.FOLLOW));
                    status.setTextColor(itemView.getContext().getColor(R.color.white));
                    model.setStatus("FOLLOW");
                } else if (model.getStatus().equals("FOLLOW")) {
                    statusContainer.setBackground(itemView.getContext().getDrawable(R.drawable.rounded_corner_unfollow));
                    status.setText(itemView.getContext().getText(R.string.UNFOLLOW));
                    status.setTextColor(itemView.getContext().getColor(R.color.grey));
                    model.setStatus("UNFOLLOW");
                }
            } else
                Toast.makeText(itemView.getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        }

        @SuppressLint("NewApi")
        @Override
        public void onClick(View v) {
            // NO_POSITION means the row is being removed or has not been laid out yet, so its data
            // cannot be looked up and the tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (v.getId()) {
                case R.id.statusContainer:
                    if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
                        // The listener is called before changeStatus, so it sees the status from
                        // before the tap; for example, it sees FOLLOW while the button flips to
                        // UNFOLLOW.
                        mListener.onClick(v, getPosition(), true, likeList.get(getAdapterPosition()));
                        changeStatus(likeList.get(getAdapterPosition()));
                    } else
                        Toast.makeText(itemView.getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    break;
                case R.id.cardItem:
                    // A card tap only notifies the listener and leaves the status untouched.
                    mListener.onClick(v, getPosition(), true, likeList.get(getAdapterPosition()));
                    break;
            }
        }

        @Override
        protected void clear() {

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

        @Override
        protected void clear() {

        }

        /**
         * Does nothing if no Callback has been set.
         */
        @OnClick(R.id.btn_retry)
        void onRetryClick() {
            if (mCallback != null)
                mCallback.onRepoEmptyViewRetryClick();
        }
    }

    public interface RecyclerViewClickListener {
        /**
         * Both kinds of tap handled in ViewHolder pass true for isLongClick.
         */
        void onClick(View view, int position, boolean isLongClick, LikeModel model);
    }
}
