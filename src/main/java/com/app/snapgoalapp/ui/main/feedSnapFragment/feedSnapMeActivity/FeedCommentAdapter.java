/*
 * Shows a list of comments, one row each. A row has the author's picture, the bold author name
 * over the comment text, a like count, a relative time and a nested list of replies drawn by a
 * FeedReplyCommentAdapter. The adapter edits the comment list it was given through addItems,
 * addItemsAndFree, addItem, removeItem and clear, and each of these then notifies the
 * RecyclerView. Likes, profile taps, replies and long-press delete or report all go to one
 * RecyclerViewClickListener. Each holder copies that listener when it is built, so setListener
 * must run before rows are created.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.SnapCommentModel;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.app.snapgoalapp.utils.DateOperations;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Keeps the caller's list by reference, so adding to or removing from it here also changes the
 * caller's list.
 */
public class  FeedCommentAdapter extends RecyclerView.Adapter<FeedCommentAdapter.FeedCommentVH> {
    private static final String TAG = "FeedCommentAdapter" ;
    /**
     * Assigned in every FeedCommentVH constructor. It stays null until the first holder exists,
     * and all holders share whichever instance was built last.
     */
    private DateOperations dateOperations;
    /**
     * onCreateViewHolder ignores the view type, so these values never change which layout is
     * inflated.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private List<SnapCommentModel> commentList ;
    private RecyclerViewClickListener mListener;
    private Callback mCallback;
    /**
     * Compared with the author's id as a string when a row is long-pressed. Until addItems sets
     * it, the comparison is false, so a long press on a comment that has an author always reports
     * instead of deleting.
     */
    private String userId = null;
    ;
    public FeedCommentAdapter(List<SnapCommentModel> items) {

        this.commentList = items;
    }


    public void setCallback(Callback callback) {
        mCallback = callback;
    }
    public void setListener(RecyclerViewClickListener listener) {
        this.mListener = listener;
    }
    @NonNull
    @Override
    public FeedCommentVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate( R.layout.item_feed_comment, parent, false);
        // Hands over the listener current at creation time. A later setListener does not reach
        // holders that already exist.
        return new FeedCommentVH(view,mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedCommentVH holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null or empty list. The other methods call commentList directly, so
        // they need a non-null list.
        return commentList != null && commentList.size() > 0 ? commentList.size() : 0;

    }

    public void addItems(List<SnapCommentModel> commentAnnotation,String id) {
        // The old size becomes the first new position. For example, 5 existing comments plus 3 new
        // ones notifies an insert at positions 5 to 7.
        int start = commentList.size();
        this.userId=id;
        commentList.addAll(commentAnnotation);


        notifyItemRangeInserted(start, commentAnnotation.size());
    }

    /**
     * Replaces all comments in place and redraws every row, because positions no longer match the
     * old ones.
     */
    public void addItemsAndFree(List<SnapCommentModel> commentAnnotation) {
        commentList.clear();
        this.userId=userId;
        commentList.addAll(commentAnnotation);
        notifyDataSetChanged();


    }

    public void clear() {
        commentList.clear();
        notifyDataSetChanged();
    }

    // A non-zero parent marks a reply, which goes on top of its parent comment's replies
    public void addItem(SnapCommentModel model) {
        Log.d(TAG, "addItem: " + model);
        // Only top-level comments are searched for the parent id. If nothing matches, the reply is
        // dropped without any change or notification.
        if (model.getParent() != 0) {
            Log.d(TAG, "addItem:2224 ");
            Log.d(TAG, "addItem:2224 " + commentList.size());
            for (int i = 0; i < commentList.size(); i++) {
                if (commentList.get(i).getId().equals(model.getParent())) {
                    Log.d(TAG, "addItem:1212 ");
                    if (commentList.get(i).getCommnetReplies() == null)
                        commentList.get(i).setCommnetReplies(new ArrayList<>());
                    commentList.get(i).getCommnetReplies().add(0, model);
                    // A full refresh is needed because the reply lives inside its parent's nested
                    // list, not in a row of its own.
                    notifyDataSetChanged();
                    return;
                }
            }
            return;
        }
        // A new top-level comment goes to position 0, shifting every existing row down by one.
        commentList.add(0, model);
        Log.d(TAG, "addItem:111 ");
        notifyItemRangeInserted(0, 1);
    }

