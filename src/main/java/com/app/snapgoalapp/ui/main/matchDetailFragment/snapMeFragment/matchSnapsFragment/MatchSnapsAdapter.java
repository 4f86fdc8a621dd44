/*
 * Backs a RecyclerView of a match's snaps, showing either one placeholder row or one row per
 * SnapModel. getItemCount and getItemViewType test the same condition, a non-null, non-empty list.
 * A null or empty list therefore yields exactly one EMPTY row; otherwise every position is NORMAL.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands off to the holder's
 * onBind, where ViewHolder reads mySnapsList directly. Taps on a snap card go to the
 * RecyclerViewClickListener, and the empty row's retry button goes to the Callback; the owner sets
 * both after construction.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.snapMeFragment.matchSnapsFragment;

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
import com.app.snapgoalapp.data.network.model.SnapModel;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.app.snapgoalapp.utils.DateOperations;
import com.app.snapgoalapp.utils.RoundedCornersTransformation;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class MatchSnapsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    /**
     * Read by every ViewHolder through the outer instance; addItems replaces this list rather than
     * changing it.
     */
    private List<SnapModel> mySnapsList;
    /**
     * Overwritten by each ViewHolder constructor; all holders use this single instance when
     * binding.
     */
    private DateOperations dateOperations;
    private Callback mCallback;
    private RecyclerViewClickListener mListener;

    /**
     * The list is kept by reference until addItems swaps in its own copy.
     */
    public MatchSnapsAdapter(List<SnapModel> snapsList) {
        this.mySnapsList = snapsList;
    }

    public List<SnapModel> getMySnapsList() {
        return mySnapsList;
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
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_snaps, parent, false);
                // The listener is captured when the holder is created, so setListener must run
                // before the first snap rows are created if they are to report clicks.
                return new ViewHolder(view, mListener);
            case VIEW_TYPE_EMPTY:
            // Any unrecognised view type falls through to the placeholder layout.
            default:
                return new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Matches getItemCount's test. Size 0 gives a count of 1 and type EMPTY at position 0;
        // size 3 gives a count of 3 and type NORMAL at positions 0 to 2.
        if (mySnapsList != null && mySnapsList.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        if (mySnapsList != null && mySnapsList.size() > 0) {
            return mySnapsList.size();
        } else {
            return 1;
        }
    }

    public void addItems(List<SnapModel> repoList) {
        // A fresh ArrayList, so later changes to the caller's list do not show here; addAll throws
        // if repoList is null.
        mySnapsList = new ArrayList<>();
        mySnapsList.addAll(repoList);
        // Full refresh, since the row count can jump between one placeholder and n snaps.
        notifyDataSetChanged();
    }

    public interface RecyclerViewClickListener {
        void onClick(View view, int position, boolean isFullScreen);
    }


    public interface Callback {

        void onRepoEmptyViewRetryClick();
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {

        @BindView(R.id.root_view)
        CardView rootView;

        @BindView(R.id.snapThumb)
        ImageView snapThumb;

        @BindView(R.id.friendImg)
        CircleImageView friendImg;

        @BindView(R.id.videoIconContainer)
        CardView videoIconContainer;

        @BindView(R.id.friendNameTxt)
        TextView friendNameTxt;

        @BindView(R.id.friendCommentTxt)
        TextView friendCommentTxt;

        @BindView(R.id.status)
        TextView status;

        @BindView(R.id.likeNumTxt)
        TextView likeNumText;

        @BindView(R.id.commentNumTxt)
        TextView commentNumText;

        @BindView(R.id.viewsNumTxt)
        TextView viewNumText;

        private RecyclerViewClickListener mListener;

        public ViewHolder(View itemView,RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            dateOperations = new DateOperations(itemView.getContext());
            mListener = listener;
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            SnapModel snap = mySnapsList.get(position);
            // The same transformation is applied to both the thumbnail and the avatar.
            RoundedCornersTransformation transformation =
                    new RoundedCornersTransformation(30, 0);

            // A null URL skips loading, so a recycled row keeps whatever image it showed before;
            // the name and comment count behave the same way.
            if (snap.getThumbnail() != null) {
                Picasso.get().load(snap.getThumbnail()).transform(transformation).fit().into(snapThumb);
            }
            if (snap.getUserImage() != null) {
                Picasso.get().load(snap.getUserImage()).transform(transformation).fit().into(friendImg);
            }
            if (snap.getName() != null) {
                friendNameTxt.setText(snap.getName());
            }

            // Likes and views are always written; comments are written only when not null.
            likeNumText.setText(String.valueOf(snap.getLikes()));

            if (snap.getComments() != null) {
                commentNumText.setText(String.valueOf(snap.getComments()));
            }
            viewNumText.setText(String.valueOf(snap.getViews()));
            // Only the exact string "IMAGE" hides the video badge. Any other type shows it, and a
            // null type throws.
            if (snap.getType().equals("IMAGE")) {
                videoIconContainer.setVisibility(View.INVISIBLE);
            } else {
                videoIconContainer.setVisibility(View.VISIBLE);
            }
            // Stays 0 if parsing fails, so setDate then receives the epoch start.
            long createdAtTime = 0;
            if (snap.getCreatedAt() != null) {
                SimpleDateFormat sdf =
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The server string in the form yyyy-MM-dd HH:mm:ss is read as GMT, not as
                // device-local time.
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                try {
                    createdAtTime = sdf.parse(snap.getCreatedAt()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                status.setText(dateOperations.setDate(createdAtTime));
            }
            // getAdapterPosition is read at click time, not bind time, so the index reflects any
            // moves since binding; isFullScreen is always passed as true.
            rootView.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onClick(view, getAdapterPosition(), true);
                }
            });

        }


        @Override
        protected void clear() {

        }

        @Override
        public void onClick(View view) {

        }
    }


    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_message)
        TextView messageTextView;

        @BindView(R.id.btn_retry)
        Button retryButton;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {
        }

        @OnClick(R.id.btn_retry)
        void onRetryClick() {
            // Does nothing when no Callback has been set.
            if (mCallback != null)
                mCallback.onRepoEmptyViewRetryClick();
        }

    }
}
