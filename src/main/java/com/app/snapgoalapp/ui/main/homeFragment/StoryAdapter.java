/*
 * Shows StoryModel items in a RecyclerView, using a match card with two team logos or an event
 * card with the event's name for each item. When there are no stories it shows a single
 * placeholder row. getItemViewType picks the layout from the item's type string,
 * onCreateViewHolder inflates that layout and hands the click listener to the holder, and
 * onBindViewHolder leaves filling to the holder's onBind, which reads the adapter's story list.
 * Tapping a card plays a bounce animation and reports the position to the
 * RecyclerViewClickListener; a long press only animates.
 */
package com.app.snapgoalapp.ui.main.homeFragment;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.StoryModel;
import com.app.snapgoalapp.data.network.model.StoryResponse;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View type codes that getItemViewType returns and onCreateViewHolder switches on; any unknown
     * code falls back to the placeholder.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_EVENT = 2;
    private Activity mContextActivity;
    /**
     * Shared by all holders: each onBind indexes into this list, so it must match what
     * getItemCount reported at the last notify.
     */
    private List<StoryModel> mStoryList;
    private Callback mCallback;

    /**
     * Copied into each holder when that holder is created, so setListener has to be called before
     * rows are first laid out for the listener to reach them.
     */
    private RecyclerViewClickListener mListener;

    public StoryAdapter(StoryResponse storyResponse) {
        // The response's list is used as it comes; a null or empty list is treated as no stories
        // by getItemCount and getItemViewType.
        this.mStoryList = storyResponse.getStories();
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
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                View v1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_circular_story, parent, false);
                // Gives each row at least a ninth of the parent's measured height; for example, a
                // 900-pixel list gives rows at least 100 pixels high. Before the parent is
                // measured this value is 0 and sets no minimum.
                v1.setMinimumHeight(parent.getMeasuredHeight() / 9);
                return new StoryHolder(v1, mListener);
            case VIEW_TYPE_EVENT:
                View v2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_circular_event, parent, false);
                v2.setMinimumHeight(parent.getMeasuredHeight() / 9);
                return new EventHolder(v2, mListener);
            case VIEW_TYPE_EMPTY:
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_empty_stories, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (mStoryList != null && mStoryList.size() > 0) {
            // Only the exact string MATCH selects the match card; every other type, including
            // lowercase match, selects the event card. getType must not return null.
            if (mStoryList.get(position).getType().equals("MATCH"))
                return VIEW_TYPE_NORMAL;
            else
                return VIEW_TYPE_EVENT;
        } else {
            // With no stories the adapter reports one item, and that item is the placeholder.
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        if (mStoryList != null && mStoryList.size() > 0) {
            return mStoryList.size();
        } else {
            // Counting one row here lets the placeholder appear instead of a blank list.
            return 1;
        }
    }

    public void addItems(List<StoryModel> stories, Activity activity) {
        // Copying into a new list means later changes to the caller's list do not alter what is
        // shown. notifyDataSetChanged then redraws every row, which also covers the switch from
        // the placeholder to real items.
        mStoryList = new ArrayList<>();
        mStoryList.addAll(stories);
        mContextActivity = activity;
        notifyDataSetChanged();
    }

    public interface Callback {
        void onRepoEmptyViewRetryClick();
    }

    public class StoryHolder extends BaseViewHolder implements View.OnClickListener {

        @BindView(R.id.storyImg)
        CircleImageView storyCoverImg;
        @BindView(R.id.storyContainer)
        CardView container;
        @BindView(R.id.opposingContainer)
        CardView opposingContainer;
        @BindView(R.id.opposingTeamImg)
        ImageView opposingTeamImg;
        @BindView(R.id.ownerContainer)
        CardView ownerContainer;
        @BindView(R.id.ownerTeamImg)
        ImageView ownerTeamImg;

        private RecyclerViewClickListener mListener;

        public StoryHolder(View itemView, RecyclerViewClickListener rclv) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mListener = rclv;
        }


        @Override
        public void onClick(View v) {

        }

        /**
         * Bound to taps on the story card. The bounce starts before the listener is told, and the
         * listener receives the holder's current adapter position.
         */
        @OnClick(R.id.storyContainer)
        public void onItemClick() {
            setUpAnimation();
            mListener.onStoryClick(itemView, getAdapterPosition(), true);
        }

        @OnLongClick(R.id.storyContainer)
        public boolean onLongItemClick() {
            // Returning true consumes the long press, so it does not also count as a tap and the
            // listener is not called.
            setUpAnimation();
            return true;
        }

        public void setUpAnimation() {
            // A fresh animation is loaded from resources on every call and applied only to the
            // cover image.
            Animation myAnim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.story_bounce);
            storyCoverImg.startAnimation(myAnim);
        }

        @Override
        protected void clear() {
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Reads the item at getAdapterPosition() rather than at the position argument.
            StoryModel sm = mStoryList.get(getAdapterPosition());

            // Each image is loaded only when its source is present; Picasso's fit() scales the
            // download to the view's measured size.
            if (sm.getThumbnail() != null)
                Picasso.get().load(sm.getThumbnail())
                        .fit()
                        .into(storyCoverImg);

            if (sm.getOwnerTeam() != null)
                Picasso.get().load(sm.getOwnerTeam().getImage())
                        .fit()
                        .into(ownerTeamImg);
            if (sm.getOppositeTeam() != null)
                Picasso.get().load(sm.getOppositeTeam().getImage())
                        .fit()
                        .into(opposingTeamImg);
        }
    }

    /**
     * Holder for stories whose type is not MATCH. It handles the card, taps and long presses the
     * same way as StoryHolder but shows the event's name instead of team logos.
     */
    public class EventHolder extends BaseViewHolder implements View.OnClickListener {

        @BindView(R.id.storyImg)
        CircleImageView storyCoverImg;
        @BindView(R.id.storyContainer)
        CardView container;
        @BindView(R.id.eventName)
        TextView eventName;
        private RecyclerViewClickListener mListener;
        private static final String TAG = "EventHolder";

        public EventHolder(View itemView, RecyclerViewClickListener rclv) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mListener = rclv;
        }


        @Override
        public void onClick(View v) {

        }

        @OnClick(R.id.storyContainer)
        public void onItemClick() {
            setUpAnimation();
            mListener.onStoryClick(itemView, getAdapterPosition(), true);
        }

        @OnLongClick(R.id.storyContainer)
        public boolean onLongItemClick() {
            setUpAnimation();
            return true;
        }

        public void setUpAnimation() {
            Animation myAnim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.story_bounce);
            storyCoverImg.startAnimation(myAnim);
        }

        @Override
        protected void clear() {
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            StoryModel sm = mStoryList.get(getAdapterPosition());
            Log.d(TAG, "onBind: " + sm);

            if (sm.getThumbnail() != null)
                Picasso.get().load(sm.getThumbnail())
                        .fit()
                        .into(storyCoverImg);

            // The name is set only when both the event and its name are present.
            if (sm.getEvent() != null && sm.getEvent().getName() != null)
                eventName.setText(sm.getEvent().getName());
        }
    }

    /**
     * Placeholder row used while the story list is null or empty; it binds no fields and reacts to
     * no taps.
     */
    public class EmptyViewHolder extends BaseViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }
    }

    /**
     * Receives the tapped row's view and adapter position; both story holders pass true as the
     * third argument.
     */
    public interface RecyclerViewClickListener {
        void onStoryClick(View view, int position, boolean flag);
    }
}
