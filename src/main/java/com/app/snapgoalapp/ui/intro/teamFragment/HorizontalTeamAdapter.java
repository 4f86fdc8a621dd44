/*
 * Shows a list of CTResponse entries as selectable cards, each with a logo, a name and a radio
 * button, and reports selection changes to a RecyclerViewClickListener. The adapter owns the list
 * and builds one ViewHolder per row from item_inner_team. Each holder reads that shared list both
 * when binding and when clicked. A click flips the checked flag stored on the CTResponse itself,
 * updates the radio button and card foreground, then passes the new state to the listener, so the
 * list entries are the record of what is selected.
 */
package com.app.snapgoalapp.ui.intro.teamFragment;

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
    /**
     * Every ViewHolder reads this list through the outer adapter instance, and addItems calls
     * addAll on it, so it must be a non-null, modifiable list.
     */
    private List<CTResponse> mTeamResponseList;
    private Callback mCallback;
    private RecyclerViewClickListener mListener;


    public HorizontalTeamAdapter(List<CTResponse> emojiResponseList) {
        this.mTeamResponseList = emojiResponseList;
        notifyDataSetChanged();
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
                // Every viewType gets the same holder, which takes the listener stored at creation
                // time, so setListener must be called before any rows are created.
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
        if (mTeamResponseList != null && mTeamResponseList.size() > 0) {
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row: size 0 gives a count of 1. onBind then leaves that
        // row's views as inflated, because its size check fails.
        if (mTeamResponseList != null && mTeamResponseList.size() > 0) {
            return mTeamResponseList.size();
        } else {
            return 1;
        }
    }

    public void addItems(List<CTResponse> emojiResponseList) {
        mTeamResponseList.addAll(emojiResponseList);
        notifyDataSetChanged();
    }

    public interface Callback {
        void onRepoEmptyViewRetryClick();
    }

    public interface RecyclerViewClickListener {
        void onClick(View view, int position, boolean isChecked);
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        private static final String TAG = "ViewHolder";

        @BindView(R.id.teamLogo)
        ImageView teamLogo;

        @BindView(R.id.teamName)
        TextView teamName;

        @BindView(R.id.radioBtn)
        RadioButton radioBtn;

        @BindView(R.id.container)
        CardView container;


        private RecyclerViewClickListener mListener;

        public ViewHolder(View view, RecyclerViewClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.mListener = listener;
            // The whole row, the logo and the radio button all route to the same onClick, so
            // tapping any of them toggles the selection.
            radioBtn.setClickable(true);
            teamLogo.setOnClickListener(this);
            view.setOnClickListener(this);
            radioBtn.setOnClickListener(this);
        }

        @Override
        protected void clear() {
            teamLogo.setImageDrawable(null);
            radioBtn.setChecked(false);
            teamLogo.setClickable(true);

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            // This guard pairs with the one-row count for an empty list, so binding never indexes
            // into an empty list.
            if (mTeamResponseList.size() > 0) {
                CTResponse emoji = mTeamResponseList.get(position);
                teamName.setText(emoji.getName());
                // When the image is null Picasso is not called, and the logo view keeps whatever
                // drawable it already had.
                if (emoji.getImage() != null) {
                    Picasso.get()
                            .load(emoji.getImage())
                            .into(teamLogo);
                }
                // The checked flag drives both the radio button and the foreground: rounded_image
                // when checked, rounded_image_gray otherwise. Because both are always set, a
                // reused row does not keep the look of its previous entry.
                if (emoji.getChecked()) {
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
        public void onClick(View view) {

            if (mTeamResponseList.size() > 0) {
                // Example: an unchecked entry becomes checked, its radio turns on, and the
                // listener gets (itemView, position, true) before the foreground switches to
                // rounded_image. A second click reverses each step and sends false. The model flag
                // changes before the listener runs, so the listener sees the updated list.
                CTResponse emoji = mTeamResponseList.get(getPosition());
                if (!emoji.getChecked()) {
                    emoji.setChecked(true);
                    radioBtn.setChecked(true);
                    mListener.onClick(itemView, getPosition(), true);
                    container.setForeground(itemView.getContext().getDrawable(R.drawable.rounded_image));
                } else if (emoji.getChecked()) {
                    emoji.setChecked(false);
                    radioBtn.setChecked(false);
                    mListener.onClick(itemView, getPosition(), false);
                    container.setForeground(itemView.getContext().getDrawable(R.drawable.rounded_image_gray));
                }


            }
        }
    }
}
