/*
 * Callbacks through which the presenter hands back its results: upload info, event and match
 * stories (both as StoryResponse), team stories, and a stored snap's id as a long.
 */
package com.app.snapgoalapp.ui.camera.sendSnapActivity;

import com.app.snapgoalapp.data.network.model.StoryResponse;
import com.app.snapgoalapp.data.network.model.TeamStoryResponse;
import com.app.snapgoalapp.data.network.model.UploadSnapInfoResponse;
import com.app.snapgoalapp.ui.base.MvpView;

public interface SendSnapMvpView extends MvpView {

    void generatedUploadSnapData(UploadSnapInfoResponse response);

    // names as SendSnapPresenter calls them (U+0650 after "update")
    void updateِEventStories(StoryResponse storyResponse);

    void updateِMatchStories(StoryResponse storyResponse);

    void updateTeamStories(TeamStoryResponse teamStoryResponse);

    void doneStoringSnapInfo(long id);
}
