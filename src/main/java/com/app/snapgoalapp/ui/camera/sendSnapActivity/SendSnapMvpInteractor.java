/*
 * Declares the data calls of the send-snap screen, each returning an RxJava Observable of a
 * response model, so the caller picks the threads and subscribes. Every argument travels as a
 * String, ids, offsets and limits included. The store calls come in pairs: a video form that adds
 * a description and a thumbnail, and an image form without them. Match calls take team ids and
 * event calls do not, and the multiple variants answer with StatusArrayModel instead of
 * StatusModel.
 */
package com.app.snapgoalapp.ui.camera.sendSnapActivity;

import com.app.snapgoalapp.data.network.model.StatusArrayModel;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.network.model.StoryResponse;
import com.app.snapgoalapp.data.network.model.TeamStoryResponse;
import com.app.snapgoalapp.data.network.model.UploadSnapInfoResponse;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface SendSnapMvpInteractor extends MvpInteractor {

    Observable<UploadSnapInfoResponse> doGenerateUploadSnapInfo(String currentUserId, String userId, String snapName, String caption, String filePath);

    /**
     * Match and team story queries take the same parameter list and differ only in their response
     * model.
     */
    Observable<StoryResponse> getMatchStoriesApiCall(String teamIds, String type, String offset, String limit, String language);

    Observable<TeamStoryResponse> getTeamStoriesApiCall(String teamIds, String type, String offset, String limit, String language);

    Observable<StatusModel> doStoreMatchSnapVideoApiCall(String title, String storyId, String eventId, String teamIds, String userId, String attachment, String description, String mediaType, String thumbnail);

    Observable<StatusModel> doStoreMatchSnapImageApiCall(String title, String storyId, String eventId, String teamIds, String userId, String attachment, String mediaType);

    Observable<StatusArrayModel> doStoreMultipleMatchSnapVideoApiCall(String title, String storyId, String eventId, String teamIds, String userId, String attachment, String description, String mediaType, String thumbnail);

    Observable<StatusArrayModel> doStoreMultipleMatchSnapImageApiCall(String title, String storyId, String eventId, String teamIds, String userId, String attachment, String mediaType);

    Observable<StatusModel> doStoreEventSnapVideoApiCall(String title, String storyId, String eventId, String userId, String attachment, String description, String mediaType, String thumbnail);

    Observable<StatusModel> doStoreEventSnapImageApiCall(String title, String storyId, String eventId, String userId, String attachment, String mediaType);
}
