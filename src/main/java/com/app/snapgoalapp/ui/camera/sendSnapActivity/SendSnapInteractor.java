/*
 * Data access for sending snaps. The constructor passes the preferences and API helpers to
 * BaseInteractor. Each method returns the matching ApiHelper Observable without subscribing to it,
 * so the caller decides when the request runs. Requests are split by target, match or event, and
 * by media type, with video calls also taking a description and a thumbnail. The multiple match
 * variants answer with a StatusArrayModel instead of a StatusModel.
 */
package com.app.snapgoalapp.ui.camera.sendSnapActivity;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.StatusArrayModel;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.network.model.StoryResponse;
import com.app.snapgoalapp.data.network.model.TeamStoryResponse;
import com.app.snapgoalapp.data.network.model.UploadSnapInfoResponse;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SendSnapInteractor extends BaseInteractor implements SendSnapMvpInteractor {

    /**
     * Dagger builds this through the injected constructor with both helpers.
     */
    @Inject
    public SendSnapInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    /**
     * The timestamp is the current time in milliseconds as text, and the extension is everything
     * after the last dot of filePath, so a path ending in snap_12.mp4 gives mp4. A path with no
     * dot gives lastIndexOf -1, so substring(0) returns the whole path.
     */
    @Override
    public Observable<UploadSnapInfoResponse> doGenerateUploadSnapInfo(String currentUserId, String userId, String snapName, String caption, String filePath) {
        // (user, story, attach, event, timestamp, file extension)
        return getApiHelper().doGenerateUploadSnapInfoApiCall(currentUserId, snapName, null, caption,
                String.valueOf(System.currentTimeMillis()), filePath.substring(filePath.lastIndexOf('.') + 1));
    }

    /**
     * Match and team story lists take the same team IDs, type, offset, limit and language
     * arguments but parse into StoryResponse and TeamStoryResponse respectively.
     */
    @Override
    public Observable<StoryResponse> getMatchStoriesApiCall(String teamIds, String type, String offset, String limit, String language) {
        return getApiHelper().getMatchStoriesApiCall(teamIds, type, offset, limit, language);
    }

    @Override
    public Observable<TeamStoryResponse> getTeamStoriesApiCall(String teamIds, String type, String offset, String limit, String language) {
        return getApiHelper().getTeamStoriesApiCall(teamIds, type, offset, limit, language);
    }

    /**
     * Match stores include team IDs, while the event variants at the end carry only the story and
     * event IDs.
     */
    @Override
    public Observable<StatusModel> doStoreMatchSnapVideoApiCall(String title, String storyId, String eventId, String teamIds, String userId, String attachment, String description, String mediaType, String thumbnail) {
        return getApiHelper().doStoreMatchSnapVideoApiCall(title, storyId, eventId, teamIds, userId, attachment, description, mediaType, thumbnail);
    }

    @Override
    public Observable<StatusModel> doStoreMatchSnapImageApiCall(String title, String storyId, String eventId, String teamIds, String userId, String attachment, String mediaType) {
        return getApiHelper().doStoreMatchSnapImageApiCall(title, storyId, eventId, teamIds, userId, attachment, mediaType);
    }

    @Override
    public Observable<StatusArrayModel> doStoreMultipleMatchSnapVideoApiCall(String title, String storyId, String eventId, String teamIds, String userId, String attachment, String description, String mediaType, String thumbnail) {
        return getApiHelper().doStoreMultipleMatchSnapVideoApiCall(title, storyId, eventId, teamIds, userId, attachment, description, mediaType, thumbnail);
    }

    @Override
    public Observable<StatusArrayModel> doStoreMultipleMatchSnapImageApiCall(String title, String storyId, String eventId, String teamIds, String userId, String attachment, String mediaType) {
        return getApiHelper().doStoreMultipleMatchSnapImageApiCall(title, storyId, eventId, teamIds, userId, attachment, mediaType);
    }

    @Override
    public Observable<StatusModel> doStoreEventSnapVideoApiCall(String title, String storyId, String eventId, String userId, String attachment, String description, String mediaType, String thumbnail) {
        return getApiHelper().doStoreEventSnapVideoApiCall(title, storyId, eventId, userId, attachment, description, mediaType, thumbnail);
    }

    @Override
    public Observable<StatusModel> doStoreEventSnapImageApiCall(String title, String storyId, String eventId, String userId, String attachment, String mediaType) {
        return getApiHelper().doStoreEventSnapImageApiCall(title, storyId, eventId, userId, attachment, mediaType);
    }
}
