/*
 * Supplies the rows of the match posts grid. Each Post in mySnapsList becomes a card with a title,
 * text, thumbnail, and like and comment counts; a null or empty list shows a single empty-state
 * row instead. addItems replaces the list and redraws every row. Card taps go to the
 * RecyclerViewClickListener from setListener, and the retry button goes to the Callback from
 * setCallback. Both holder classes are inner classes, so they read the adapter's list and
 * callbacks directly, and ViewHolder also writes the adapter's mContext and dateOperations.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.app.snapgoalapp.data.network.model.CommentModel;
import com.app.snapgoalapp.data.network.model.Post;
import com.app.snapgoalapp.di.ActivityContext;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity.PostDeatilActivity;
import com.app.snapgoalapp.utils.DateOperations;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MatchPostsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The adapter shows either all normal rows or one empty row, never a mix of the two.
     */
    public static final int VIEW_TYPE_EMPTY = 0;

    public static final int VIEW_TYPE_NORMAL = 1;
    List<CommentModel> commentModelList;
    PostDeatilActivity postDeatilActivity;
    private Callback mCallback;
    private Context mContext;
    private DateOperations dateOperations;
    private ActivityContext activityContext;
    private RecyclerViewClickListener mListener;
    private MatchPostsAdapter adapter;

    private List<Post> mySnapsList;

    public MatchPostsAdapter(List<Post> mySnapsList) {
        this.mySnapsList = mySnapsList;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }


    public void setAdapter(MatchPostsAdapter adapter) {
        this.adapter = adapter;
    }

    public void setListener(RecyclerViewClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown view types fall through to the empty layout along with VIEW_TYPE_EMPTY.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post, parent, false);
                return new ViewHolder(view, mListener);
            case VIEW_TYPE_EMPTY:
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_empty_view, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type. With at least one post all rows are normal; otherwise
        // the single row from getItemCount is the empty view.
        if (mySnapsList != null && mySnapsList.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // For example, three posts give 3 rows, while a null or empty list gives 1 row so the
        // empty view still appears.
        if (mySnapsList != null && mySnapsList.size() > 0) {
            return mySnapsList.size();
        } else {
            return 1;
        }
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {

        @BindView(R.id.title)
        TextView titleText;
        @BindView(R.id.detail)
        TextView detailText;
        @BindView(R.id.date)
        TextView dateText;
        @BindView(R.id.thumbnail)
        ImageView thumbnail;
        @BindView(R.id.likeNumTxt)
        TextView likeNumText;
        @BindView(R.id.commentNumTxt)
        TextView commentNumText;
        @BindView(R.id.likeIcon)
        ImageView likeIcon;
        @BindView(R.id.postContainer)
        CardView postContainer;
        private RecyclerViewClickListener mListener;

        public ViewHolder(View view, RecyclerViewClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            // These lines assign fields of the enclosing adapter, so each new holder overwrites
            // the shared mContext that onBind and onClick read.
            mContext = view.getContext();
            dateOperations = new DateOperations(view.getContext());
            postContainer.setOnClickListener(this);
            this.mListener = listener;

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            final Post snap;
            snap = mySnapsList.get(position);
            titleText.setText(snap.getTitle());
            detailText.setText(snap.getContent());
            // Cancelling any pending load and clearing the drawable stops a recycled holder from
            // showing, or later receiving, the previous post's image.
            Picasso.get().cancelRequest(thumbnail);
            thumbnail.setImageDrawable(null);
            // The image loads only after layout so thumbnail.getWidth() is known. Resizing to that
            // width with height 0 makes Picasso keep the aspect ratio. The listener removes
            // itself, so it fires once per bind. A post with a null or empty image URL keeps the
            // cleared thumbnail.
            thumbnail.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            thumbnail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if (snap.getImage() != null && !snap.getImage().isEmpty()) {
                                Picasso.get().load(snap.getImage())
                                        .resize(thumbnail.getWidth(), 0)
                                        .into(thumbnail);
                            }
                        }
                    });

            // Concatenating with the empty string turns the counts into text for display.
            commentNumText.setText("" + snap.getComments());
            likeNumText.setText("" + snap.getLikes());

            // The like icon is chosen from the post's like status.
            if (snap.getLikeStatus()) {
                likeIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_like_filled));
            } else
                likeIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_like_empty));


        }

        @Override
        public void onClick(View v) {
            // A holder that has been removed or is waiting for layout has no adapter position, so
            // the tap is ignored rather than causing an out-of-range list lookup.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The thumbnail, title and detail views are passed so the listener can use them as
            // shared-element transition sources.
            mListener.onClick(thumbnail, titleText, detailText, mySnapsList.get(getAdapterPosition()), true, getAdapterPosition(), mContext);
        }


        @Override
        protected void clear() {

        }
    }

    public interface RecyclerViewClickListener {
        void onClick(View thumbImageView, View thumbTitle, View thumbDetail, Post postry, boolean animate, int position, Context mContext);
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
            if (mCallback != null)
                mCallback.onRepoEmptyViewRetryClick();
        }

        @Override
        protected void clear() {

        }
    }

    public void addItems(List<Post> postList) {
        // The new list copies the references from postList. Later changes to postList itself don't
        // alter the rows, but edits to the Post objects do appear after a notify call. A null
        // postList makes addAll throw.
        mySnapsList = new ArrayList<>();
        mySnapsList.addAll(postList);
        notifyDataSetChanged();
    }


    public interface Callback {

        void onRepoEmptyViewRetryClick();
    }
}
