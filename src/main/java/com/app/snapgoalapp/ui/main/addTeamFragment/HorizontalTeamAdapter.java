/*
 * Shows team cards in a RecyclerView, one row per CTResponse, and lets the user toggle each team's
 * selection. The checked flag lives on the CTResponse objects themselves. onBind reads it to draw
 * the radio button and card foreground, and a tap flips it and reports the row and its new state
 * to the RecyclerViewClickListener. Because the state is kept on the model, recycled rows redraw
 * correctly when bound again.
 */
package com.app.snapgoalapp.ui.main.addTeamFragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.CTResponse;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HorizontalTeamAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_NORMAL = 1;

    private Callback mCallback;
    private RecyclerViewClickListener mListener;
    private List<CTResponse> mTeamResponseList;

    public HorizontalTeamAdapter(List<CTResponse> repositoryResponseList) {
        // The list is kept by reference, so addItems and clicks change the caller's own list and
        // its objects.
        this.mTeamResponseList = repositoryResponseList;
        notifyDataSetChanged();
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
            default:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inner_team, parent, false), mListener);

        }

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets VIEW_TYPE_NORMAL whatever the list holds, so onCreateViewHolder
        // always builds the team row.
        if (this.mTeamResponseList != null && this.mTeamResponseList.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row: size 0 gives 1. onBind's size check then leaves
        // that row with the layout's default content.
        return this.mTeamResponseList != null && this.mTeamResponseList.size() > 0 ? this.mTeamResponseList.size() : 1;
    }

    public void addItems(List<CTResponse> repoList) {
        // Appends to the same list that was given to the constructor, then redraws all rows.
        mTeamResponseList.addAll(repoList);
        notifyDataSetChanged();
    }


    public interface Callback {
        void onRepoEmptyViewRetryClick();
    }

    public interface RecyclerViewClickListener {
        /**
         * isChecked is the state after the tap.
         */
        void onClick(View view, int position, boolean isChecked);
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {

        private static final String TAG = "ViewHolder";

        @BindView(R.id.container)
        CardView container;

        @BindView(R.id.teamLogo)
        ImageView teamLogo;

        @BindView(R.id.teamName)
        TextView teamName;

        @BindView(R.id.radioBtn)
        RadioButton radioBtn;
        private RecyclerViewClickListener mListener;


        public ViewHolder(View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mListener = listener;
            // The logo, the whole row and the radio button all route to the same onClick, so a tap
            // on any of them toggles the team.
            radioBtn.setClickable(true);
            teamLogo.setOnClickListener(this);
            itemView.setOnClickListener(this);
            radioBtn.setOnClickListener(this);
        }

        @Override
        protected void clear() {
            // Blanks the logo, unchecks the radio button and re-enables logo clicks, so a reused
            // holder shows no data from its previous row.
            teamLogo.setImageDrawable(null);
            radioBtn.setChecked(false);
            teamLogo.setClickable(true);
        }

        @SuppressLint("NewApi")
        @Override
        public void onBind(int position) {
            super.onBind(position);

            if (mTeamResponseList.size() > 0) {
                CTResponse ctResponse = mTeamResponseList.get(position);
                teamName.setText(ctResponse.getName());
                // With a null image no load starts, so the logo keeps whatever drawable the view
                // already has.
                if (ctResponse.getImage() != null) {
                    Picasso.get().load(ctResponse.getImage()).into(teamLogo);
                }

                // The checked flag picks both the radio state and the foreground: rounded_image
                // when chosen, rounded_image_gray otherwise.
                if (ctResponse.getChecked()) {
                    radioBtn.setChecked(true);
                    container.setForeground(itemView.getContext().getResources().getDrawable(R.drawable.rounded_image));
                } else {
                    radioBtn.setChecked(false);
                    container.setForeground(itemView.getContext().getResources().getDrawable(R.drawable.rounded_image_gray));
                }
            }

        }

        @SuppressLint("NewApi")
        @Override
        public void onClick(View v) {

            if (mTeamResponseList.size() > 0) {
                CTResponse ctResponse = mTeamResponseList.get(getPosition());

                // The model flag, not the radio button's own state, decides the new value. Because
                // radioBtn is then set explicitly, tapping an already checked radio button
                // unchecks it, which a plain RadioButton click would not do.
                if (!ctResponse.getChecked()) {
                    ctResponse.setChecked(true);
                    radioBtn.setChecked(true);
                    // The listener receives the adapter position and true only after the model and
                    // the radio button are already updated.
                    mListener.onClick(itemView, getPosition(), true);
                    container.setForeground(itemView.getContext().getDrawable(R.drawable.rounded_image));
                } else if (ctResponse.getChecked()) {
                    ctResponse.setChecked(false);
                    radioBtn.setChecked(false);

                    mListener.onClick(itemView, getPosition(), false);
                    container.setForeground(itemView.getContext().getDrawable(R.drawable.rounded_image_gray));
                }
            }

        }

    }

}
