/*
 * Shows featured users as selectable cards in a RecyclerView. Each normal row loads the user's
 * picture and name and draws the card with a highlighted or gray foreground from the model's
 * checked flag. A tap flips that flag on the shared list entry, updates the radio button and
 * foreground at once, and reports the position and new state to the RecyclerViewClickListener. The
 * list passed to the constructor is kept and changed in place by clear, addItems and
 * addItemsAndFree, each of which sends the matching change notice. An empty-list holder offers a
 * search button that forwards to the Callback.
 */
package com.app.snapgoalapp.ui.intro.suggestedFragment;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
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

    /**
     * The caller's list is stored as given, so changes the caller makes to it show up here too.
     */
    private List<FeaturedUserModel> featuredUserModels;

    private SuggestionUsersAdapter.Callback mCallback;


    public interface Callback {

        void onRepoEmptyViewRetryClick();
    }

    public SuggestionUsersAdapter(List<FeaturedUserModel> featuredUserModels) {
        this.featuredUserModels = featuredUserModels;

    }

    /**
     * Stores both the retry callback and a language string in one call.
     */
    public void setCallback(Callback callback,String lang) {
        mCallback = callback;
        this.lang = lang;
    }


    private String lang;

    /**
     * Empties the shared list in place and redraws everything.
     */
    public void clear() {
        featuredUserModels.clear();
        notifyDataSetChanged();
    }
    private  boolean showLikeSearch = false;
    private  RecyclerViewClickListener mListener;
    public void setListener(RecyclerViewClickListener listener) {
        this.mListener = listener;
    }

    public void setShowLikeSearch(boolean j)
    {
        this.showLikeSearch = j;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than VIEW_TYPE_NORMAL, including VIEW_TYPE_EMPTY, gets the empty
        // holder.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new SuggestionUsersAdapter.ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intro_suggestion_user, parent, false),mListener);
            case VIEW_TYPE_EMPTY:
            default:
                return new SuggestionUsersAdapter.EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // EMPTY is chosen only when the list is null or has no items, and in that case
        // getItemCount returns 0.
        if (featuredUserModels != null && featuredUserModels.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        if (featuredUserModels != null && featuredUserModels.size() > 0) {
            return featuredUserModels.size();
        } else {
            return 0;
        }
    }

    public void addItems(List<FeaturedUserModel> rows) {
        // The old size is the first new position, for example 10 rows plus 5 new ones gives
        // notifyItemRangeInserted(10, 5).
        int startIndex = featuredUserModels.size();
        featuredUserModels.addAll(rows);
        notifyItemRangeInserted(startIndex, rows.size());
    }
    /**
     * Replaces the whole contents, then redraws every row.
     */
    public void addItemsAndFree(List<FeaturedUserModel> rows) {

        featuredUserModels.clear();
        featuredUserModels.addAll(rows);
        notifyDataSetChanged();
    }

    public interface RecyclerViewClickListener {
        void onClick(View view, int position,boolean follow);
    }
    /**
     * Holder for one featured user; its click handler works on the adapter's list through the
     * holder's current position.
     */
    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {

        private static final String TAG = "ViewHolder";
        @BindView(R.id.userPic)
        ImageView userPic;
        @BindView(R.id.userNameTxt)
        TextView nameTxt;
        @BindView(R.id.radioBtn)
        RadioButton radioBtn;
        @BindView(R.id.cardItem)
        CardView cardItem;

        /**
         * Listener captured in the constructor, which may differ from the adapter's field if
         * setListener is called later.
         */
        private  RecyclerViewClickListener mListener;

        public ViewHolder(View itemView, RecyclerViewClickListener listener) {
            // The field initializer for suffixes runs before this body, so the map already exists
            // when filled.
            super(itemView);
            suffixes.put(1_000L, "K");
            suffixes.put(1_000_000L, "M");
            suffixes.put(1_000_000_000L, "G");
            suffixes.put(1_000_000_000_000L, "T");
            suffixes.put(1_000_000_000_000_000L, "P");
            suffixes.put(1_000_000_000_000_000_000L, "E");
            // Views must be bound before the card's click listener can be set.
            ButterKnife.bind(this, itemView);
            cardItem.setOnClickListener(this);
            this.mListener = listener;
        }


        /**
         * Maps each power of a thousand to its short suffix, so floorEntry finds the largest one
         * not above a value.
         */
        private final NavigableMap<Long, String> suffixes = new TreeMap<>();




        @SuppressLint("NewApi")
        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The model is read from the adapter's list by position, and null entries leave the
            // row as it was.
            FeaturedUserModel featuredUserModel = featuredUserModels.get(position);
            Log.d(TAG, "onBind: " + featuredUserModel);
            if (featuredUserModel != null) {
                featuredUserModel = parseCounts(featuredUserModel);


                // An image or name that is null or empty leaves whatever the view already shows.
                if (featuredUserModel.getImage() != null && !featuredUserModel.getImage().isEmpty())
                    Picasso.get().load(featuredUserModel.getImage()).fit().into(userPic);

                if (featuredUserModel.getName() != null && !featuredUserModel.getName().isEmpty())
                    nameTxt.setText(featuredUserModel.getName());

                Log.d(TAG, "onBind:getChecked " + featuredUserModel.getChecked());
                // Checked rows get the rounded_image foreground and a checked radio; others get
                // the gray one.
                if (featuredUserModel.getChecked()) {
                    radioBtn.setChecked(true);
                    cardItem.setForeground(itemView.getContext().getResources().getDrawable(R.drawable.rounded_image));
                } else {

                    radioBtn.setChecked(false);
                    cardItem.setForeground(itemView.getContext().getResources().getDrawable(R.drawable.rounded_image_gray));
                }

            }
        }


        public FeaturedUserModel parseCounts(FeaturedUserModel featuredUserModel) {

            // Fills the model's count object from its counts JSON string and returns the same
            // model; a null or empty string changes nothing.
            String str = featuredUserModel.getCounts();
            if (str != null && !str.isEmpty()) {//"{"snaps":"0","followers":"1","following":"1"}
                try {
                    JSONObject object = new JSONObject(str);
                    // following is read as a string and parsed, while followers and snaps use
                    // getLong, which also accepts numeric strings.
                    featuredUserModel.getCount().setFollowingCount(Long.valueOf(object.getString("following")));
                    featuredUserModel.getCount().setFollowersCount(object.getLong("followers"));
                    featuredUserModel.getCount().setSnapsCount(object.getLong("snaps"));
                    return featuredUserModel;
                } catch (
                        Throwable t) {
                    Log.e("My App", "Could not parse malformed JSON: \"" + str + "\"");
                    return featuredUserModel;
                }
            }

            return featuredUserModel;
        }


        @SuppressLint("NewApi")
        private void changeStatus(FeaturedUserModel featuredUserModel) {
            // Toggles between FOLLOW and UNFOLLOW only when online; any other status text is left
            // as it is, and offline a toast is shown instead.
            if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
                if (featuredUserModel.getStatus().equals("UNFOLLOW")) {
                    featuredUserModel.setStatus("FOLLOW");
                } else if (featuredUserModel.getStatus().equals("FOLLOW")) {
                    featuredUserModel.setStatus("UNFOLLOW");
                }
            } else {
                Toast.makeText(itemView.getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        }


        @SuppressLint("NewApi")
        @Override
        public void onClick(View v) {
            // Guards against taps while the list is empty.
            if(featuredUserModels.size() > 0) {
                FeaturedUserModel featuredUserModel = featuredUserModels.get(getPosition());
                // Flips the checked flag on the shared model so a later bind draws the same state,
                // then updates the radio and foreground at once and reports the new state to the
                // listener.
                if (!featuredUserModel.getChecked()) {
                    featuredUserModel.setChecked(true);

                    radioBtn.setChecked(true);
                    mListener.onClick(itemView, getPosition(), true);
                    cardItem.setForeground(itemView.getContext().getDrawable(R.drawable.rounded_image));

                } else if (featuredUserModel.getChecked()) {
                    featuredUserModel.setChecked(false);
                    radioBtn.setChecked(false);

                    mListener.onClick(itemView, getPosition(), false);
                    cardItem.setForeground(itemView.getContext().getDrawable(R.drawable.rounded_image_gray));

                }
            }
        }

        @Override
        protected void clear() {

        }

        /**
         * Shortens a count with a suffix and at most one decimal, for example 1234567 gives
         * "1.2M", 15300 gives "15K" and 2000 gives "2K".
         */
        public String format(long value) {
            //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
            if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
            // Negatives are formatted by their positive value with a leading minus, so -1500 gives
            // "-1.5K".
            if (value < 0) return "-" + format(-value);
            if (value < 1000) return Long.toString(value); //deal with easy case

            Map.Entry<Long, String> e = suffixes.floorEntry(value);
            Long divideBy = e.getKey();
            String suffix = e.getValue();

            // For 1234567 the entry is 1000000 "M", so it divides by 100000 to get 12, one decimal
            // digit more than the final number.
            long truncated = value / (divideBy / 10); //the number part of the output times 10
            // A decimal is kept only below 100 and when nonzero, so 12 becomes "1.2M" while 20
            // becomes "2" and 153 becomes "15".
            boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
            return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
        }


    }

    /**
     * Holder shown for the empty view type, with a message and a search button in place of retry.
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
            // The layout's default texts are replaced with the no-following message and a search
            // label, and the extra retry text is hidden.
            messageTextView.setText(R.string.no_following_message);
            retryButton.setText(R.string.search);

            retryTxt.setVisibility(View.GONE);
        }

        @OnClick(R.id.btn_retry)
        void onRetryClick() {
            // Does nothing when no callback has been set through setCallback.
            if (mCallback != null)
                mCallback.onRepoEmptyViewRetryClick();
        }

        @Override
        protected void clear() {

        }
    }

}
