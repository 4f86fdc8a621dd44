/*
 * Presents a paged feed of snaps and suggested users. Each load reads the current user id, and
 * usually the stored team ids, from the interactor's preferences. It then runs an interactor API
 * call on the io scheduler and delivers the result on the ui scheduler, where it pushes snaps,
 * users or pagination error states to the view. Every subscription goes into the
 * CompositeDisposable kept by BasePresenter. Every callback returns early when no view is
 * attached, so a late response changes nothing. The stored sign-in mode decides whether a follow
 * goes ahead, and the four loads check connectivity first, reporting an error instead of calling
 * when offline.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.FeaturedUserModel;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppConstants;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SnapListPresenter<V extends SnapListMvpView, I extends SnapListMvpInteractor>
        extends BasePresenter<V, I>
        implements SnapListMvpPresenter<V, I>  {

    private static final String TAG = "SnapMePresenter";

    /**
     * The injected dependencies go straight to BasePresenter, and the getInteractor,
     * getSchedulerProvider and getCompositeDisposable accessors used below read them back.
     */
    @Inject
    public SnapListPresenter(I interactor, SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(interactor, schedulerProvider, compositeDisposable);
    }



    @Override
    public void onFollowClick(FeaturedUserModel featuredUserModel) {
        // Only the signed-in mode reaches the view's follow action; any other stored mode value
        // opens the sign-in dialog instead.
        if (getInteractor().getPreferencesHelper().getCurrentUserSignedInMode() == AppConstants.SignInMode.SIGNED_IN_MODE.getType()){
            getMvpView().followUser(featuredUserModel);
        }else {
            getMvpView().openSignInDialog();
        }

    }

    @Override
    public void changeStatus(Long snapId,Long statusId) {
        // Both ids are sent to the API as strings.
        String userId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
        String id= String.valueOf(snapId);
        getCompositeDisposable().add(getInteractor()
                .changeStatusApiCall(userId,id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> {
                    if (!isViewAttached()){
                        return;
                    }
                    // A false status is shown as an error message, while a true status leaves the
                    // view unchanged.
                    if (!model.getStatus()){
                        getMvpView().onError("user not found");
                    }

                }, throwable -> {
                    if (!isViewAttached()){
                        return;
                    }

                    // Only ANError failures are logged here; the view shows no message for any
                    // failure of this call.
                    if(throwable instanceof ANError){

                        ANError anError = (ANError)throwable;
                        AppLogger.d("error ",anError);
                    }

                }));
    }

    @Override
    public Long getUserId() {
        return getInteractor().getPreferencesHelper().getCurrentUserId();
    }

    @Override
    public String getLanguage() {
        // Reads the "language" key from the stored options JSON; optString gives an empty string
        // when the key is absent.
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }

    @Override
    public void getSnapsByTeam(String take,String skip) {
        // The connectivity check uses the static context held in SnapGoalUtil.userContext.
        if(NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            // The stored team ids are passed on as one string, so a single request covers all of
            // them.
            String teamIds = getInteractor().getPreferencesHelper().getTeamIds();
            String userId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());

            getCompositeDisposable().add(getInteractor()
                    .getSnapsByTeamApiCall(teamIds,userId,take,skip)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        if (!isViewAttached()){
                            return;
                        }
                        // On success only updateSnaps is called, and paginate loading and
                        // no-more-data are left as the view set them.
                        if (response.getStatus()){
                            getMvpView().updateSnaps(response.getSnaps());
                        }else {
                            getMvpView().showPaginateLoading(false);
                            getMvpView().showPaginateError(true);
                            getMvpView().onError("no data found");
                        }

                    }, throwable -> {
                        if (!isViewAttached()){
                            return;
                        }
                        // A failure clears both the main loader and the paginate spinner before
                        // flagging a paginate error, so no spinner stays visible.
                        getMvpView().hideLoading();
                        getMvpView().showPaginateLoading(false);
                        getMvpView().showPaginateError(true);

                        if(throwable instanceof ANError){
                            ANError anError = (ANError)throwable;
                            AppLogger.d("error ",anError);


                        }

                    }));
        } else {
            // When offline, pagination is marked as having no more data before the string-resource
            // error is shown.
            getMvpView().showPaginateLoading(false);
            getMvpView().setPaginateNoMoreData(true);
            getMvpView().onError(R.string.no_internet_connection);
        }
    }

    @Override
    public void getSnapsByOneTeam(String teamId, String take, String skip) {
        if(NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            String userId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());

            // Uses the same endpoint as getSnapsByTeam, passing one team id where that method
            // passes the stored team list.
            getCompositeDisposable().add(getInteractor()
                    .getSnapsByTeamApiCall(teamId,userId,take,skip)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        if (!isViewAttached()){
                            return;
                        }
                        if (response.getStatus()){
                            getMvpView().updateSnaps(response.getSnaps());
                            // Unlike the other snap loads, a success here also turns the paginate
                            // spinner off and clears the no-more-data flag.
                            getMvpView().showPaginateLoading(false);
                            getMvpView().setPaginateNoMoreData(false);
                        }else {
                            getMvpView().showPaginateLoading(false);
                            getMvpView().showPaginateError(true);
                            getMvpView().onError("no data found");
                        }

                    }, throwable -> {
                        if (!isViewAttached()){
                            return;
                        }
                        getMvpView().hideLoading();
                        getMvpView().showPaginateLoading(false);
                        getMvpView().showPaginateError(true);

                        if(throwable instanceof ANError){

                            ANError anError = (ANError)throwable;
                            AppLogger.d("error ",anError);

                        }

                    }));
        } else {
            getMvpView().showPaginateLoading(false);
            getMvpView().setPaginateNoMoreData(true);
            getMvpView().onError(R.string.no_internet_connection);
        }
    }


    @Override
    public void getSnapsByType(String type,String take,String skip) {
        if(NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {


            String teamIds = getInteractor().getPreferencesHelper().getTeamIds();
            String userId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
            // Sends the type filter together with the same team ids and user id that
            // getSnapsByTeam uses.
            getCompositeDisposable().add(getInteractor()
                    .getSnapsByTypeApiCall(teamIds,userId,type,take,skip)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        if (!isViewAttached()){
                            return;
                        }

                        if (response.getStatus()){
                            getMvpView().updateSnaps(response.getSnaps());
                        }else {
                            getMvpView().showPaginateLoading(false);
                            getMvpView().showPaginateError(true);
                            getMvpView().onError("no data found");
                        }

                    }, throwable -> {
                        if (!isViewAttached()){
                            return;
                        }
                        getMvpView().hideLoading();
                        getMvpView().showPaginateLoading(false);
                        getMvpView().showPaginateError(true);

                        if(throwable instanceof ANError){

                            ANError anError = (ANError)throwable;
                            AppLogger.d("error ",anError);

                        }

                    }));
        } else {
            // The offline branch here only shows the error and leaves the paginate state
            // untouched, unlike the team loads.
            getMvpView().onError(R.string.no_internet_connection);
        }
    }

    @Override
    public void getFeaturedUser(String take,String skip) {
        if(NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            String userId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
            String teamId = getInteractor().getPreferencesHelper().getTeamIds();
            // Argument order differs from the snap calls: the user id comes first, then the team
            // ids.
            getCompositeDisposable().add(getInteractor()
                    .getFeaturedUserApiCall(userId,teamId,take,skip)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        // The raw response is logged before the attached-view check, so it is
                        // logged even after the view detaches.
                        Log.d(TAG, "accept: "+response);
                        if (!isViewAttached()){
                            return;
                        }
                        // hideLoading runs for both a true and a false status, whereas the snap
                        // loads call it only on failure.
                        getMvpView().hideLoading();
                        if (response.getStatus()){
                            getMvpView().updateSuggestionUsers(response.getUsersData());
                        }else {
                            getMvpView().showPaginateLoading(false);
                            getMvpView().showPaginateError(true);
                            getMvpView().onError("no data found");
                        }

                    }, throwable -> {
                        if (!isViewAttached()){
                            return;
                        }
                        getMvpView().hideLoading();
                        getMvpView().showPaginateLoading(false);
                        getMvpView().showPaginateError(true);

                        if(throwable instanceof ANError){

                            ANError anError = (ANError)throwable;
                            AppLogger.d("error ",anError);

                        }

                    }));
        } else {
            getMvpView().onError(R.string.no_internet_connection);
        }
    }

    @Override
    public boolean getLoginStatus() {
        // Uses the same sign-in comparison as onFollowClick, so this result matches whether a
        // follow goes ahead.
        return getInteractor().getPreferencesHelper().getCurrentUserSignedInMode()==AppConstants.SignInMode.SIGNED_IN_MODE.getType();
    }
}
