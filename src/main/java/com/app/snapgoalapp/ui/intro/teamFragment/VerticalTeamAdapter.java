/*
 * Shows one row per entry, with its name, an optional logo loaded by Picasso, and a horizontal
 * list of its teams backed by a new HorizontalTeamAdapter. Clicks in that inner list pass through
 * the row holder to the listener set on this adapter, tagged with the row's adapter position. The
 * holder is an inner class, so it reads the adapter's current list directly.
 */
package com.app.snapgoalapp.ui.intro.teamFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.CTResponse;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VerticalTeamAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_NORMAL = 1;


    private List<CTResponse> mTeamResponseList;
    private Callback mCallback;
    private RecyclerViewClickListener mListener;


    /**
     * Keeps the caller's list reference; addItems later appends to this same list.
     */
    public VerticalTeamAdapter(List<CTResponse> list) {
        mTeamResponseList = list;

    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Set this before rows are created: each holder copies the listener when it is constructed, so
     * a later call only reaches new holders.
     */
    public void setListener(RecyclerViewClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case VIEW_TYPE_NORMAL:
            default:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_team, parent, false),mListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (mTeamResponseList != null && mTeamResponseList.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports one item; binding that row finds no entry and leaves
        // its views untouched.
        if (mTeamResponseList != null && mTeamResponseList.size() > 0) {
            return mTeamResponseList.size();
        } else {
            return 1;
        }
    }

    /**
     * Appends to the list from the constructor and refreshes every row, not just the inserted
     * range.
     */
    public void addItems(List<CTResponse> countries) {
        mTeamResponseList.addAll(countries);
        notifyDataSetChanged();
    }

    public interface Callback {
        void onRepoEmptyViewRetryClick();
    }

    public interface RecyclerViewClickListener {
        void onClick(View view, int adapterPosition, int position, boolean isChecked);
    }


    public class ViewHolder extends BaseViewHolder implements HorizontalTeamAdapter.RecyclerViewClickListener {

        @BindView(R.id.countryLogo)
        ImageView countryLogo;
        @BindView(R.id.countryName)
        TextView countryName;
        @BindView(R.id.countriesList)
        RecyclerView horizontalList;

        HorizontalTeamAdapter horizontalAdapter;

        private RecyclerViewClickListener mListener;

        public ViewHolder(View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            mListener = listener;
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            CTResponse currentCt;
            try {
                // get throws for the placeholder position of an empty list; the catch returns
                // early, so that row stays blank.
                currentCt = mTeamResponseList.get(position);
            } catch (Exception e) {
                return;
            }
            countryName.setText(currentCt.getName());
            if (currentCt.getImage() != null)
                Picasso.get().load(currentCt.getImage()).fit().into(countryLogo);
            // A new inner adapter is built on every bind, so a recycled row drops its previous
            // team list.
            horizontalAdapter = new HorizontalTeamAdapter(currentCt.getTeams());
            horizontalAdapter.setListener(this);
            horizontalList.setLayoutManager(
                    new LinearLayoutManager(itemView.getContext(),
                            LinearLayoutManager.HORIZONTAL, false));
            LinearLayoutManager layoutManager
                    = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            horizontalList.setLayoutManager(layoutManager);

            horizontalList.setAdapter(horizontalAdapter);

        }

        @Override
        public void onClick(View view, int pos, boolean aSwitch) {
            // getAdapterPosition identifies the outer row and pos the team within it. For example,
            // team 2 in row 1 arrives as (view, 1, 2, aSwitch).
            mListener.onClick(view,getAdapterPosition(),pos,aSwitch);

        }
        @Override
        protected void clear() {

        }
    }
}
