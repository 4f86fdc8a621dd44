/*
 * Supplies a RecyclerView with featured-user rows, each showing a picture, a name, follower,
 * following and snap counts, and a follow or unfollow status. The counts are read from a JSON
 * string on the model and shortened by format. The adapter works directly on the list passed in,
 * and clear, addItems and addItemsAndFree change that same list and notify the view. A ViewHolder
 * sends clicks on its status or its card to a RecyclerViewClickListener, handing it a
 * RecyclerViewFaildClickListener that flips the row's status again when called. EmptyViewHolder
 * serves the empty view type and sends its button press to Callback.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.FeaturedUserModel;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import org.json.JSONObject;

public class SuggestionUsersAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private List<FeaturedUserModel> featuredUserModels;
    private Callback mCallback;
    private RecyclerViewClickListener mListener;
    private String lang;
    private boolean showLikeSearch = false;


    /**
     * Stores the given list itself, not a copy, so the add and clear methods below change the
     * caller's list, which must therefore be mutable.
     */
    public SuggestionUsersAdapter(List<FeaturedUserModel> featuredUsers) {
        super();
        this.featuredUserModels = featuredUsers;
    }


    public void setCallback(Callback callback, String lang) {
        mCallback = callback;
        this.lang = lang;
    }

    /**
     * Set this before any rows are created: onCreateViewHolder hands the current value to each new
     * ViewHolder, and holders created earlier keep the old value.
     */
    public void setListener(RecyclerViewClickListener listener) {
        mListener = listener;
    }


    public void setShowLikeSearch(boolean showLikeSearch) {
        this.showLikeSearch = showLikeSearch;
    }


    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than VIEW_TYPE_NORMAL, including unknown values, falls back to the empty
        // layout.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion_user, parent, false);
                return new ViewHolder(v, mListener);
            case VIEW_TYPE_EMPTY:
            default:
                return new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Rendering is left to the holder; a normal row reads featuredUserModels at this position
        // itself.
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list has entries, not on the position, so every row
        // of a non-empty list is a normal row.
        if (featuredUserModels != null && featuredUserModels.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return featuredUserModels != null ? featuredUserModels.size() : 0;
    }

    public void clear() {
        // Unlike getItemCount, this assumes the list is not null.
        featuredUserModels.clear();
        notifyDataSetChanged();
    }


    public void addItems(List<FeaturedUserModel> featuredUserModels) {
        // t is the old size, which is where the new rows begin; for example, 5 existing rows plus
        // 3 new ones reports 3 rows inserted at index 5.
        int t = this.featuredUserModels.size();
        this.featuredUserModels.addAll(featuredUserModels);
        notifyItemRangeInserted(t, featuredUserModels.size());

    }

    /**
     * Replaces the contents in place, so the stored reference stays the same. The argument must
     * not be the stored list itself, because clear would empty it before addAll runs.
     */
    public void addItemsAndFree(List<FeaturedUserModel> featuredUserModels) {
        this.featuredUserModels.clear();
        notifyDataSetChanged();

        this.featuredUserModels.addAll(featuredUserModels);
        notifyDataSetChanged();
    }


    public interface Callback {

        void onRepoEmptyViewRetryClick();

    }

    public interface RecyclerViewClickListener {
        /**
         * Both call sites pass true for unFollow together with the row's model and a callback that
         * flips that row's status when invoked.
         */
        void onClick(View v, int position, boolean unFollow, FeaturedUserModel unFollowModel, RecyclerViewFaildClickListener listener);
    }


    /**
     * listener of a failed status change
     */
    public interface RecyclerViewFaildClickListener {

        void onFaildClick();

    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {


        private static final String TAG = "ViewHolder";
        @BindView(R.id.userPic)
        ImageView userPic;
        @BindView(R.id.userNameTxt)
        TextView nameTxt;
        @BindView(R.id.followersNum)
        TextView followersNum;
        @BindView(R.id.followingNum)
        TextView followingNum;
        @BindView(R.id.mySnapsNum)
        TextView mySnapsNum;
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
        LinearLayout cardItem;
        /**
         * Maps each power of 1000 to its letter; format uses floorEntry to pick the largest
         * threshold that is not above the value.
         */
        private final NavigableMap<Long, String> suffixes = new TreeMap<>();




        private RecyclerViewClickListener mListener;


        public ViewHolder(View itemView, RecyclerViewClickListener listener) {
            super(itemView);


            suffixes.put(1_000L, "K");
            suffixes.put(1_000_000L, "M");
            suffixes.put(1_000_000_000L, "G");
            suffixes.put(1_000_000_000_000L, "T");
            suffixes.put(1_000_000_000_000_000L, "P");
            suffixes.put(1_000_000_000_000_000_000L, "E");


            // Binding must come before the listeners below, because statusContainer and cardItem
            // stay null until ButterKnife assigns them.
            ButterKnife.bind(this, itemView);

            statusContainer.setOnClickListener(this);
            cardItem.setOnClickListener(this);
            mListener = listener;
        }

        @Override
        protected void clear() {
            // Only the three counters are reset; the picture, name and status are left as they
            // were.
            followersNum.setText("");
            followingNum.setText("");
            mySnapsNum.setText("");

        }

        @Override
        @SuppressLint("NewApi")
        public void onBind(int position) {
            super.onBind(position);
            FeaturedUserModel feed = featuredUserModels.get(position);


            if (feed != null) {
                Log.d(TAG, "onBind: " + feed.getImage());

                // parseCounts writes into the count object of this same model, so the item in the
                // list is changed as well.
                FeaturedUserModel model = parseCounts(feed);


                // A null or empty image, name or status leaves that view's current content
                // unchanged.
                if (model.getImage() != null && !model.getImage().isEmpty()) {
                    Picasso.get().load(model.getImage())
                            .fit().into(userPic);
                }


                if (model.getName() != null && !model.getName().isEmpty()) {
                    nameTxt.setText(model.getName());
                }

                if (model.getStatus() != null && !model.getStatus().isEmpty()) {
                    setStatus(model);
                }

                // getCount() must return an object here; a null count keeps the label's previous
                // text, and a set one is unboxed into format's long parameter.
                if (model.getCount().getFollowersCount() != null) {
                    followersNum.setText(format(model.getCount().getFollowersCount()));
                }
                if (model.getCount().getSnapsCount() != null) {
                    mySnapsNum.setText(format(model.getCount().getSnapsCount()));
                }
                if (model.getCount().getFollowingCount() != null) {
                    followingNum.setText(format(model.getCount().getFollowingCount()));
                }


            }
        }

        public FeaturedUserModel parseCounts(FeaturedUserModel model) {
            String json = model.getCounts();


            if (json != null && !json.isEmpty()) {
                try {
                    JSONObject counts = new JSONObject(json);
                    // following is read as a string and parsed, while the other two are read as
                    // longs. If a later key is missing or not a number, the counts already set
                    // stay updated and the rest are skipped.
                    model.getCount().setFollowingCount(Long.valueOf(counts.getString("following")));
                    model.getCount().setFollowersCount(counts.getLong("followers"));
                    model.getCount().setSnapsCount(counts.getLong("snaps"));
                } catch (Throwable tx) {
                    Log.e("My App", "Could not parse malformed JSON: \"" + json + "\"");
                }
            }
            return model;
        }

        @SuppressLint("NewApi")
        private void setStatus(FeaturedUserModel model) {
                // The match is exact and case-sensitive; any other status leaves the container and
                // label unchanged.
                if (model.getStatus().equals("FOLLOW")) {
                    statusContainer.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.rounded_follow));
                    status.setText(itemView.getContext().getResources().getString(R.string.FOLLOW));
                    status.setTextColor(itemView.getContext().getResources().getColor(R.color.white));

                } else if (model.getStatus().equals("UNFOLLOW")) {
                    statusContainer.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.rounded_unfollow));
                    status.setText(itemView.getContext().getResources().getString(R.string.UNFOLLOW));
                    status.setTextColor(itemView.getContext().getResources().getColor(R.color.grey));
                }
        }

        @SuppressLint("NewApi")
        private void changeStatus(FeaturedUserModel model) {
            // Switches both the display and the model between FOLLOW and UNFOLLOW; when offline it
            // only shows a toast and changes nothing.
            if (NetworkUtils.isNetworkConnected((SnapGoalUtil.userContext))) {
                if (model.getStatus().equals("UNFOLLOW")) {
                    statusContainer.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.rounded_follow));
                    status.setText(itemView.getContext().getResources().getString(R.string.FOLLOW));
                    status.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                    model.setStatus("FOLLOW");

                } else if (model.getStatus().equals("FOLLOW")) {
                    statusContainer.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.rounded_unfollow));
                    status.setText(itemView.getContext().getResources().getString(R.string.UNFOLLOW));
                    status.setTextColor(itemView.getContext().getResources().getColor(R.color.grey));
                    model.setStatus("UNFOLLOW");

                }
            } else {
                Toast.makeText(itemView.getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        @SuppressLint("NewApi")
        public void onClick(View v) {
            // A row that is being removed or not yet laid out reports NO_POSITION, and using it
            // would index the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {
                case R.id.statusContainer:
                    if (NetworkUtils.isNetworkConnected((SnapGoalUtil.userContext))) {
                        // The listener is told first, and then the status is flipped locally at
                        // once; if the caller later calls onFaildClick, the row is flipped back.
                        // The position is read again when the callback runs.
                        mListener.onClick(v, getPosition(), true, featuredUserModels.get(getAdapterPosition()), new RecyclerViewFaildClickListener() {
                            @Override
                            public void onFaildClick() {
                                changeStatus(featuredUserModels.get(getAdapterPosition()));
                            }
                        });
                        changeStatus(featuredUserModels.get(getAdapterPosition()));

                    } else {
                        Toast.makeText(itemView.getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.cardItem:
                    if (mListener != null)
                        mListener.onClick(v, getPosition(), true, featuredUserModels.get(getAdapterPosition()), new RecyclerViewFaildClickListener() {
                            @Override
                            public void onFaildClick() {
                                changeStatus(featuredUserModels.get(getAdapterPosition()));
                            }
                        });
                    break;
            }

        }

        public String format(long value) {
            //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
            if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
            if (value < 0) return "-" + format(-value);
            if (value < 1000) return Long.toString(value); //deal with easy case

            // For example, 1234 gives the entry (1000, "K"), 999999 still gives "K", and 1000000
            // gives "M".
            Map.Entry<Long, String> e = suffixes.floorEntry(value);
            Long divideBy = e.getKey();
            String suffix = e.getValue();

            long truncated = value / (divideBy / 10); //the number part of the output times 10
            // The result keeps one decimal only below 10 units when that decimal is not zero. For
            // 1234, truncated is 12 and 1.2 differs from 1, giving "1.2K". For 2000, truncated is
            // 20, giving "2K". For 15000, truncated is 150, giving "15K".
            boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
            return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
        }

    }

    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.btn_retry)
        Button retryButton;
        @BindView(R.id.tv_message)
        TextView messageTextView;
        @BindView(R.id.retryTxt)
        TextView retryTxt;

        /**
         * The constructor replaces the layout's texts: a no-following message, a button labelled
         * with the search string, and a hidden retry text.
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

        @OnClick(R.id.btn_retry)
        void onRetryClick() {
            if (mCallback != null) {
                mCallback.onRepoEmptyViewRetryClick();
            }
        }
    }
}