    // repliePosition of -1 means a top-level comment, otherwise a reply
    public void removeItem(long repliePosition, long position, SnapCommentModel model) {
        // In both branches the model is found by equality, not by index, so position is only used
        // in the log.
        if (repliePosition != -1) {
            Log.d(TAG, "removeItem:2 ");
            for (int i = 0; i < commentList.size(); i++) {
                if (commentList.get(i).getId().equals(model.getParent())) {
                    commentList.get(i).getCommnetReplies().remove(model);
                    notifyDataSetChanged();
                    return;
                }
            }
            return;
        }
        Log.d(TAG, "removeItem:1 " + position);
        // Removes the first comment equal to the model, then redraws all rows because the index is
        // not known.
        commentList.remove(model);
        notifyDataSetChanged();
    }


   /**
    * Holds a retry button and a message. Retry is forwarded only when a Callback has been set.
    */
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

        @OnClick(R.id.btn_retry)

        void onRetryClick() {

            if (mCallback != null)
                mCallback.onRepoEmptyViewRetryClick();
        }

   }


   /**
    * Binds one comment row and builds a fresh reply list for it on every bind.
    */
   public class FeedCommentVH extends BaseViewHolder implements View.OnClickListener {

       /**
        * Recreated in onBind, so a recycled row never shows replies left over from the comment it
        * showed before.
        */
       FeedReplyCommentAdapter feedReplyCommentAdapter;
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
       @BindView(R.id.btnReply)
       ImageView btnReply;
       @BindView(R.id.likeIcon)
       LikeButton likeIcon;
       @BindView(R.id.likeContainer)
       CardView likeContainer;
       @BindView(R.id.rvReplies)
       RecyclerView rvReplies;
       @BindView(R.id.ReplyActionContainer)
       CardView ReplyActionContainer;    @BindView(R.id.cardItem)
       CardView cardItem;
       private static final String TAG = "FeedCommentVH";
       LinearLayoutManager mLayoutManager;
       private boolean flag=false;
       /**
        * The outer listener, captured at construction and used by all click handlers in this row.
        */
       private    RecyclerViewClickListener mListener;

        public FeedCommentVH(@NonNull View itemView,RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            dateOperations = new DateOperations(itemView.getContext());
           this.mListener = listener;
            // Replies are stacked vertically inside the comment row.
            mLayoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false);

            rvReplies.setLayoutManager(mLayoutManager);

        }

        @SuppressLint("NewApi")
        @Override
        public void onBind( int position) {
            super.onBind( position);
            // The handlers below capture this position and model, so every callback reports the
            // values from this bind.
            final SnapCommentModel commentModel = commentList.get(position);

            // Stays empty when the comment has no user. The bold line is then blank and only the
            // comment text shows.
            final String[] name = {""};

            Log.d(TAG, "onBind: "+commentModel);

            // Cancels any pending image load and resets the placeholder, so a late image from an
            // earlier bind cannot appear in a recycled row.
            Picasso.get().cancelRequest(userPic);
            userPic.setImageResource(R.drawable.ic_person_placeholder);
            feedReplyCommentAdapter
                    = new FeedReplyCommentAdapter();
            if( commentModel.getUser()!=null) {
                name[0] = commentModel.getUser().getName() == null ? "" : commentModel.getUser().getName();
               // Loads the picture only when the URL is non-null and non-empty; otherwise the
               // placeholder stays.
               if(commentModel.getUser().getImage()!=null && !commentModel.getUser().getImage().isEmpty())
                Picasso.get()
                        .load(  commentModel.getUser().getImage())
                        .placeholder(R.drawable.ic_person_placeholder).into(userPic);

                // Reply events are forwarded to the outer listener. This listener is set only when
                // the comment has a user.
                feedReplyCommentAdapter.setListener(new FeedReplyCommentAdapter.RecyclerViewClickListener() {
                    @Override
                    public void onClick(View view, int position, boolean isLiked, User user) {
                        // the reply liked is the one at that position of this comment's replies
                        if (mListener != null)
                            mListener.onClick(view, position, isLiked, commentModel.getCommnetReplies().get(position));
                    }

                    @Override
                    public void openProfile(long id, User user) {
                        if (mListener != null)
                            mListener.openProfile(id, user);
                    }

                    @Override
                    public void deleteComment(long id, long id2, SnapCommentModel comment) {
                        if (mListener != null)
                            mListener.deleteComment(id, id2, comment);
                    }

                    @Override
                    public void reportComment(long id, long id2, SnapCommentModel comment) {
                        if (mListener != null)
                            mListener.reportComment(id, id2, comment);

                    }
                });

                // Passes the row position as the first argument of openProfile, together with the
                // comment's author.
                userPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null)
                            mListener.openProfile(position, commentModel.getUser());
                    }
                });
            }
            String txt = "";
            String commentTxtString =  commentModel.getComment() == null ? "" : commentModel.getComment();
            // The name and text are HTML-encoded before the bold tags are added, so user text such
            // as "a<b" shows literally as "a<b" and is not read as markup.
            String Username = "<b>"+ TextUtils.htmlEncode(name[0]) +"</b><br> ";
            String username =  Username +txt+ TextUtils.htmlEncode(commentTxtString);
            // trim drops the trailing space left after the break when the comment text is empty.
            commentTxt.setText(Html.fromHtml( username.trim()));

            tvNumberLikes.setText(commentModel.getLikes()+"");


            Log.d(TAG, "onBind: "  + position+"_"+commentModel.getCommnetReplies());


            if (!(commentModel.getCommnetReplies()==null) && !commentModel.getCommnetReplies().isEmpty())
            {
                // Fills the reply adapter only when replies exist, and passes on the current
                // userId.
                feedReplyCommentAdapter.addItems(commentModel.getCommnetReplies(),userId);
                rvReplies.setVisibility(View.VISIBLE);
            }
            // The adapter is attached after it is filled, so the nested list renders the replies
            // right away.
            rvReplies.setAdapter(feedReplyCommentAdapter);
            if (commentModel.getCreated_at() != null) {

                long milliSeconds = 0;
                // created_at is read as yyyy-MM-dd HH:mm:ss in GMT. If it fails to parse,
                // milliSeconds stays 0 and setDate receives that zero. A null created_at leaves
                // the time text untouched.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                Date d = null;
                try {
                    d = dateFormat.parse(commentModel.getCreated_at());
                    milliSeconds = d.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                timeTxt.setText(dateOperations.setDate(milliSeconds));
            }
            // The static image and the LikeButton both follow isLikedByUser, so they agree after
            // every bind.
            likeImg.setImageDrawable(itemView.getResources()
                    .getDrawable(commentModel.isLikedByUser()
                            ? R.drawable.ic_like:R.drawable.ic_like_empty  ));
            likeIcon.setLiked(commentModel.isLikedByUser());
           ReplyActionContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null)
                        mListener.replayToComment(position,commentModel);
                }
            });

            // If the author's id as a string equals userId, this asks for deletion; otherwise it
            // asks for a report. Both pass -1 as the reply position to mark a top-level comment,
            // matching removeItem. Any exception, such as a missing author, is swallowed and
            // nothing happens. Returning false leaves the long press unconsumed.
            cardItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    try {
                        if (mListener != null) {
                            if(String.valueOf(commentModel.getUser().getUserId()).equals(userId))
                        {
                            mListener.deleteComment(-1,position,commentModel);
                        }
                        else{
                            mListener.reportComment(-1,position,commentModel);
                        }

                        }
                    }
                    catch (Exception ex)
                    {

                    }

                    return false;
                }
            });
            likeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        return;
                }
            });
            // Clears any touch listener left on the recycled view before a new like listener is
            // set.
            likeIcon.setOnTouchListener(null);

            // Notifies the listener first, then updates the text and the model. For example, 4
            // likes shows 5 and stores 5. Storing the new count keeps it correct when the row is
            // bound again.
            likeIcon.setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {

                    boolean isLiked=commentModel.isLikedByUser();
                    Long number=commentModel.getLikes();
                    if (mListener != null)
                    {
                        mListener.onClick(likeButton,position,true,commentModel);
                    }
                    tvNumberLikes.setText("" + (number+1));
                    commentModel.setLikedByUser(true);
                    commentModel.setLikes(number+1);


                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    boolean isLiked=commentModel.isLikedByUser();
                    Long number=commentModel.getLikes();
                    if (mListener != null)
                    {
                        mListener.onClick(likeButton,position,false,commentModel);
                    }
                    tvNumberLikes.setText("" + (number-1));
                    commentModel.setLikedByUser(false);
                    commentModel.setLikes(number-1);
                }
            });

            }

        @SuppressLint("NewApi")
        @Override
        public void onClick(View view) {
        int id =view.getId();


 }



       @Override
       protected void clear() {

       }
   }


    /**
     * Called only from EmptyViewHolder's retry button.
     */
    public interface Callback {
        void onRepoEmptyViewRetryClick();
    }
    /**
     * repliePosition is -1 for a top-level comment, and removeItem relies on that value to choose
     * its branch.
     */
    public interface RecyclerViewClickListener {

        void onClick(View view, int position,boolean isLiked,SnapCommentModel commentModel);
        void openProfile(long position,User user);
        void deleteComment(long repliePosition,long position,SnapCommentModel commentModel);
        void reportComment(long repliePosition,long position,SnapCommentModel commentModel);
        void replayToComment(int position,SnapCommentModel commentModel);
    }

}
