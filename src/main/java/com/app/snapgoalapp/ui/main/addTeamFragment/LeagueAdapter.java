/*
 * Shows leagues as expandable rows, each with a name, a logo and a nested four-column grid of that
 * league's teams. The adapter wraps the caller's list, and each row reads its item by position.
 * Tapping a row reports the tap to the outer listener, flips the item's checked flag and
 * re-notifies the row, and onBind turns that flag into the grid's visibility and the arrow icon.
 * Team taps in the nested grid come back through the holder, which forwards them with the league's
 * adapter position added.
 */
package com.app.snapgoalapp.ui.main.addTeamFragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.CTResponse;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LeagueAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_NORMAL = 1;

    /**
     * Held by reference, so addItems changes the caller's list. A null list shows zero rows, but
     * addItems needs the list to be non-null.
     */
    private List<CTResponse> mTeamResponseList;
    private Callback mCallback;
    private RecyclerViewClickListener mListener;


    public LeagueAdapter(List<CTResponse> countryResponseList) {
        mTeamResponseList = countryResponseList;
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
        switch (viewType) {


            case VIEW_TYPE_NORMAL:
            default:
                // Every view type gets the same holder. mListener is read at this point, so
                // setListener must be called before rows are created to reach them.
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_league, parent, false), mListener);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (mTeamResponseList != null && mTeamResponseList.size() > 0) {

        }
        // A single row type is used whatever the list holds.
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        if (mTeamResponseList != null && mTeamResponseList.size() > 0) {
            return mTeamResponseList.size();
        } else {
            return 0;
        }
    }

    public void addItems(List<CTResponse> repoList) {
        // notifyDataSetChanged rebinds every row, so each row's expanded state is redrawn from its
        // item's checked flag.
        mTeamResponseList.addAll(repoList);
        notifyDataSetChanged();
    }

    public CTResponse getItem(int position) {
        return mTeamResponseList.get(position);
    }

    public List<CTResponse> getmTeamResponseList() {
        return mTeamResponseList;
    }

    public interface Callback {

        void onRepoEmptyViewRetryClick();
    }

    public interface RecyclerViewClickListener {

        /**
         * itemposition is the league row's adapter position; position is the team's index as
         * reported by that league's grid.
         */
        void onClick(View v, int itemposition, int position, boolean isErned);

        void onExpandClick(int itemposition, View v);
    }


    public class ViewHolder extends BaseViewHolder implements
            RecyclerViewClickListener, HorizontalTeamAdapter.RecyclerViewClickListener, View.OnClickListener {
        private static final String TAG = "ViewHolder";
        @BindView(R.id.countryName)
        TextView countryName;
        @BindView(R.id.countryLogo)
        ImageView countryLogo;
        @BindView(R.id.arrow)
        ImageView arrow;
        @BindView(R.id.seperator_two)
        View seperatorTwo;

        @BindView(R.id.countriesList)
        RecyclerView horizontalList;
        HorizontalTeamAdapter horizontalAdapter;

        private RecyclerViewClickListener mListener;

        public ViewHolder(View itemView, RecyclerViewClickListener mListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mListener = mListener;
            // The whole row acts as the expand toggle; its taps arrive in onClick(View).
            itemView.setOnClickListener(this);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            final CTResponse countryResponse = mTeamResponseList.get(position);
            Log.d(TAG, "onBind: " + countryResponse);

            countryName.setText(countryResponse.getName());
            if (countryResponse.getImage() != null) {
                Picasso.get().load(countryResponse.getImage()).fit().centerInside().into(countryLogo);
            }

            // A new nested adapter is built on each bind because a recycled holder may now show a
            // different league's teams. The holder is the grid's listener so it can add its own
            // position to team taps.
            horizontalAdapter = new HorizontalTeamAdapter(countryResponse.getTeams());
            horizontalAdapter.setListener(this);
            horizontalList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));

            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 4);
            horizontalList.setLayoutManager(layoutManager);
            horizontalList.setAdapter(horizontalAdapter);

            // The checked flag is the expanded state. When true, the grid and separator are shown
            // with the up arrow. When false, both are set to GONE, so they take no space, and the
            // arrow points down.
            if (countryResponse.getChecked()) {
                horizontalList.setVisibility(View.VISIBLE);
                seperatorTwo.setVisibility(View.VISIBLE);
                arrow.setImageResource(R.drawable.ic_arrow_up);
            } else {
                horizontalList.setVisibility(View.GONE);
                seperatorTwo.setVisibility(View.GONE);
                arrow.setImageResource(R.drawable.ic_arrow_down);
            }
        }

        // Team click from the nested grid, forwarded with this league's position
        @Override
        public void onClick(View v, int position, boolean isErned) {
            // The listener passed at construction must be non-null, or any team tap throws here.
            mListener.onClick(v, getAdapterPosition(), position, isErned);
        }

        @Override
        public void onClick(View v) {
            // The outer listener is told first. The item's checked flag is then flipped and the
            // row re-notified, so onBind redraws it expanded or collapsed. For example, a
            // collapsed league becomes checked and its grid appears on rebind.
            mListener.onExpandClick(getAdapterPosition(), v);


            if (mTeamResponseList.get(getPosition()).getChecked()) {
                mTeamResponseList.get(getPosition()).setChecked(false);
            } else {
                mTeamResponseList.get(getPosition()).setChecked(true);
            }
            notifyItemChanged(getCurrentPosition());

        }

        @Override
        protected void clear() {

        }

        /**
         * The holder's own outer-listener methods do nothing; only the forwarding methods above
         * act on taps.
         */
        @Override
        public void onClick(View v, int itemposition, int position, boolean isErned) {

        }

        @Override
        public void onExpandClick(int itemposition, View v) {

        }
    }

}
