package com.app.snapgoalapp.ui.camera.sendSnapActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.TeamStoryModel;
import com.app.snapgoalapp.ui.base.BaseViewHolder;

import java.util.List;

// match (team) stories a snap can be sent to; one can be selected
public class SendSnapAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<TeamStoryModel> storyList;
    private int selected = -1;
    private RecyclerViewClickListener mListener;

    public SendSnapAdapter(List<TeamStoryModel> stories) {
        storyList = stories;
    }

    public void setListener(RecyclerViewClickListener listener) {
        mListener = listener;
    }

    public void addItems(List<TeamStoryModel> stories) {
        storyList.clear();
        storyList.addAll(stories);
        selected = -1;
        notifyDataSetChanged();
    }

    public TeamStoryModel getSelected() {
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
        void onClick(View view, int position, TeamStoryModel story);
    }

    public class ViewHolder extends BaseViewHolder {
        TextView eventName;

        public ViewHolder(View itemView) {
            super(itemView);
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
            TeamStoryModel story = storyList.get(position);
            eventName.setText(story.getName());
            itemView.setAlpha(position == selected ? 1f : 0.5f);
        }

        @Override
        protected void clear() {
            eventName.setText("");
        }
    }
}
