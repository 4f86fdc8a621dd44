/*
 * Fills a RecyclerView with follower or following users, and shows one placeholder row whenever
 * the list is null or empty. Callers set the click listener and the callback, which also carries
 * the language needed before a user row is created. They then fill the list with addItems or
 * addItemsAndFree, which also record a user id; the row for that user hides its status button.
 * Each user row parses a JSON counts string into its model, then draws the picture, name, badges,
 * short counters and a follow/unfollow button. Row clicks go to RecyclerViewClickListener, and
 * clicks on the placeholder's button go to Callback.
 */
package com.app.snapgoalapp.ui.main.profileFragment.usersFragment;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.Badge;
import com.app.snapgoalapp.data.network.model.FAndFModel;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.app.snapgoalapp.utils.DateOperations;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import org.json.JSONObject;

public class UsersAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    private Callback mCallback;
    private RecyclerViewClickListener mListener;
    /**
     * Holds the caller's own list reference, so changes the caller makes to that list show up
     * here; addItems and addItemsAndFree need it to be non-null.
     */
    private List<FAndFModel> userList;
    /**
     * Compared with each row user's id in onBind. While it is null, no row matches.
     */
    private String userId = null;
    private UsersFragment.TabName currentTabName = UsersFragment.TabName.FOLLOWERS;
    int layoutDirection;
    /**
     * Reassigned by every ViewHolder constructor from that row's context.
     */
    private DateOperations dateOperations;
    /**
     * Compared with "EN" in onCreateViewHolder, so it must be set through setCallback before the
     * first user row is created.
     */
    private String lang;

    public void setCallback(Callback callback, UsersFragment.TabName currentTabName, String lang) {
        mCallback = callback;
        this.currentTabName = currentTabName;
        this.lang = lang;
    }

    public void setListener(RecyclerViewClickListener listener) {
        this.mListener = listener;
    }

    public UsersAdapter(List<FAndFModel> userList) {
        this.userList = userList;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is null or empty, getItemCount reports a single placeholder row, so at any
        // moment all positions share one type.
        if (userList != null && userList.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 0 users gives 1 (the placeholder), and 3 users gives 3.
        if (userList != null && userList.size() > 0) {
            return userList.size();
        } else {
            return 1;
        }
    }

    public void addItems(List<FAndFModel> user, String userId, UsersFragment.TabName currentTabName) {
        this.currentTabName = currentTabName;
        // The size before appending is the index of the first new item. For example, 10 existing
        // items plus 5 new ones give notifyItemRangeInserted(10, 5).
        int startIndex = userList.size();
        this.userId = userId;
        userList.addAll(user);
        // Starting from empty, the placeholder row is replaced by real rows, so a full refresh is
        // used instead of a range insert, which would still count the placeholder.
        if (startIndex == 0)
            notifyDataSetChanged();
        else
            notifyItemRangeInserted(startIndex, user.size());
    }

    public void addItemsAndFree(List<FAndFModel> user, String userId, UsersFragment.TabName currentTabName) {
        this.currentTabName = currentTabName;
        // Unlike addItems, this replaces the whole content rather than appending to it.
        userList.clear();
        this.userId = userId;
        notifyDataSetChanged();
        userList.addAll(user);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                if (this.lang.equals("EN"))
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false);
                else
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_ar, parent, false);

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false);
                // Each row keeps the listener that was set when it was created, so a later
                // setListener does not reach rows that already exist.
                return new ViewHolder(view, mListener);
            case VIEW_TYPE_EMPTY:
            default:
                return new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_view, parent, false));
        }
    }

    public void setLayoutDiraction(int diraction) {
        this.layoutDirection = diraction;
    }

    /**
     * Placeholder row for an empty list. Its message and button label are fixed in the
     * constructor, and the retry text is hidden.
     */
    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.btn_retry)
        Button retryButton;

        @BindView(R.id.tv_message)
        TextView messageTextView;
        @BindView(R.id.retryTxt)
        TextView retryTxt;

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

        @OnClick(R.id.btn_retry)
        void onRetryClick() {
            // Without a callback, the button does nothing.
            if (mCallback != null) {
                mCallback.onRepoEmptyViewRetryClick();
            }
        }
    }

    /**
     * Row for one user. It binds data by position from the adapter's list and handles clicks on
     * its card and on its status container itself.
     */
    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {

        @BindView(R.id.userPic)
        ImageView userPic;
        @BindView(R.id.userNameTxt)
        TextView nameTxt;
        @BindView(R.id.followersNum)
        TextView followersNum;
        @BindView(R.id.followersTxt)
        TextView followersTxt;
        @BindView(R.id.followingNum)
        TextView followingNum;
        @BindView(R.id.followingTxt)
        TextView followingTxt;
        @BindView(R.id.mySnapsNum)
        TextView mySnapsNum;
        @BindView(R.id.mySnapsTxt)
        TextView mySnapsTxt;
        @BindView(R.id.statusTxt)
        TextView status;
        @BindView(R.id.statusContainer)
        RelativeLayout statusContainer;
        @BindView(R.id.badges1)
        ImageView badges1;
        @BindView(R.id.badges2)
        ImageView badges2;
        @BindView(R.id.badges3)
        ImageView badges3;
        @BindView(R.id.badges4)
        ImageView badges4;
        @BindView(R.id.badges5)
        ImageView badges5;
        @BindView(R.id.cardItem)
        CardView cardItem;

        private RecyclerViewClickListener mListener;
        /**
         * Thresholds for short numbers, kept sorted so that floorEntry in format picks the largest
         * one that does not exceed a value.
         */
        private final NavigableMap<Long, String> suffixes = new TreeMap<>();

        public ViewHolder(View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            suffixes.put(1_000L, "k");
            suffixes.put(1_000_000L, "M");
            suffixes.put(1_000_000_000L, "G");
            suffixes.put(1_000_000_000_000L, "T");
            suffixes.put(1_000_000_000_000_000L, "P");
            suffixes.put(1_000_000_000_000_000_000L, "E");
            ButterKnife.bind(this, itemView);
            dateOperations = new DateOperations(itemView.getContext());
            // Both clickable views share this holder as their listener, and onClick tells them
            // apart by view id.
            statusContainer.setOnClickListener(this);
            cardItem.setOnClickListener(this);
            this.mListener = listener;
        }

        @Override
        protected void clear() {
            // Only the three counters are emptied; every other view keeps its content until the
            // next bind.
            followersNum.setText("");
            followingNum.setText("");
            mySnapsNum.setText("");
        }


        @Override
        @SuppressLint("NewApi")
        public void onBind(int position) {
            super.onBind(position);

            FAndFModel userModel = userList.get(position);
            if (userModel != null && userModel.getUser() != null) {
                // parseCounts fills the model's count object in place before the counters below
                // read it.
                userModel = parseCounts(userModel);
                // A missing or empty image URL leaves userPic as it was.
                if (userModel.getUser().getImage() != null && !userModel.getUser().getImage().isEmpty()) {
                    Picasso.get().load(userModel.getUser().getImage()).fit().into(userPic);
                }
                if (userModel.getUser().getName() != null && !userModel.getUser().getName().isEmpty()) {
                    nameTxt.setText(userModel.getUser().getName());
                } else {
                    nameTxt.setText("");
                }
                if (userModel.getStatus() != null && !userModel.getStatus().isEmpty())
                    setStatus(userModel);

                // All slots are hidden first so a recycled row keeps no badges from an earlier
                // user; each badge then shows its own slot again.
                if (userModel.getUser().getBadges() != null && userModel.getUser().getBadges().size() > 0) {
                    hideBadges();
                    for (int i = 0; i < userModel.getUser().getBadges().size(); i++) {
                        showBadges(userModel.getUser().getBadges().get(i));
                    }
                } else {
                    hideBadges();
                }
                // Each counter is written only when non-null, so a null count leaves that text
                // unchanged.
                if (userModel.getUser().getCount().getFollowersCount() != null)
                    followersNum.setText(format(userModel.getUser().getCount().getFollowersCount()));
                if (userModel.getUser().getCount().getSnapsCount() != null)
                    mySnapsNum.setText(format(userModel.getUser().getCount().getSnapsCount()));
                if (userModel.getUser().getCount().getFollowingCount() != null)
                    followingNum.setText(format(userModel.getUser().getCount().getFollowingCount()));
                long completedSnaps = userModel.getUser().getCompleted();

                // INVISIBLE keeps the container's space, so the row layout does not shift when the
                // status button is hidden.
                if (userModel.getUser().getUserId().toString().equals(userId))
                    statusContainer.setVisibility(View.INVISIBLE);
                else
                    statusContainer.setVisibility(View.VISIBLE);
            }
        }

        public FAndFModel parseCounts(FAndFModel model) {
            // Expects a JSON object with following, followers and snaps keys. following is read as
            // a string and then parsed, while the other two are read as numbers.
            String counts = model.getUser().getCounts();
            if (counts != null && !counts.isEmpty()) {
                JSONObject obj = null;
                try {
                    obj = new JSONObject(counts);
                    model.getUser().getCount().setFollowingCount(Long.valueOf(obj.getString("following")));
                    model.getUser().getCount().setFollowersCount(obj.getLong("followers"));
                    model.getUser().getCount().setSnapsCount(obj.getLong("snaps"));
                    return model;
                } catch (Throwable t) {
                    Log.e("My App", "Could not parse malformed JSON: \"" + counts + "\"");
                    return model;
                }

            }
            return model;
        }

        // Badge ids fill the badge slots in reverse order
        private void showBadges(Badge badge) {
            // Ids outside 1 to 5 match no case, so every slot stays as hideBadges left it; a
            // repeated id reloads the same slot.
            switch (badge.getId().toString()) {
                case "1":
                    badges5.setVisibility(View.VISIBLE);
                    Picasso.get().load(badge.getImage()).into(badges5);
                    break;
                case "2":
                    badges4.setVisibility(View.VISIBLE);
                    Picasso.get().load(badge.getImage()).into(badges4);
                    break;
                case "3":
                    badges3.setVisibility(View.VISIBLE);
                    Picasso.get().load(badge.getImage()).into(badges3);
                    break;
                case "4":
                    badges2.setVisibility(View.VISIBLE);
                    Picasso.get().load(badge.getImage()).into(badges2);

                    break;
                case "5":
                    badges1.setVisibility(View.VISIBLE);
                    Picasso.get().load(badge.getImage()).into(badges1);
                    break;

            }
        }

        /**
         * Resets all five badge slots to GONE so that showBadges can turn on only the ones in the
         * current user's list.
         */
        private void hideBadges() {
            badges5.setVisibility(View.GONE);
            badges4.setVisibility(View.GONE);
            badges3.setVisibility(View.GONE);
            badges2.setVisibility(View.GONE);
            badges1.setVisibility(View.GONE);
        }

        @SuppressLint("NewApi")
        private void setStatus(FAndFModel userModel) {
                // Any status other than these two leaves the container's look unchanged.
                if (userModel.getStatus().equals("FOLLOW")) {
                    statusContainer.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.rounded_follow));
                    status.setText(itemView.getContext().getResources().getString(R.string.FOLLOW));
                    status.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                } else if (userModel.getStatus().equals("UNFOLLOW")) {
                    statusContainer.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.rounded_unfollow));
                    status.setText(itemView.getContext().getResources().getString(R.string.UNFOLLOW));
                    status.setTextColor(itemView.getContext().getResources().getColor(R.color.grey));
                }
        }


        @SuppressLint("NewApi")
        private void changeStatus(FAndFModel userModel) {
            // The model's status and the button look are flipped together, so the next bind draws
            // what was last shown. When offline, neither changes and a toast appears instead.
            if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
                if (userModel.getStatus().equals("UNFOLLOW")) {
                    statusContainer.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.rounded_follow));
                    status.setText(itemView.getContext().getResources().getString(R.string.FOLLOW));
                    status.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                    userModel.setStatus("FOLLOW");
                } else if (userModel.getStatus().equals("FOLLOW")) {
                    statusContainer.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.rounded_unfollow));
                    status.setText(itemView.getContext().getResources().getString(R.string.UNFOLLOW));
                    status.setTextColor(itemView.getContext().getResources().getColor(R.color.grey));
                    userModel.setStatus("UNFOLLOW");
                }
            } else {
                Toast.makeText(itemView.getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        }


        @SuppressLint("NewApi")
        @Override
        public void onClick(View view) {
            // A row that has been removed, or is not yet laid out, reports NO_POSITION; returning
            // here avoids indexing the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (view.getId()) {
                case R.id.statusContainer:
                    if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
                        // The listener receives the model before changeStatus flips its status, so
                        // it sees the state shown before the click.
                        mListener.onClick(view, getPosition(), true, userList.get(getAdapterPosition()));
                        changeStatus(userList.get(getAdapterPosition()));
                    } else
                        Toast.makeText(itemView.getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    break;
                case R.id.cardItem:
                    // A card click only notifies the listener and changes no status.
                    mListener.onClick(view, getPosition(), true, userList.get(getAdapterPosition()));
                    break;

            }
        }
        /**
         * Shortens a count to a suffixed number with at most one decimal. For 1234, floorEntry
         * gives 1000 and "k", and 1234 / 100 = 12, so the result is "1.2k". For 999, the result is
         * "999", and -1500 gives "-1.5k".
         */
        public String format(long value) {
            //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
            if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
            if (value < 0) return "-" + format(-value);
            if (value < 1000) return Long.toString(value); //deal with easy case

            Map.Entry<Long, String> e = suffixes.floorEntry(value);
            Long divideBy = e.getKey();
            String suffix = e.getValue();

            long truncated = value / (divideBy / 10); //the number part of the output times 10
            // A decimal appears only below ten units and when the tenth is non-zero. 15000 gives
            // truncated 150, so "15k"; 1000 gives 10, and since 1.0 equals 1, the result is "1k".
            boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
            return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
        }
    }

    /**
     * Notified when the placeholder row's button is clicked.
     */
    public interface Callback {
        void onRepoEmptyViewRetryClick();
    }

    /**
     * Receives card and status-button clicks with the holder's position, true for isLongClick, and
     * the row's model.
     */
    public interface RecyclerViewClickListener {
        void onClick(View view, int position, boolean isLongClick, FAndFModel model);
    }

}
