/*
 * Displays comments as rows with the author's name in bold, the text, an avatar, a relative time
 * and a like toggle. The adapter wraps the caller's list. addItems appends to it with a
 * range-insert notice, addItemsAndFree replaces its contents, and onBind reads entries by
 * position. Likes are kept only in memory, in likedComments, keyed by object identity. The toggle
 * state therefore survives row recycling, but it is lost when the list is refilled with new
 * objects.
 */
package com.app.snapgoalapp.ui.main.commentDFragment;

import android.annotation.SuppressLint;
import android.text.Html;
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
import com.app.snapgoalapp.data.network.model.CommentModel;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.app.snapgoalapp.utils.DateOperations;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public class CommentAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private List<CommentModel> commentList;
    private Callback mCallback;
    private RecyclerViewClickListener mListener;
    /**
     * Shared by all holders and replaced each time a holder is constructed; only its setDate
     * formatting is used.
     */
    private DateOperations dateOperations;
    private String userId = null;
    /**
     * An identity-based set: two CommentModel objects with equal fields still count as separate
     * likes, and a reloaded list of new objects starts with none liked.
     */
    private final Set<CommentModel> likedComments = Collections.newSetFromMap(new IdentityHashMap<CommentModel, Boolean>());

    public CommentAdapter(List<CommentModel> commentList) {
        this.commentList = commentList;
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

        // Every row is inflated as a comment row, whatever viewType is.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment, parent, false);
        return new ViewHolder(view, mListener);

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        if (commentList != null && commentList.size() > 0) {
            return commentList.size();
        } else {
            return 0;
        }
    }

    public void addItems(List<CommentModel> messages, String userId) {
        // last must be read before addAll. Example: with 5 comments and 3 new ones, last is 5 and
        // rows 5 to 7 are announced as inserted, so the existing rows are not rebound.
        int last = commentList.size();
        this.userId = userId;
        commentList.addAll(messages);
        notifyItemRangeInserted(last, messages.size());
    }

    public void addItemsAndFree(List<CommentModel> messages) {
        // Clearing and refilling keeps the same list object the adapter wraps;
        // notifyDataSetChanged then rebinds every row.
        commentList.clear();
        this.userId = userId;
        commentList.addAll(messages);
        notifyDataSetChanged();
    }

    public void addItem(CommentModel commentModel) {
        commentList.add(commentModel);
        notifyDataSetChanged();
    }

    public interface Callback {
        void onRepoEmptyViewRetryClick();
    }

    public interface RecyclerViewClickListener {
        void onClick(View v, int position, boolean isErned, User user);
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        @BindView(R.id.commentTxt)
        TextView commentTxt;
        @BindView(R.id.timeTxt)
        TextView timeTxt;
        @BindView(R.id.likeImg)
        ImageView likeImg;
        @BindView(R.id.userPic)
        ImageView userPic;
        @BindView(R.id.likeContainer)
        CardView likeContainer;
        private RecyclerViewClickListener mListener;
        /**
         * Mirrors whether the bound comment is in likedComments; the like tap reads and flips it.
         */
        private boolean flag = false;

        public ViewHolder(View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            dateOperations = new DateOperations(itemView.getContext());
            mListener = listener;
        }

        @SuppressLint("NewApi")
        @Override
        public void onBind(int position) {
            super.onBind(position);

            final CommentModel commentModel = commentList.get(position);

            // Name and comment are joined as HTML so the name renders bold, and null parts become
            // empty strings. getUser() must be non-null here.
            String comment = "<b>" + (commentModel.getUser().getName() == null ? "" : commentModel.getUser().getName()) + "</b> " +
                    (commentModel.getComment() != null ? commentModel.getComment() : "");
            commentTxt.setText(Html.fromHtml(comment));

            if ((commentModel.getUser().getImage() != null && !commentModel.getUser().getImage().isEmpty())) {
                Picasso.get().load(commentModel.getUser().getImage()).into(userPic);
            } else {
                // Cancelling first stops a pending load from the comment previously shown in this
                // recycled ImageView from overwriting the placeholder.
                Picasso.get().cancelRequest(userPic);
                userPic.setImageResource(R.drawable.user);
            }
            if (commentModel.getCreatedAt() != null) {
                long millis = 0;
                // Timestamps are parsed as GMT in yyyy-MM-dd HH:mm:ss form. If parsing fails,
                // millis stays 0 and the time text is still set from that value.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                try {
                    millis = format.parse(commentModel.getCreatedAt()).getTime();

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                timeTxt.setText(dateOperations.setDate(millis));
            }
            // The like state is read from the shared set, not from the view, so a recycled row
            // shows the correct icon for the comment it now holds.
            flag = likedComments.contains(commentModel);
            likeImg.setImageDrawable(itemView.getResources().getDrawable(flag ? R.drawable.ic_like_filled : R.drawable.ic_like_empty));
            // A new listener on each bind captures this row's commentModel, so a tap toggles the
            // comment currently shown.
            likeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!flag) {
                        likeImg.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_like_filled));
                        flag = true;
                        likedComments.add(commentModel);
                    } else {
                        likeImg.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_like_empty));
                        flag = false;
                        likedComments.remove(commentModel);
                    }

                }
            });
        }

        @SuppressLint("NewApi")
        @Override
        public void onClick(View v) {
            v.getId();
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

        @OnClick(R.id.btn_retry)
        void onRetryClick() {
            // Does nothing if no callback has been set.
            if (mCallback != null) {
                mCallback.onRepoEmptyViewRetryClick();
            }
        }

        @Override
        protected void clear() {

        }
    }

}
