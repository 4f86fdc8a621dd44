/*
 * A RecyclerView adapter that shows reply comments as rows, each with the author's picture, a bold
 * name above the comment text, a like count, a formatted time and a like toggle. Rows are filled
 * through addItems (which also stores the viewer's id), addItemsAndFree or addItem, and are
 * emptied through clear. Each FeeCommentVH reads the shared commentList at bind time and passes
 * like taps, picture taps and long-presses to the RecyclerViewClickListener. That listener is
 * handed to a holder when the holder is created, so setListener must run before the list is first
 * laid out.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity;

import android.annotation.SuppressLint;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.SnapCommentModel;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.app.snapgoalapp.utils.DateOperations;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class FeedReplyCommentAdapter extends RecyclerView.Adapter<FeedReplyCommentAdapter.FeeCommentVH> {
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private DateOperations dateOperations;
    private List<SnapCommentModel> commentList = new ArrayList<>();
    /**
     * Compared as a string with each comment author's id to choose between delete and report;
     * while it is still null, every long-press goes to reportComment.
     */
    private String userId = null;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        void onRepoEmptyViewRetryClick();
    }

    private Callback mCallback;

    /**
     * Copied into each holder in onCreateViewHolder, so replacing it later does not reach holders
     * that already exist.
     */
    private RecyclerViewClickListener mListener;

    public void setListener(RecyclerViewClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public FeeCommentVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View messageView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feed_sub_comment, viewGroup, false);
        return new FeedReplyCommentAdapter.FeeCommentVH(messageView, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedReplyCommentAdapter.FeeCommentVH holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // commentList starts as an empty list, so the else branch covers the empty case and gives
        // zero rows.
        if (commentList != null && commentList.size() > 0) {
            return commentList.size();
        } else {
            return 0;
        }
    }

    /**
     * Tells the RecyclerView that list.size() rows were inserted starting at index 0; for example,
     * three comments become positions 0 to 2.
     */
    public void addItems(List<SnapCommentModel> list, String userId) {
        this.userId = userId;
        commentList.clear();
        commentList.addAll(list);
        notifyItemRangeInserted(0,list.size());
    }

    /**
     * Replaces the contents and redraws every row; userId keeps the value last set by addItems.
     */
    public void addItemsAndFree(List<SnapCommentModel> list) {
        commentList.clear();
        userId=userId;
        commentList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear(){
        commentList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the end, then refreshes every row instead of only the new one.
     */
    public void addItem(SnapCommentModel model){
        commentList.add(model);
        notifyDataSetChanged();
    }

    public class FeeCommentVH extends BaseViewHolder implements View.OnClickListener {
        private static final String TAG = "FeedCommentVH";
        @BindView(R.id.userPic)
        ImageView userPic;
        @BindView(R.id.commentTxt)
        TextView commentTxt;
        @BindView(R.id.tvNumberLikes)
        TextView tvNumberLikes;
        @BindView(R.id.timeTxt)
        TextView timeTxt;
        @BindView(R.id.likeImg)
        ImageView likeImg;
        @BindView(R.id.likeContainer)
        CardView likeContainer;
        private RecyclerViewClickListener mListener;

        public FeeCommentVH(View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // dateOperations is a single adapter field, so each newly created holder replaces the
            // shared instance with one built from its own context.
            dateOperations = new DateOperations(itemView.getContext());
            this.mListener = listener;
        }

        @SuppressLint("NewApi")
        @Override
        public void onBind(int position) {
            super.onBind(position);
            // position is captured by the listeners set below, so they report the index the row
            // had when it was bound.
            final SnapCommentModel commentModel = commentList.get(position);
            Log.d(TAG, "onBind: " + commentModel);

            // A missing user or name leaves the bold part empty, and the comment text is still
            // shown.
            String name = "";
            if (commentModel.getUser() != null) {
                if (commentModel.getUser().getName() == null) {
                    name = "";
                } else {
                    name = commentModel.getUser().getName();
                }
                // The placeholder is shown while Picasso loads the picture, and a load is only
                // started for a non-empty URL.
                if (commentModel.getUser().getImage() != null && (!commentModel.getUser().getImage().isEmpty())) {
                    Picasso.get().load(commentModel.getUser().getImage()).placeholder(R.drawable.ic_person_placeholder).into(userPic);
                }
            }
            // For example, name "Ann" and comment "hi" give "<b>Ann</b><br> hi", which
            // Html.fromHtml renders as a bold line followed by the text.
            String fullCOmment = "<b>" + name + "</b><br> " + (commentModel.getComment() == null ? "" : commentModel.getComment());
            commentTxt.setText(Html.fromHtml(fullCOmment));
            tvNumberLikes.setText("" + commentModel.getLikes());

            if (commentModel.getCreated_at() != null) {
                long insertTimeStamp = 0;
                // created_at is read as "yyyy-MM-dd HH:mm:ss" in GMT and turned into epoch
                // milliseconds; if parsing fails, the timestamp stays 0 and is still passed to
                // setDate.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

                try {
                    insertTimeStamp = simpleDateFormat.parse(commentModel.getCreated_at()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                timeTxt.setText(dateOperations.setDate(insertTimeStamp));
            }
            if (commentModel.isLikedByUser()) {
                likeImg.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_like_filled));
            } else {
                likeImg.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_like_empty));
            }

            // Own comments can be deleted, others' comments can be reported
            commentTxt.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    try {
                        if (mListener != null) {
                            // The author id is turned into a string before the equals check. If
                            // the comment has no user, the exception is caught below and the
                            // long-press does nothing. The parent id fills the postId slot and the
                            // row position fills the commentId slot.
                            if (String.valueOf(commentModel.getUser().getUserId()).equals(userId)) {
                                mListener.deleteComment(commentModel.getParent(), position, commentModel);
                            } else {
                                mListener.reportComment(commentModel.getParent(), position, commentModel);
                            }
                        }
                    } catch (Exception e) {

                    }
                    // Returning false leaves the long-press unconsumed.
                    return false;
                }
            });

            userPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.openProfile(position, commentModel.getUser());
                    }
                }
            });

            // Updates the model and the view at once before telling the listener; for example, a
            // liked comment with 5 likes becomes unliked with 4.
            likeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!commentModel.isLikedByUser()) {
                        likeImg.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_like_filled));
                        commentModel.setLikedByUser(true);
                        commentModel.setLikes(commentModel.getLikes() + 1);
                    } else {
                        likeImg.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_like_empty));
                        commentModel.setLikedByUser(false);
                        commentModel.setLikes(commentModel.getLikes() - 1);
                    }
                    tvNumberLikes.setText("" + commentModel.getLikes());
                    if (mListener != null) {
                        // isClicked carries the liked state after the toggle.
                        mListener.onClick(v, position, commentModel.isLikedByUser(), commentModel.getUser());
                    }
                }
            });
        }

        @SuppressLint("NewApi")
        @Override
        public void onClick(View v) {
        }

        @Override
        protected void clear() {

        }
    }

    /**
     * A row with a retry button and a message text; tapping retry forwards to the adapter's
     * Callback if one is set.
     */
    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.btn_retry)
        Button retryButton;

        @BindView(R.id.tv_message)
        TextView messageTextView;

        public EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void clear() {

        }

        @OnClick(R.id.btn_retry)
        void onRetryClick() {
            if (mCallback != null) {
                mCallback.onRepoEmptyViewRetryClick();
            }
        }
    }

    /**
     * FeeCommentVH fills these parameters positionally: openProfile gets the row position as
     * postId, and reportComment and deleteComment get the parent id and the row position.
     */
    public interface RecyclerViewClickListener {

        void onClick(View view, int position, boolean isClicked,User user);

        void openProfile(long postId,User user);

        void reportComment(long postId,long commentId,SnapCommentModel model);

        void deleteComment(long postId,long commentId,SnapCommentModel model);
    }
}
