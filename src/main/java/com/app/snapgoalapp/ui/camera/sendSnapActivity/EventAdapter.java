package com.app.snapgoalapp.ui.camera.sendSnapActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.StoryModel;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

// event stories a snap can be sent to; one can be selected
public class EventAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<StoryModel> storyList;
    private int selected = -1;
    private RecyclerViewClickListener mListener;

    public EventAdapter(List<StoryModel> stories) {
        storyList = stories;
    }

    public void setListener(RecyclerViewClickListener listener) {
        mListener = listener;
    }

    public void addItems(List<StoryModel> stories) {
        storyList.clear();
        storyList.addAll(stories);
        selected = -1;
        notifyDataSetChanged();
    }

    public StoryModel getSelected() {
        return selected == -1 ? null : storyList.get(selected);
    }

    public void clearSelection() {
        selected = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_circular_event, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return storyList.size();
    }

    public interface RecyclerViewClickListener {
        void onClick(View view, int position, StoryModel story);
    }

    public class ViewHolder extends BaseViewHolder {
        ImageView storyImg;
        TextView eventName;

        public ViewHolder(View itemView) {
            super(itemView);
            storyImg = itemView.findViewById(R.id.storyImg);
            eventName = itemView.findViewById(R.id.eventName);
            itemView.findViewById(R.id.storyContainer).setOnClickListener(v -> {
                selected = getAdapterPosition();
                notifyDataSetChanged();
                if (mListener != null) mListener.onClick(v, selected, storyList.get(selected));
            });
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            StoryModel story = storyList.get(position);
            eventName.setText(story.getEvent().getName());
            if (story.getThumbnail() != null && !story.getThumbnail().isEmpty()) {
                Picasso.get().load(story.getThumbnail()).fit().into(storyImg);
            }
            itemView.setAlpha(position == selected ? 1f : 0.5f);
        }

        @Override
        protected void clear() {
            eventName.setText("");
        }
    }
}
