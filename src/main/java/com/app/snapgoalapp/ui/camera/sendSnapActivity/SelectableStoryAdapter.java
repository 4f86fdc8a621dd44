/*
 * Base RecyclerView adapter for a list of stories in which at most one row is selected at a time.
 * Subclasses only fill a row through bind. The adapter inflates item_circular_event, tracks the
 * selected index, dims every other row and reports clicks to an optional listener.
 */
package com.app.snapgoalapp.ui.camera.sendSnapActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.ui.base.BaseViewHolder;

import java.util.List;

// stories a snap can be sent to (SendSnapActivity's two lists); one can be selected
public abstract class SelectableStoryAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private List<T> storyList;
    /**
     * Index into storyList of the chosen row, or -1 for none; it is reset whenever the contents
     * are replaced.
     */
    private int selected = -1;
    private RecyclerViewClickListener<T> mListener;

    public SelectableStoryAdapter(List<T> stories) {
        storyList = stories;
    }

    public void setListener(RecyclerViewClickListener<T> listener) {
        mListener = listener;
    }

    public void addItems(List<T> stories) {
        // Changes the contents of the list given to the constructor in place rather than swapping
        // in a new list.
        storyList.clear();
        storyList.addAll(stories);
        selected = -1;
        notifyDataSetChanged();
    }

    public T getSelected() {
        return selected == -1 ? null : storyList.get(selected);
    }

    public void clearSelection() {
        selected = -1;
        notifyDataSetChanged();
    }

    /** Shows the story in its item_circular_event row. */
    protected abstract void bind(View itemView, T story);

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

    public interface RecyclerViewClickListener<T> {
        void onClick(View view, int position, T story);
    }

    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.storyContainer).setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A holder that is being removed or is not yet laid out has no adapter position,
                // so the click is ignored.
                if (position == RecyclerView.NO_POSITION) return;
                selected = position;
                // Every row is redrawn so the old selection dims and the new one becomes opaque.
                notifyDataSetChanged();
                if (mListener != null) mListener.onClick(v, selected, storyList.get(selected));
            });
        }

        @Override
        public void onBind(int position) {
            // The base onBind records the position and blanks the name before the subclass fills
            // the row.
            super.onBind(position);
            bind(itemView, storyList.get(position));
            itemView.setAlpha(position == selected ? 1f : 0.5f);
        }

        @Override
        protected void clear() {
            ((TextView) itemView.findViewById(R.id.eventName)).setText("");
        }
    }
}
