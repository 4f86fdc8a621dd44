/*
 * Shows a match's chat comments in a RecyclerView. A comment uses the "me" layout when its user id
 * equals the userId given to setCallback, and the other-user layout otherwise. A null or empty
 * list produces a single empty-state row, whose button reports through Callback. Both holder types
 * read the adapter's list, userId, callback and dateOperations as inner classes. Items are
 * appended or the whole list is replaced, each change followed by a full refresh.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.CommentModel;
import com.app.snapgoalapp.data.network.model.FAndFModel;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.app.snapgoalapp.utils.DateOperations;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ChatAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * These values are returned by getItemViewType and chosen between in onCreateViewHolder.
     */
    public static final int VIEW_TYPE_CHAT_ME =1;
    public static final int VIEW_TYPE_CHAT_USER = 2;
    public static final int VIEW_TYPE_EMPTY = 0;
    private Callback mCallback;
    private List<CommentModel> chatList;
    /**
     * This is null until setCallback runs, so setCallback must be called before binding for the
     * user's own comments to use the "me" layout.
     */
    private Long userId;
    private DateOperations dateOperations;

    /**
     * The list is kept without copying, so the add methods below also change the caller's list.
     */
    public ChatAdapter(List<CommentModel> chatList) {
        this.chatList = chatList;
    }

    public void setCallback(Callback callback,Long id) {
        mCallback = callback;
        userId = id;
    }

    private RecyclerViewClickListener mListener;

    public void setListener(RecyclerViewClickListener mListener) {
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        final View view;
        // Any unknown view type falls through to the empty-state holder.
        switch (viewType) {
            case VIEW_TYPE_CHAT_USER: {
                 view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_user_item, viewGroup, false);
                return new ViewHolder(view, mListener);
            }
            case VIEW_TYPE_CHAT_ME: {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_me_item, viewGroup, false);
                return new ViewHolder(view, mListener);
            }
            case VIEW_TYPE_EMPTY:
            default: {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_empty_view, viewGroup, false);
                return new EmptyViewHolder(view);
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        baseViewHolder.onBind(i);
    }

    @Override
    public int getItemViewType(int position) {
        // This check must match getItemCount. With an empty list, the count is 1 and position 0
        // returns VIEW_TYPE_EMPTY without indexing the list.
        if (chatList != null && chatList.size() > 0) {

            if (chatList.get(position).getUser().getUserId ().equals(userId))
           {
                return VIEW_TYPE_CHAT_ME;
            } else {
                return VIEW_TYPE_CHAT_USER;
            }
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 comments give 3 rows, while 0 comments or a null list give 1 empty row.
        if (chatList != null && chatList.size() > 0) {
            return chatList.size();
        } else {
            return 1;
        }
    }

    /**
     * Appends and redraws every row. chatList must be non-null here.
     */
    public void addItems(List<CommentModel> repoList) {

        int size = chatList.size();

        userId = userId;
        chatList.addAll(repoList);
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents in place, so the constructor's list object stays the one the adapter
     * reads.
     */
    public void addItemsAndFree(List<CommentModel> repoList) {
        chatList.clear();
        notifyDataSetChanged();
        chatList.addAll(repoList);
        notifyDataSetChanged();
    }

    public void addItem(CommentModel repoList) {
        chatList.add(repoList);
        notifyDataSetChanged();
    }

    public interface Callback {
        void onRepoEmptyViewRetryClick();
    }

   public interface RecyclerViewClickListener  {
        void onClick(View view, int position, boolean isLongClick,  FAndFModel model);
    }


    public class ViewHolder extends BaseViewHolder  implements View.OnClickListener {

        @BindView(R.id.userPic)
        ImageView userPic;
        @BindView(R.id.nameTxt)
        TextView nameTxt;
        @BindView(R.id.timeTxt)
        TextView timeTxt;
        @BindView(R.id.messageTxt)
        TextView messageTxt;


        /**
         * dateOperations and mListener are adapter fields, so each new holder overwrites them with
         * values built from its own item context and listener.
         */
        public ViewHolder(View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            dateOperations = new DateOperations(itemView.getContext());
            mListener = listener;
        }

        @Override
        @SuppressLint("NewApi")
        public void onBind(int position) {
            super.onBind(position);
            final CommentModel commentModel = chatList.get(position);
            if (commentModel != null) {
                if (commentModel.getUser().getUserId().equals(userId)){
                }
                // createdAt is read as "yyyy-MM-dd HH:mm:ss" in GMT. If parsing fails, millisecond
                // stays 0 and that 0 is still passed to setDate.
                if (commentModel.getCreatedAt() != null && !commentModel.getCreatedAt().isEmpty()) {
                    long millisecond = 0;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                    try {
                        Date date = sdf.parse( commentModel.getCreatedAt());
                        millisecond = date.getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    timeTxt.setText(dateOperations.setDate(millisecond));
                }
                // An empty or null name or comment leaves that TextView's current text unchanged.
                if (commentModel.getUser().getName() != null && !commentModel.getUser().getName().isEmpty())
                    nameTxt.setText(commentModel.getUser().getName());

                if (commentModel.getComment() != null && !commentModel.getComment().isEmpty()) {
                   messageTxt.setText((commentModel.getComment()));
                }

            }
        }


        @Override
        public void onClick(View v) {

        }

        @Override
        protected void clear() {

        }
    }

    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_message)
        TextView messageTextView;

        @BindView(R.id.btn_retry)
        Button retryButton;

        @BindView(R.id.retryTxt)
        TextView retryTxt;

        /**
         * The message and button texts are set once here, when the holder is created, and the
         * retry text is hidden.
         */
        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            messageTextView.setText(R.string.no_following_message);
            retryButton.setText(R.string.search);
            retryTxt.setVisibility(View.GONE);
        }

        @Override
        protected void clear() {

        }

        /**
         * Does nothing if setCallback was never called.
         */
        @OnClick(R.id.btn_retry)
        void onRetryClick() {
            if (mCallback != null)
                mCallback.onRepoEmptyViewRetryClick();
        }
    }
}
