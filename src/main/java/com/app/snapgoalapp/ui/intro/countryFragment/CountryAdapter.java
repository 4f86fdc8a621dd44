/*
 * Feeds a grid of selectable countries to a RecyclerView, and shows a single empty row with a
 * retry button when the list is null or empty. The fragment registers itself as Callback and
 * RecyclerViewClickListener and pushes its list in through addItems. Tapping a country logo flips
 * that item's checked flag in place and updates the radio button and card foreground. It then
 * reports the new state to the listener so the fragment can keep its selected count.
 */
package com.app.snapgoalapp.ui.intro.countryFragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.MvpApp;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.CTResponse;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private Callback mCallback;
    private List<CTResponse> mCountryResponseList;
    private RecyclerViewClickListener mListener;
    private int lastSelectedPosition = -1;

    public CountryAdapter(List<CTResponse> mCountryResponseList) {
        this.mCountryResponseList = mCountryResponseList;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void setListener(RecyclerViewClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
                // Gives each row a minimum height of a ninth of the list's measured height; if the
                // parent has not been measured yet this is 0 and has no effect.
                view.setMinimumHeight(parent.getMeasuredHeight() / 9);
                return new CountryAdapter.ViewHolder(view,mListener);
            case VIEW_TYPE_EMPTY:
                return  new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_view, parent, false));

            // Any unknown view type falls back to the empty row instead of failing.
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_view, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type ignores position and depends only on whether the list has items, so a
        // non-empty list makes every row a country row.
        if(mCountryResponseList != null && mCountryResponseList.size() > 0)
            return VIEW_TYPE_NORMAL;
        else
            return VIEW_TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {
        // Returning 1 for a null or empty list reserves one slot for the empty view; a list of 5
        // countries gives 5 rows and no empty row.
        if(mCountryResponseList != null && mCountryResponseList.size() > 0 )
            return mCountryResponseList.size();
        else
            return 1;
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each country twice; a
     * null argument is ignored. The adapter's own list must be non-null, or addAll throws.
     */
    public void addItems(List<CTResponse> countryList  ) {
        if(countryList != null ) {
            mCountryResponseList.addAll(countryList);
            notifyDataSetChanged();
        }
    }

    public static interface RecyclerViewClickListener {
        public void onClick(View view, int position, boolean isChecked);
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {


        @BindView(R.id.countryLogo)
        ImageView countryLogo;
        @BindView(R.id.container)
        CardView  container;
        @BindView(R.id.radioBtn)
        RadioButton radioBtn;

        private RecyclerViewClickListener mListener;


        public ViewHolder(View itemView,RecyclerViewClickListener listener ) {
            super(itemView);

            ButterKnife.bind(this , itemView);
            mListener = listener;
            // Only the logo gets this listener, so a tap on the logo is what toggles the
            // selection.
            countryLogo.setOnClickListener(this);
        }

        @SuppressLint("NewApi")
        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Reads from the adapter's list by position; this holder is only created for a
            // non-empty list, while an empty list gets EmptyViewHolder instead.
            final CTResponse countries = mCountryResponseList.get(position);

            if (countries.getImage() != null) {
                Picasso.get().load(countries.getImage()).fit().into(countryLogo);
            }

            radioBtn.setChecked(countries.getChecked());
            // Checked items get the rounded_container foreground and unchecked ones
            // rounded_container_grey, the same drawables onClick sets on a tap.
            container.setForeground(MvpApp.getInstance().getDrawable(countries.getChecked()
                    ? R.drawable.rounded_container : R.drawable.rounded_container_grey));
        }

        @Override
        protected void clear() {

        }

        @SuppressLint("NewApi")
        @Override
        public void onClick(View v) {
            // Ignores taps that arrive while the holder has no adapter position, such as while its
            // position is pending a layout update.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            try {
                final CTResponse countries = mCountryResponseList.get(getAdapterPosition());
                // Sets the model's checked flag before touching the views, so a later rebind of
                // this row shows the same state. It then tells the listener which way the flag
                // went.
                if(!countries.getChecked() ) {
                    countries.setChecked( true);
                    radioBtn.setChecked(true);
                    mListener.onClick(itemView ,getPosition(),true);
                    container.setForeground(MvpApp.getInstance().getDrawable(R.drawable.rounded_container));
                }
                else if(countries.getChecked() ) {
                    countries.setChecked(false);
                    radioBtn.setChecked(false);
                    mListener.onClick(itemView ,getPosition(),false);
                    container.setForeground(MvpApp.getInstance().getDrawable(R.drawable.rounded_container_grey));
                }
            }catch(Exception e){ }
        }


    }

    public  class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.btn_retry)
        Button retryButton;

        @BindView(R.id.tv_message)
        TextView messageTextView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }

        @OnClick(R.id.btn_retry)
        void onRetryClick(){
            // With no callback registered, a retry tap does nothing.
            if (mCallback != null)
                mCallback.onRepoEmptyViewRetryClick();
        }
    }

    public interface Callback {

        void onRepoEmptyViewRetryClick();

    }
}
