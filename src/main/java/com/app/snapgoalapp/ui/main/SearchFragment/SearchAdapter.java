/*
 * Shows users as rows with a picture, a name and a follow or unfollow button. The rows are backed
 * by the list object passed to the constructor, which addItemsAndFree clears and refills in place.
 * Each row reports clicks on the card or the button to the listener, and a button click also flips
 * the user's status locally so the row updates at once. The id given with each refill marks the
 * row whose button is hidden.
 */
package com.app.snapgoalapp.ui.main.SearchFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<User> userList;
    private RecyclerViewClickListener mListener;
    private Callback mCallback;
    private String userId = null;

    public SearchAdapter(List<User> users) {
        userList = users;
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
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_like, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    /**
     * users must be a different list from the one held, because the held list is emptied before
     * copying. notifyDataSetChanged then redraws every row.
     */
    public void addItemsAndFree(List<User> users, String id) {
        userList.clear();
        userId = id;
        userList.addAll(users);
        notifyDataSetChanged();
    }

    public interface Callback {
        void onRepoEmptyViewRetryClick();
    }

    public interface RecyclerViewClickListener {
        void onClick(View v, int position, boolean isUnReadMsgLongClick, User user);
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        ImageView userPic;
        TextView nameTxt;
        TextView status;
        View statusContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            userPic = itemView.findViewById(R.id.userPic);
            nameTxt = itemView.findViewById(R.id.nameTxt);
            status = itemView.findViewById(R.id.statusTxt);
            statusContainer = itemView.findViewById(R.id.statusContainer);
            statusContainer.setOnClickListener(this);
            itemView.findViewById(R.id.cardItem).setOnClickListener(this);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            User user = userList.get(position);
            nameTxt.setText(user.getName());
            // With no image URL no load starts, so the picture view is left as it was.
            if (user.getImage() != null && !user.getImage().isEmpty()) {
                Picasso.get().load(user.getImage()).fit().into(userPic);
            }
            setStatus(user.getStatus());
            // no follow button on one's own row
            statusContainer.setVisibility(String.valueOf(user.getUserId()).equals(userId) ? View.INVISIBLE : View.VISIBLE);
        }

        private void setStatus(String userStatus) {
            // Only FOLLOW and UNFOLLOW change the button; any other status, null included, leaves
            // its background and text as they were.
            if ("FOLLOW".equals(userStatus)) {
                statusContainer.setBackgroundResource(R.drawable.rounded_corner_follow_);
                status.setText(R.string.FOLLOW);
            } else if ("UNFOLLOW".equals(userStatus)) {
                statusContainer.setBackgroundResource(R.drawable.rounded_corner_unfollow);
                status.setText(R.string.UNFOLLOW);
            }
        }

        @Override
        public void onClick(View v) {
            // Skips clicks on a row that is being removed or is not yet laid out, since such a row
            // has no position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            User user = userList.get(getAdapterPosition());
            // mListener must be set before any click. It sees the status as it was before the
            // toggle below.
            mListener.onClick(v, getAdapterPosition(), false, user);
            if (v.getId() == R.id.statusContainer) {
                // FOLLOW becomes UNFOLLOW and every other value becomes FOLLOW. The same User
                // object sits in userList, so rebinding keeps the new status.
                user.setStatus("FOLLOW".equals(user.getStatus()) ? "UNFOLLOW" : "FOLLOW");
                setStatus(user.getStatus());
            }
        }

        @Override
        protected void clear() {
            nameTxt.setText("");
            userPic.setImageDrawable(null);
        }
    }
}
