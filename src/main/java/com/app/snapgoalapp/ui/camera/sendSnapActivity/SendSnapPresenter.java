/*
 * Drives the send-snap screen by passing requests from the view to the interactor and results
 * back. Each public request checks connectivity against the shared SnapGoalUtil.userContext,
 * usually shows a loading indicator, then subscribes to an interactor observable: work runs on the
 * io scheduler and callbacks run on the ui scheduler. Every subscription joins the
 * CompositeDisposable held by BasePresenter, and every callback returns early once the view has
 * detached. A response whose status is true is forwarded to the view; an ANError is logged and, in
 * most methods, handed to handleApiError. The language and the current user id come from the
 * interactor's preferences helper.
 */
package com.app.snapgoalapp.ui.camera.sendSnapActivity;

import android.annotation.SuppressLint;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.StatusArrayModel;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.network.model.StoryResponse;
import com.app.snapgoalapp.data.network.model.TeamStoryResponse;
import com.app.snapgoalapp.data.network.model.UploadSnapInfoResponse;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SendSnapPresenter<V extends SendSnapMvpView, I extends SendSnapMvpInteractor>
        extends BasePresenter<V, I>
        implements SendSnapMvpPresenter<V, I> {

    /**
     * Log tag for the android Log calls in generateUploadSnapInfo.
     */
    private static final String TAG = "SendSnapPresenter";

    /**
     * Injected constructor. BasePresenter keeps all three collaborators and exposes them through
     * getInteractor, getSchedulerProvider and getCompositeDisposable, which every request below
     * depends on.
     */
    @Inject
    public SendSnapPresenter(I mvpInteractor,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    /**
     * Suppresses the lint check on unused results along the Rx call chain. The Disposable from
     * subscribe is still kept, because it is passed to the composite.
     */
    @SuppressLint("CheckResult")
    @Override
    public void generateUploadSnapInfo(String userId, String snapName, String caption, String filePath) {
        // The connectivity check comes before any loading indicator or request. When offline, the
        // else branch hides loading and shows no_internet_connection as a message rather than as
        // an error.
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().showLoading();
            // subscribeOn(io) keeps the network call off the main thread, and observeOn(ui) brings
            // both consumers back to it. Without observeOn, the view methods below would run on a
            // background thread.
            getCompositeDisposable().add(
                    getInteractor().doGenerateUploadSnapInfo(
                            getUserId(),
                            userId,
                            snapName,
                            caption,
                            filePath)
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(new Consumer<UploadSnapInfoResponse>() {
                                @Override
                                public void accept(UploadSnapInfoResponse uploadSnapInfoResponse) throws Exception {
                                    // The request can finish after the view has gone. Returning
                                    // here keeps the callback from calling into a view that has
                                    // detached.
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    Log.d(TAG, "generateUploadSnapInfo:accept: " + uploadSnapInfoResponse);
                                    // Only a true status forwards the response to
                                    // generatedUploadSnapData. A false status just clears the
                                    // indicator and gives no message.
                                    if (uploadSnapInfoResponse.getStatus()) {
                                        getMvpView().hideLoading();
                                        getMvpView().generatedUploadSnapData(uploadSnapInfoResponse);
                                    } else {
                                        getMvpView().hideLoading();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    // Loading is hidden before any logging, so the indicator is
                                    // cleared for every kind of failure.
                                    getMvpView().hideLoading();
                                    Log.d(TAG, "throwable: " + throwable.getMessage());
                                    // Only an ANError gets the detailed AppLogger output. Any
                                    // other Throwable is recorded only through the Log.d line
                                    // above.
                                    if (throwable instanceof ANError) {
                                        getInteractor().getPreferencesHelper().getTeamIds();
                                        AppLogger.d("error ", (ANError) throwable);
                                    }
                                }
                            }));
        } else {
            getMvpView().hideLoading();
            getMvpView().showMessage(R.string.no_internet_connection);
        }
    }

    @Override
    public void shareSnap() {

    }

    /**
     * Loads up to the story list of type "events" through getMatchStoriesApiCall. The team ids
     * come from the stored preferences and the language from getLanguage, and the literal "0" and
     * "6" are passed through unchanged.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getEventStories(String userId, String eventId, String teamId) {
        // This method calls showLoading neither before the request nor anywhere else. When offline
        // it reports through onError instead of showMessage.
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getCompositeDisposable().add(
                    getInteractor().getMatchStoriesApiCall(
                            getInteractor().getPreferencesHelper().getTeamIds(),
                            "events",
                            "0",
                            "6",
                            getLanguage())
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(new Consumer<StoryResponse>() {
                                @Override
                                public void accept(StoryResponse storyResponse) throws Exception {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    // A false status does nothing, so the event list keeps
                                    // whatever it showed before.
                                    if (storyResponse.getStatus()) {

                                        getMvpView().updateِEventStories(storyResponse);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    if (throwable instanceof ANError) {
                                        getInteractor().getPreferencesHelper().getTeamIds();
                                        AppLogger.d("error ", (ANError) throwable);
                                    }
                                }
                            }));
        } else {
            getMvpView().onError(R.string.no_internet_connection);
        }
    }

    /**
     * Same request as getEventStories but with type "matches". The result goes to
     * updateِMatchStories, and this variant shows and hides the loading indicator.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getMatchStories(String userId, String eventId, String teamId) {
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(
                    getInteractor().getMatchStoriesApiCall(
                            getInteractor().getPreferencesHelper().getTeamIds(),
                            "matches",
                            "0",
                            "6",
                            getLanguage())
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(new Consumer<StoryResponse>() {
                                @Override
                                public void accept(StoryResponse storyResponse) throws Exception {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    // hideLoading runs before the status check, so the indicator
                                    // is cleared in both the success branch and the failure
                                    // branch.
                                    getMvpView().hideLoading();
                                    if (storyResponse.getStatus()) {
                                        getMvpView().updateِMatchStories(storyResponse);
                                    } else {
                                        // Every false status shows this same fixed text, whatever
                                        // the server reported.
                                        getMvpView().onError("user not found");
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    if (throwable instanceof ANError) {
                                        ANError anError = (ANError) throwable;
                                        // handleApiError, inherited from BasePresenter, decides
                                        // how an API failure is shown. From here on, every request
                                        // uses it in addition to logging.
                                        handleApiError(anError);
                                        AppLogger.d("error ", (ANError) throwable);
                                    }
                                }
                            }));
        } else {
            getMvpView().hideLoading();
            getMvpView().onError(R.string.no_internet_connection);
        }
    }

    /**
     * Loads stories of type "teams" through the separate getTeamStoriesApiCall. That call yields a
     * TeamStoryResponse, which is then passed to updateTeamStories.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getTeamStories(String userId, String eventId, String teamId) {
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().showLoading();
            // As in the other requests, the subscription joins the shared composite. Disposing
            // that composite ends the request and drops both callbacks.
            getCompositeDisposable().add(
                    getInteractor().getTeamStoriesApiCall(
                            getInteractor().getPreferencesHelper().getTeamIds(),
                            "teams",
                            "0",
                            "6",
                            getLanguage())
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(new Consumer<TeamStoryResponse>() {
                                @Override
                                public void accept(TeamStoryResponse teamStoryResponse) throws Exception {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    if (teamStoryResponse.getStatus()) {

                                        // Reached only when the team response reports success,
                                        // after the loading indicator is already hidden.
                                        getMvpView().updateTeamStories(teamStoryResponse);
                                    } else {
                                        getMvpView().onError("user not found");
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    if (throwable instanceof ANError) {
                                        ANError anError = (ANError) throwable;
                                        handleApiError(anError);
                                        AppLogger.d("error ", (ANError) throwable);
                                    }
                                }
                            }));
        } else {
            getMvpView().hideLoading();
            getMvpView().onError(R.string.no_internet_connection);
        }
    }

    /**
     * Stores a match video snap. The metadata, the caller's snapType, the literal media kind
     * "VIDEO" and localFilePath go to doStoreMatchSnapVideoApiCall, in that order.
     */
    @SuppressLint("CheckResult")
    @Override
    public void storeMatchSnapVideo(String userId,
                                    String addedBy,
                                    String snapName,
                                    String comment,
                                    String teamIds,
                                    String eventId,
                                    String snapType,
                                    String sourceFilePath,
                                    String localFilePath) {

        // When offline, loading is hidden and onError shows no_internet_connection. No request is
        // made and nothing joins the composite.
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(
                    getInteractor()
                            .doStoreMatchSnapVideoApiCall(
                                    userId,
                                    addedBy,
                                    snapName,
                                    comment,
                                    teamIds,
                                    eventId,
                                    snapType,
                                    "VIDEO",
                                    localFilePath
                            )
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(new Consumer<StatusModel>() {
                                @Override
                                public void accept(StatusModel statusModel) throws Exception {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    if (statusModel.getStatus()) {
                                        // On success, the id of the returned record is handed to
                                        // doneStoringSnapInfo. This assumes getRecord() is present
                                        // whenever the status is true.
                                        getMvpView().doneStoringSnapInfo(statusModel.getRecord().getId());
                                    } else {
                                        getMvpView().onError("user not found");
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (!isViewAttached()) {
                                        return;
                                    }

                                    getMvpView().hideLoading();

                                    if (throwable instanceof ANError) {
                                        ANError anError = (ANError) throwable;
                                        handleApiError(anError);
                                        // This branch logs anError.toString() under its own tag,
                                        // rather than passing the error object as the other
                                        // branches do.
                                        AppLogger.d("Error Si Snap ", anError.toString());
                                    }
                                }
                            })
            );
        } else {
            getMvpView().hideLoading();
            getMvpView().onError(R.string.no_internet_connection);
        }
    }

    /**
     * Stores a match image snap with the literal media kind "IMAGE". Unlike the video variant,
     * this call takes no file path.
     */
    @SuppressLint("CheckResult")
    @Override
    public void storeMatchSnapImage(String userId,
                                    String addedBy,
                                    String snapName,
                                    String comment,
                                    String teamIds,
                                    String eventId,
                                    String imageFilePath) {

        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(
                    getInteractor()
                            .doStoreMatchSnapImageApiCall(
                                    userId,
                                    addedBy,
                                    snapName,
                                    comment,
                                    teamIds,
                                    eventId,
                                    "IMAGE"
                            )
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(new Consumer<StatusModel>() {
                                @Override
                                public void accept(StatusModel statusModel) throws Exception {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    if (statusModel.getStatus()) {
                                        // Same completion path as the video variant: the single
                                        // record's id goes to doneStoringSnapInfo.
                                        getMvpView().doneStoringSnapInfo(statusModel.getRecord().getId());
                                    } else {
                                        getMvpView().onError("user not found");
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    if (throwable instanceof ANError) {
                                        ANError anError = (ANError) throwable;
                                        handleApiError(anError);
                                        AppLogger.d("error ", (ANError) throwable);
                                    }
                                }
                            })
            );
        } else {
            getMvpView().hideLoading();
            getMvpView().onError(R.string.no_internet_connection);
        }
    }

    /**
     * Multi-snap form of storeMatchSnapVideo. The arguments are the same, but
     * doStoreMultipleMatchSnapVideoApiCall replies with a StatusArrayModel whose record is a list.
     */
    @SuppressLint("CheckResult")
    @Override
    public void storeMultipleMatchSnapVideo(String userId, String addedBy, String snapName, String comment, String teamIds, String eventId, String snapType, String sourceFilePath, String localFilePath) {
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(
                    getInteractor()
                            .doStoreMultipleMatchSnapVideoApiCall(
                                    userId,
                                    addedBy,
                                    snapName,
                                    comment,
                                    teamIds,
                                    eventId,
                                    snapType,
                                    "VIDEO",
                                    localFilePath
                            )
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(new Consumer<StatusArrayModel>() {
                                @Override
                                public void accept(StatusArrayModel statusModel) throws Exception {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    if (statusModel.getStatus()) {
                                        // Only the id of the first record is reported. If the list
                                        // is empty, get(0) throws inside this consumer; RxJava
                                        // routes that to the error consumer below, which hides
                                        // loading again and does nothing more, because the
                                        // exception is not an ANError.
                                        getMvpView().doneStoringSnapInfo(statusModel.getRecord().get(0).getId());
                                    } else {
                                        getMvpView().onError("user not found");
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (!isViewAttached()) {
                                        return;
                                    }

                                    getMvpView().hideLoading();

                                    if (throwable instanceof ANError) {
                                        ANError anError = (ANError) throwable;
                                        handleApiError(anError);
                                        AppLogger.d("Error Si Snap ", anError.toString());
                                    }
                                }
                            })
            );
        } else {
            getMvpView().hideLoading();
            getMvpView().onError(R.string.no_internet_connection);
        }
    }

    /**
     * Multi-snap form of storeMatchSnapImage. It sends "IMAGE" to
     * doStoreMultipleMatchSnapImageApiCall and reads the first entry of the returned record list.
     */
    @SuppressLint("CheckResult")
    @Override
    public void storeMultipleMatchSnapImage(String userId, String addedBy, String snapName, String comment, String teamIds, String eventId, String imageFilePath) {
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().showLoading();
            Log.d("team ids", comment);
            getCompositeDisposable().add(
                    getInteractor()
                            .doStoreMultipleMatchSnapImageApiCall(
                                    userId,
                                    addedBy,
                                    snapName,
                                    comment,
                                    teamIds,
                                    eventId,
                                    "IMAGE"
                            )
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(new Consumer<StatusArrayModel>() {
                                @Override
                                public void accept(StatusArrayModel statusModel) throws Exception {
                                    // This log runs before the attach check, so the server message
                                    // is recorded even when the view has already gone.
                                    Log.d("team ids - 0", statusModel.getMessage());
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    if (statusModel.getStatus()) {
                                        Log.d("team ids - 1", String.valueOf(statusModel.getStatus()));
                                        Log.d("team ids - 2", String.valueOf(statusModel.getRecord().get(0).getId()));
                                        // As in the video variant, only the first record's id
                                        // reaches doneStoringSnapInfo.
                                        getMvpView().doneStoringSnapInfo(statusModel.getRecord().get(0).getId());
                                    } else {
                                        getMvpView().onError("user not found");
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    if (throwable instanceof ANError) {
                                        ANError anError = (ANError) throwable;
                                        handleApiError(anError);
                                        AppLogger.d("error ", (ANError) throwable);
                                    }
                                }
                            })
            );
        } else {
            getMvpView().hideLoading();
            getMvpView().onError(R.string.no_internet_connection);
        }
    }

    /**
     * Stores an event video snap. The metadata, the literal "VIDEO" and localFilePath go to
     * doStoreEventSnapVideoApiCall, which replies with a single-record StatusModel.
     */
    @SuppressLint("CheckResult")
    @Override
    public void storeEventSnapVideo(String userId,
                                    String addedBy,
                                    String snapName,
                                    String comment,
                                    String teamIds,
                                    String eventId,
                                    String snapType,
                                    String localFilePath) {
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(
                    getInteractor()
                            .doStoreEventSnapVideoApiCall(
                                    userId,
                                    addedBy,
                                    snapName,
                                    comment,
                                    teamIds,
                                    eventId,
                                    "VIDEO",
                                    localFilePath
                            )
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(new Consumer<StatusModel>() {
                                @Override
                                public void accept(StatusModel statusModel) throws Exception {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    if (statusModel.getStatus()) {
                                        // The stored record's id lets the view finish the send
                                        // flow through doneStoringSnapInfo.
                                        getMvpView().doneStoringSnapInfo(statusModel.getRecord().getId());
                                    } else {
                                        getMvpView().onError("user not found");
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    if (throwable instanceof ANError) {
                                        ANError anError = (ANError) throwable;
                                        handleApiError(anError);
                                        AppLogger.d("error ", (ANError) throwable);
                                    }
                                }
                            })
            );
        } else {
            getMvpView().hideLoading();
            getMvpView().onError(R.string.no_internet_connection);
        }
    }

    /**
     * Stores an event image snap with the literal "IMAGE". This signature has no eventId, so the
     * request carries only the user, author, name, comment and team ids.
     */
    @SuppressLint("CheckResult")
    @Override
    public void storeEventSnapImage(String userId,
                                    String addedBy,
                                    String snapName,
                                    String comment,
                                    String teamIds,
                                    String imageFilePath) {
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(
                    getInteractor()
                            .doStoreEventSnapImageApiCall(
                                    userId,
                                    addedBy,
                                    snapName,
                                    comment,
                                    teamIds,
                                    "IMAGE"
                            )
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(new Consumer<StatusModel>() {
                                @Override
                                public void accept(StatusModel statusModel) throws Exception {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    if (statusModel.getStatus()) {
                                        // Success hands the new record id to the same
                                        // doneStoringSnapInfo callback that the match stores use.
                                        getMvpView().doneStoringSnapInfo(statusModel.getRecord().getId());
                                    } else {
                                        getMvpView().onError("user not found");
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    if (throwable instanceof ANError) {
                                        ANError anError = (ANError) throwable;
                                        handleApiError(anError);
                                        AppLogger.d("error ", (ANError) throwable);
                                    }
                                }
                            })
            );
        } else {
            getMvpView().hideLoading();
            getMvpView().onError(R.string.no_internet_connection);
        }
    }

    /**
     * Reads the "language" entry of the stored options. Every story request sends this value as
     * its language argument.
     */
    @Override
    public String getLanguage() {
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }

    /**
     * Converts the stored current user id to text with String.valueOf. generateUploadSnapInfo
     * sends it as the first argument, ahead of the caller-supplied userId.
     */
    @Override
    public String getUserId() {
        return String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
    }
}
