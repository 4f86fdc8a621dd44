/*
 * Selectable list of event stories. Each row shows the event's name and, when the story has a
 * non-empty thumbnail URL, that image loaded by Picasso and fitted to storyImg.
 */
package com.app.snapgoalapp.ui.camera.sendSnapActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.StoryModel;
import com.squareup.picasso.Picasso;

import java.util.List;

// event stories a snap can be sent to
public class EventAdapter extends SelectableStoryAdapter<StoryModel> {

    public EventAdapter(List<StoryModel> stories) {
        super(stories);
    }

    @Override
    protected void bind(View itemView, StoryModel story) {
        ((TextView) itemView.findViewById(R.id.eventName)).setText(story.getEvent().getName());
        if (story.getThumbnail() != null && !story.getThumbnail().isEmpty()) {
            Picasso.get().load(story.getThumbnail()).fit().into((ImageView) itemView.findViewById(R.id.storyImg));
        }
    }
}
