/*
 * Lists what the send-snap view asks of its presenter: build upload info for a file, share, fetch
 * event, match or team stories for a user and event, and store a snap. The store methods mirror
 * the interactor's pairs of video and image forms. Video forms add a snap type and file paths, and
 * storeEventSnapImage takes no event id. getLanguage redeclares a method that MvpPresenter already
 * declares.
 */
package com.app.snapgoalapp.ui.camera.sendSnapActivity;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface SendSnapMvpPresenter<V extends SendSnapMvpView, I extends SendSnapMvpInteractor> extends MvpPresenter<V, I> {

    void generateUploadSnapInfo(String userId, String snapName, String caption, String filePath);

    void shareSnap();

    void getEventStories(String userId, String eventId, String teamId);

    void getMatchStories(String userId, String eventId, String teamId);

    void getTeamStories(String userId, String eventId, String teamId);

    void storeMatchSnapVideo(String userId, String addedBy, String snapName, String comment, String teamIds, String eventId, String snapType, String sourceFilePath, String localFilePath);

    void storeMatchSnapImage(String userId, String addedBy, String snapName, String comment, String teamIds, String eventId, String imageFilePath);

    void storeMultipleMatchSnapVideo(String userId, String addedBy, String snapName, String comment, String teamIds, String eventId, String snapType, String sourceFilePath, String localFilePath);

    void storeMultipleMatchSnapImage(String userId, String addedBy, String snapName, String comment, String teamIds, String eventId, String imageFilePath);

    void storeEventSnapVideo(String userId, String addedBy, String snapName, String comment, String teamIds, String eventId, String snapType, String localFilePath);

    void storeEventSnapImage(String userId, String addedBy, String snapName, String comment, String teamIds, String imageFilePath);

    @Override
    String getLanguage();

    String getUserId();
}
