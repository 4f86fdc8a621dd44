/*
 * Acts as the presenter of a snap feed screen, sitting between a view and an interactor. It gates
 * user actions on the stored sign-in mode and loads snaps, snap details and comments from the
 * network. It also sends likes, status changes, reports and comment changes. Most network methods
 * first check connectivity through SnapGoalUtil.userContext, then build an Rx chain from the
 * interactor that runs on the io scheduler and delivers on the ui scheduler. Each subscription is
 * added to the shared CompositeDisposable, so all in-flight requests can be disposed together.
 * Current user id, team ids and options are read from the preferences helper at call time, not
 * cached here.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.feedSnapMeActivity;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.AddCommentResponse;
import com.app.snapgoalapp.data.network.model.LikeCommentResponse;
import com.app.snapgoalapp.data.network.model.SnapCommentModel;
import com.app.snapgoalapp.data.network.model.SnapCommentResponse;
import com.app.snapgoalapp.data.network.model.SnapInfoResponse;
import com.app.snapgoalapp.data.network.model.SnapsResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppConstants;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * The type parameters tie the view and interactor contracts to BasePresenter. The interactor,
 * scheduler provider and composite disposable live in the base class, and this class adds only a
 * log tag.
 */
public class FeedSnapMePresenter<V extends FeedSnapMeMvpView, I extends FeedSnapMeMvpInteractor>
        extends BasePresenter<V, I> implements FeedSnapMeMvpPresenter<V, I> {


    /**
     * Log tag used by the debug lines in getComments and addComment.
     */
    private static final String TAG = "FeedSnapMePresenter";


    /**
     * Injected constructor that hands all three collaborators to BasePresenter unchanged. The
     * methods below reach them only through getInteractor, getSchedulerProvider and
     * getCompositeDisposable.
     */
    @Inject
    public FeedSnapMePresenter(I interactor, SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(interactor, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getLanguage() {

        // Reads the "language" entry from the stored options on every call, so a change to the
        // stored options shows up on the next call.
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }


    @Override
    public void onFollowClick() {

        // Sign-in gate: the stored mode is compared with the SIGNED_IN_MODE type value. Any other
        // stored mode takes the else branch and opens the sign-in dialog instead of following.
        if (getInteractor().getPreferencesHelper().getCurrentUserSignedInMode()
                == AppConstants.SignInMode.SIGNED_IN_MODE.getType()) {
            /*there is a current user*/
            getMvpView().followUser();

        } else {
            getMvpView().openSignDialog();
        }
    }

    @Override
    public void onLikeClick() {

        // Same sign-in gate as onFollowClick, but guests also get disableLike on the view before
        // the sign-in dialog opens.
        if (getInteractor().getPreferencesHelper().getCurrentUserSignedInMode()
                == AppConstants.SignInMode.SIGNED_IN_MODE.getType()) {
            /*there is a current user*/
            getMvpView().likeUser();

        } else {
            // disableLike runs before openSignDialog, so the view's like control is updated before
            // the dialog appears.
            getMvpView().disableLike();
            getMvpView().openSignDialog();
        }
    }

    @Override
    public void onUnLikeClick() {

        // Mirror of onLikeClick for the unlike action. Guests get the same disableLike-then-dialog
        // sequence as for a like.
        if (getInteractor().getPreferencesHelper().getCurrentUserSignedInMode()
                == AppConstants.SignInMode.SIGNED_IN_MODE.getType()) {
            /*there is a current user*/

            getMvpView().unLikeUser();
        } else {
            getMvpView().disableLike();

            getMvpView().openSignDialog();
        }
    }

    @Override
    public void getSnapsByTeam(String startDate, String endDate) {

        // Connectivity is checked against the shared userContext. When offline, no request is
        // built and the view gets the no-internet string resource instead.
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {


            // The stored team ids and the current user id, converted with String.valueOf, go to
            // the interactor together with the date range. subscribeOn(io) keeps the request off
            // the main thread, observeOn(ui) brings the result back for view calls, and adding the
            // subscription to the composite lets it be disposed with the presenter's other
            // requests.
            getCompositeDisposable().add(getInteractor()
                    .getSnapsByTeamApiCall(getInteractor().getPreferencesHelper().getTeamIds(),
                            String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId()),
                            startDate,
                            endDate)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<SnapsResponse>() {
                        @Override
                        public void accept(SnapsResponse snapsResponse) throws Exception {
                            // The view may detach while the request is in flight, so the result is
                            // dropped rather than delivered to a view that is gone.
                            if (!isViewAttached()) {
                                return;
                            }
                            // A true status passes the snaps list straight to updateSnaps. A false
                            // status shows a plain message, not an error.
                            if (snapsResponse.getStatus()) {
                                getMvpView().updateSnaps(snapsResponse.getSnaps());
                            } else {
                                getMvpView().showMessage("no snaps found");

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            // The loading indicator is hidden for every failure, but only ANError
                            // instances are logged.
                            getMvpView().hideLoading();
                            if (throwable instanceof ANError) {
                                AppLogger.d("error ", (ANError) throwable);
                            }
                        }
                    }));

        } else {
            getMvpView().onError(R.string.no_internet_connection);
        }
    }

    @Override
    public void getSnapsByOneTeam(String teamId, String startDate, String endDate) {

        // Same flow as getSnapsByTeam except that the caller's single teamId replaces the stored
        // team ids.
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {


            getCompositeDisposable().add(getInteractor()
                    .getSnapsByTeamApiCall(teamId,
                            String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId()),
                            startDate,
                            endDate)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<SnapsResponse>() {
                        @Override
                        public void accept(SnapsResponse snapsResponse) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            if (snapsResponse.getStatus()) {
                                getMvpView().updateSnaps(snapsResponse.getSnaps());
                            } else {
                                getMvpView().showMessage("no snaps found");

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
                                AppLogger.d("error ", (ANError) throwable);
                            }
                        }
                    }));

        } else {
            getMvpView().onError(R.string.no_internet_connection);
        }
    }

    @Override
    public void getSnapsByType(String snapType, String startDate, String endDate) {

        // Like getSnapsByTeam with a snapType filter added between the user id and the date range.
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {


            getCompositeDisposable().add(getInteractor()
                    .getSnapsByTypeApiCall(
                            getInteractor().getPreferencesHelper().getTeamIds(),
                            String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId()),
                            snapType,
                            startDate,
                            endDate)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<SnapsResponse>() {
                        @Override
                        public void accept(SnapsResponse snapsResponse) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            if (snapsResponse.getStatus()) {
                                getMvpView().updateSnaps(snapsResponse.getSnaps());
                            } else {
                                // Unlike the two team queries, a false status here goes to onError
                                // rather than showMessage.
                                getMvpView().onError("no snaps found");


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
                                AppLogger.d("error ", (ANError) throwable);
                            }
                        }
                    }));

        } else {
            getMvpView().onError(R.string.no_internet_connection);
        }
    }

    @Override
    public void likeSnap(String snapId, String ownerId) {

        // Sends the like with the snap id, the owner id and the current user id. Neither consumer
        // calls the view, and when offline the method returns without a message.
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {

            getCompositeDisposable().add(getInteractor()
                    .likeSnapApiCall(snapId, ownerId,
                            String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId()))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<StatusModel>() {
                        @Override
                        public void accept(StatusModel snapsResponse) throws Exception {
                            snapsResponse.getStatus();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                            }
                        }
                    }));

        }
    }

    @Override
    public void getMySnaps(String userId, String startDate, String endDate) {

        // Connectivity is checked before the owner ids are resolved, so offline calls skip all
        // preference reads.
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            String currentOwnerId;
            // currentOwnerId is always the signed-in user. The queried userId defaults to that
            // same user only when null is passed. For example, with current user 7,
            // getMySnaps("42", ...) requests ("42", "7"), while getMySnaps(null, ...) requests
            // ("7", "7").
            if (userId != null) {
                currentOwnerId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
            } else {
                userId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
                currentOwnerId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
            }

            getCompositeDisposable().add(getInteractor()
                    .getMySnapsApiCall(userId, currentOwnerId, startDate, endDate)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<SnapsResponse>() {
                        @Override
                        public void accept(SnapsResponse snapsResponse) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            if (snapsResponse.getStatus()) {
                                getMvpView().updateSnaps(snapsResponse.getSnaps());
                            } else {
                                // A false status reports "user not found" through onError, not an
                                // empty list.
                                getMvpView().onError("user not found");

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                // ANError goes first to the base presenter's handleApiError and is
                                // then logged. Other throwables are ignored after the attach
                                // check.
                                handleApiError(anError);
                                AppLogger.d("error ", anError);
                            }
                        }
                    }));
        } else {
            // The offline path uses a literal string here, not the string resource used by the
            // snap list queries.
            getMvpView().onError("No internet connection");
        }
    }

    /*get snap info*/
    @Override
    public void getSnapInfo(String snapId) {

        // Loads details of one snap for the current user. Success is decided by whether a snap
        // object came back, not by a status flag.
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {

            getCompositeDisposable().add(getInteractor()
                    .getSnapInfoApiCall(snapId, String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId()))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<SnapInfoResponse>() {
                        @Override
                        public void accept(SnapInfoResponse snapsModel) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            // A non-null snap is passed to updateGeneralInfoOfSnap. A null snap
                            // falls to the error text.
                            if (snapsModel.getSnap() != null) {
                                getMvpView().updateGeneralInfoOfSnap(snapsModel.getSnap());
                            } else {
                                getMvpView().onError("no internet connection");

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                            if (!isViewAttached()) {
                                return;
                            }
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                                AppLogger.d("error ", anError);
                            }
                        }
                    }));

        } else {
            // Offline is reported through showMessage here, not onError.
            getMvpView().showMessage("No internet connection");
        }
    }

    /*change snap status when open snap*/
    @Override
    public void changeStatus(
            String snapId,
            String status) {
        // Runs with no connectivity check. The current user id is sent as the first argument and
        // the snap id second.
        String userId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
        // String.valueOf on a String-typed reference resolves to valueOf(Object), so a null snapId
        // becomes the text "null" rather than throwing.
        String snapIdString = String.valueOf(snapId);

        getCompositeDisposable().add(getInteractor()
                .changeStatusApiCall(userId, snapIdString)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<StatusModel>() {
                    @Override
                    public void accept(StatusModel statusModel) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Only a false status reaches the view, as an error. A true status
                        // produces no view call.
                        if (statusModel.getStatus()) {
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
                        if (throwable instanceof ANError) {
                            // Failures are only logged when they are ANError. No message reaches
                            // the view.
                            AppLogger.d("error ", (ANError) throwable);
                        }
                    }
                }));
    }

    @Override
    public void onOpenCommentsClick() {
        // Signed-in users get the comment layout plus pauseAndResumeSnap(true). Guests get the
        // layout hidden, the sign-in dialog and pauseAndResumeSnap(false), in that order.
        if (getInteractor()
                .getPreferencesHelper().getCurrentUserSignedInMode() == AppConstants.SignInMode.SIGNED_IN_MODE.getType()) {
            getMvpView().showLayoutComments();
            getMvpView().pauseAndResumeSnap(true);

        } else {
            getMvpView().hideLayoutComments();
            getMvpView().openSignDialog();
            getMvpView().pauseAndResumeSnap(false);

        }
    }

    @Override
    public void onShareClick() {
        // Sharing has no sign-in check. It opens the share layout and calls
        // pauseAndResumeSnap(true), the same flag the comment layout uses.
        getMvpView().showLayoutShare();
        getMvpView().pauseAndResumeSnap(true);

    }

    @Override
    public boolean
    getGideLineSnapFlag() {
        // The guideline flag is read and written straight through the preferences helper, and the
        // presenter keeps no copy.
        return getInteractor()
                .getPreferencesHelper()
                .getGideLineSnapFlag();
    }

    @Override
    public void setGideLineSnapFlag(boolean gideLineSnapFlag) {
        getInteractor()
                .getPreferencesHelper()
                .setGideLineSnapFlag(gideLineSnapFlag);
    }

    @Override
    public void likeComment(String snapId, String commentId) {

        // The request carries only the current user id and commentId. There is no connectivity
        // check, and a true status produces no view call.
        String userId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
        getCompositeDisposable().add(getInteractor()
                .getLikeComment(userId, commentId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<LikeCommentResponse>() {
                    @Override
                    public void accept(LikeCommentResponse likeCommentResponse) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        if (likeCommentResponse.isStatus()) {
                            
                        } else {
                            // A false status surfaces "user not found" as an error.
                            getMvpView().onError("user not found");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                        }
                    }
                }));
    }

    @Override
    public void sendClickReport() {
        // Acts only for guests, who get the sign-in dialog. For signed-in users the method makes
        // no call at all.
        if (getInteractor()
                .getPreferencesHelper().getCurrentUserSignedInMode() != AppConstants.SignInMode.SIGNED_IN_MODE.getType()) {
            getMvpView().openSignDialog();

        }
    }

    @Override
    public void sendCommentClickReport() {
        // Signed-in users get the report dialog, which sendReport follows up. Guests are sent to
        // sign in.
        if (getInteractor()
                .getPreferencesHelper().getCurrentUserSignedInMode() == AppConstants.SignInMode.SIGNED_IN_MODE.getType()) {
            getMvpView().showReportDialog();

        } else {
            getMvpView().openSignDialog();
        }
    }

    @Override
    public void sendReport(String snapId, String comentId, String reportType, String reportContent, String reportTitle) {

        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
           // Progress is shown only after connectivity passes, and both consumers hide it again.
           getMvpView().showLoadingProgress();
            getCompositeDisposable().add(getInteractor()
                    .sendReport(snapId, comentId, reportType, reportContent, reportTitle)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<StatusModel>() {
                        @Override
                        public void accept(StatusModel statusModel) throws Exception {
                            // hideLoadingProgress runs before the attach check, so it is called
                            // whether or not the view is still attached.
                            getMvpView().hideLoadingProgress();
                            if (!isViewAttached()) {
                                return;
                            }
                            if (statusModel.getStatus()) {
                                // Success text comes from the report_message resource, loaded
                                // through the shared userContext.
                                getMvpView().showMessage(SnapGoalUtil.userContext.getString(R.string.report_message));
                            } else {
                                // A false status shows the server's own message, not a fixed text.
                                getMvpView().onError(statusModel.getMessage());


                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                           getMvpView().hideLoadingProgress();
                            if (!isViewAttached()) {
                                return;
                            }
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                AppLogger.d("error ", anError);
                            }
                        }
                    }));
        } else {
            getMvpView().onError("No internet connection");
        }
    }

    /**
     * These getters return the current user's stored id, name and picture URL straight from the
     * preferences helper, with no conversion.
     */
    @Override
    public Long getUserId() {
        return getInteractor().getPreferencesHelper().getCurrentUserId();
    }

    @Override
    public String getCurrentUserName() {
        return getInteractor().getPreferencesHelper().getCurrentUserName();
    }

    @Override
    public String getCurrentUserProfilePicUrl() {
        return getInteractor().getPreferencesHelper().getCurrentUserProfilePicUrl();
    }

    @Override
    public void getComments(String snapId, String userId, String page, String per_page, String dir) {
        // Progress is shown before the connectivity check, which is why the offline branch at the
        // end has to hide it again.
        getMvpView().showLoadingProgress();


        // Debug line joining each paging argument with underscores, so empty values stay visible
        // between the separators.
        Log.d(TAG, "getComments: _" + snapId + "_" + userId + "_" + page + "_" + per_page + "_" + dir);
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {

            // The caller supplies the snap, user and paging values (page, per_page, dir), and they
            // are forwarded unchanged as strings.
            getCompositeDisposable().add(getInteractor()
                    .getMySnapCommentApiCall(
                            snapId, userId,
                            page, per_page, dir)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<SnapCommentResponse>() {
                        @Override
                        public void accept(SnapCommentResponse snapsResponse) throws Exception {

                            getMvpView().hideLoadingProgress();

                            if (!isViewAttached()) {
                                return;
                            }

                            // A true status passes the comment models to updateFeedCommentList. A
                            // false status is shown as "user not found".
                            if (snapsResponse.getStatus()) {
                                getMvpView().updateFeedCommentList(snapsResponse.getCommentModels());
                            } else {
                                getMvpView().onError("user not found");

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                            getMvpView().hideLoadingProgress();
                            // The message is logged for every throwable before the attach check.
                            // Only ANError goes on to handleApiError.
                            AppLogger.d("throwable ", throwable.getMessage());

                            if (!isViewAttached()) {
                                return;
                            }
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);

                            }
                        }
                    }));
        } else {
            // Offline, this hides the progress shown at the top of the method and then reports the
            // error.
            getMvpView().hideLoadingProgress();
            getMvpView().onError("No internet connection");
        }
    }

    @Override
    public void addComment(String id, String commentText, String userName, String profilePicUrl) {

        // Shows progress before the connectivity check. The debug line reuses the getComments
        // label and logs userName twice.
        getMvpView().showLoadingProgress();
        Log.d(TAG, "getComments: _" + id + "_" + userName + "_" + commentText + "_" + userName + "_" + profilePicUrl);

        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            // The id, text, name and picture URL go to the interactor unchanged. The caller passes
            // in the name and URL, often from getCurrentUserName and getCurrentUserProfilePicUrl.
            getCompositeDisposable().add(getInteractor()
                    .doAddSnapCommentApiCall(id, commentText, userName, profilePicUrl)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<AddCommentResponse>() {
                        @Override
                        public void accept(AddCommentResponse snapsResponse) throws Exception {

                            getMvpView().hideLoadingProgress();
                            AppLogger.d("snapsResponse ", snapsResponse.getCommentModels());

                            if (!isViewAttached()) {
                                return;
                            }

                            // No status is checked. Whatever comment models the response holds are
                            // handed to the view's addComment.
                            getMvpView().addComment(snapsResponse.getCommentModels());

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                            getMvpView().hideLoadingProgress();
                            AppLogger.d("throwable ", throwable.getMessage());

                            if (!isViewAttached()) {
                                return;
                            }
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);

                            }
                        }
                    }));
        } else {
            // Offline, this hides the progress shown at the start of addComment before reporting
            // the error.
            getMvpView().hideLoadingProgress();
            getMvpView().onError("No internet connection");
        }
    }

    /**
     * posParent and posChild are not sent to the server. They are passed back to the view with the
     * same commentModel after success, so the view can remove that entry.
     */
    @Override
    public void deleteComment(long posParent, long posChild, SnapCommentModel commentModel) {
        getMvpView().showLoadingProgress();

        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            // The comment id is turned into text by string concatenation. For example, an id of 15
            // is sent as "15".
            getCompositeDisposable().add(getInteractor()
                    .doDeleteCommentApiCall("" + commentModel.getId())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<AddCommentResponse>() {
                        @Override
                        public void accept(AddCommentResponse addCommentResponse) throws Exception {
                            getMvpView().hideLoadingProgress();

                            if (!isViewAttached()) {
                                return;
                            }
                            // The local removal happens before the server's message is shown, and
                            // only when the view is still attached.
                            getMvpView().deleteComment(posParent, posChild, commentModel);
                            getMvpView().showMessage(addCommentResponse.getMessage());

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                            getMvpView().hideLoadingProgress();
                            AppLogger.d("throwable ", throwable.getMessage());

                            if (!isViewAttached()) {
                                return;
                            }
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);

                            }
                        }
                    }));
        } else {
            // Offline, this hides the progress shown at the start of deleteComment before
            // reporting the error.
            getMvpView().hideLoadingProgress();
            getMvpView().onError("No internet connection");
        }
    }
}
