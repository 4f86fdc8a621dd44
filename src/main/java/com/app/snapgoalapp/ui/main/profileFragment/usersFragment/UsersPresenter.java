/*
 * Loads pages of a user's following and followers lists and changes the follow status between the
 * current user and another user, passing each result to the attached view. Each list request first
 * works out the user IDs from the stored current user ID and checks connectivity. It then runs the
 * interactor call on the io scheduler and delivers the result on the ui scheduler. The
 * subscription goes into the shared CompositeDisposable. Every callback returns early when no view
 * is attached. Every list outcome clears the view's paging spinner.
 */
package com.app.snapgoalapp.ui.main.profileFragment.usersFragment;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.FAndFModel;
import com.app.snapgoalapp.data.network.model.FAndFResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.DateOperations;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class UsersPresenter<V extends UsersMvpView, I extends UsersMvpInteractor> extends BasePresenter<V, I>
        implements UsersMvpPresenter<V, I> {

    private static final String TAG = "SuggestionPresenter";

    private DateOperations dateOperations;

    /**
     * Dependencies arrive by injection. UsersPresenter_Factory builds instances through this same
     * constructor.
     */
    @Inject
    public UsersPresenter(I mvpInteractor, SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }


    @Override
    public void getFollowing(int page, String userId, String postId) {
        // When a userId is given it is kept, and postId is replaced by the current user's ID. When
        // userId is null, both become the current user's ID. Either way the postId passed in is
        // never sent. Example: userId "42" with current user 7 requests ("42", "7"), while a null
        // userId requests ("7", "7").
        if(userId != null)
        {
            postId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());

        }
        else
        {
            userId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
            postId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
        }
        // userId is reassigned above, so it is not effectively final and cannot be captured by the
        // anonymous Consumer. This copy can be captured, and it is handed back to the view with
        // each page.
        String userIdOne = userId;

        if(NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext))
        {
           getCompositeDisposable().add(getInteractor().getFollowingApiCall(userId, postId, String.valueOf(page), "6")
                   .subscribeOn(getSchedulerProvider().io())
                   .observeOn(getSchedulerProvider().ui())
                   .subscribe(new Consumer<FAndFResponse>() {
                       @Override
                       public void accept(FAndFResponse fAndFResponse) throws Exception {
                           // A response that arrives after the view has detached is dropped
                           // without touching the view.
                           if (!isViewAttached()) {
                               return;
                           }
                           // A true status with a non-empty list clears no-more-data, so paging
                           // can continue. A false status or an empty list still gives the list to
                           // the view but marks paging finished. Example: page 3 returning zero
                           // users sets setPaginateNoMoreData(true).
                           if (fAndFResponse.getStatus() && !fAndFResponse.getUsers().isEmpty()) {
                               getMvpView().updateUserList(fAndFResponse.getUsers(),userIdOne);
                               getMvpView().showPaginateLoading(false);
                               getMvpView().setPaginateNoMoreData(false);
                           } else {
                               getMvpView().updateUserList(fAndFResponse.getUsers(),userIdOne);
                               getMvpView().showPaginateLoading(false);
                               getMvpView().setPaginateNoMoreData(true);
                           }
                       }
                   }, new Consumer<Throwable>() {
                       @Override
                       public void accept(Throwable throwable) throws Exception {
                           if (!isViewAttached()) {
                               return;
                           }
                           // A failure hides the spinner and shows a paging error. It does not set
                           // no-more-data.
                           getMvpView().showPaginateLoading(false);
                           getMvpView().showPaginateError(true);
                           if (throwable instanceof ANError) ;
                       }


                   }));

        }
        else {
            // Without connectivity no request is made. The view gets an error message and
            // pagination is marked finished.
            getMvpView().onError("No internet connection");
            getMvpView().showPaginateLoading(false);
            getMvpView().setPaginateNoMoreData(true);
        }

    }

    /**
     * Follows the same ID resolution and paging updates as getFollowing, but calls the followers
     * endpoint. It logs ANError failures and reports being offline through a string resource.
     */
    @Override
    public void getFollowers(int page, String userId, String postId) {

        if(userId != null)
        {
            postId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());

        }
        else
        {
            userId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
            postId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
        }
        String userIdOne = userId;

        if(NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext))
        {
            getCompositeDisposable().add(getInteractor().getFollowersApiCall(userId, postId, String.valueOf(page), "6")
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<FAndFResponse>() {
                        @Override
                        public void accept(FAndFResponse fAndFModel) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            if (fAndFModel.getStatus() && !fAndFModel.getUsers().isEmpty()) {
                                getMvpView().updateUserList(fAndFModel.getUsers(),userIdOne);
                                getMvpView().showPaginateLoading(false);
                                getMvpView().setPaginateNoMoreData(false);
                            } else {
                                getMvpView().updateUserList(fAndFModel.getUsers(),userIdOne);
                                getMvpView().showPaginateLoading(false);
                                getMvpView().setPaginateNoMoreData(true);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().showPaginateLoading(false);
                            getMvpView().showPaginateError(true);
                            // Only ANError failures are logged. Any other throwable only updates
                            // the paging views.
                            if (throwable instanceof ANError) {
                                AppLogger.d("error ", (ANError) throwable);

                            }
                        }


                    }));
        }
        else
        {
            getMvpView().showMessage(R.string.no_internet_connection);
            getMvpView().showPaginateLoading(false);
            getMvpView().setPaginateNoMoreData(true);
        }


    }

    @Override
    public void getUsers(String nextPageUrl) {

    }


    /**
     * The request uses the current user's ID and the ID of the user inside fAndFModel. Nothing
     * here changes the paging state.
     */
    @Override
    public void changeStatus(FAndFModel fAndFModel, String userId) {
        String currentUserId  = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
        String otherUserId = String.valueOf(fAndFModel.getUser().getUserId());

        getCompositeDisposable().add(getInteractor().changeStatusApiCall(currentUserId,otherUserId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<StatusModel>() {
                    @Override
                    public void accept(StatusModel statusModel) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Only a true status tells the view to apply the change to that item. A
                        // false status leaves the view as it was.
                        if(statusModel.getStatus())
                        {
                            getMvpView().changeStatusDone(fAndFModel);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        // ANError failures go to the shared handleApiError and are logged. Other
                        // throwables produce no view update.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                            AppLogger.d("error ", (ANError) throwable);

                        }
                    }
                }));

    }

    /**
     * Returns the stored current user ID as a decimal string, the same form the API calls in this
     * class send.
     */
    @Override
    public String getUserId() {
        return String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
    }

    @Override
    public String getLanguage() {
        // optString returns a default instead of throwing when the "language" key is absent from
        // the stored options.
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }
}
