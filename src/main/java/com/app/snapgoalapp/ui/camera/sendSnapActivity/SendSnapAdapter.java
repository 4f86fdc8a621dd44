/*
 * Selectable list of team stories for a snap. Each row shows only the story's name in eventName
 * and leaves the rest of item_circular_event as inflated.
 */
package com.app.snapgoalapp.ui.camera.sendSnapActivity;

import android.view.View;
import android.widget.TextView;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.TeamStoryModel;

import java.util.List;

// match (team) stories a snap can be sent to
public class SendSnapAdapter extends SelectableStoryAdapter<TeamStoryModel> {

    public SendSnapAdapter(List<TeamStoryModel> stories) {
        super(stories);
    }

    @Override
    protected void bind(View itemView, TeamStoryModel story) {
        ((TextView) itemView.findViewById(R.id.eventName)).setText(story.getName());
    }
}
