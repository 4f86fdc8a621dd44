/*
 * Loads the first batch of comments for a post and pushes them to the attached view.
 * getCommentApiCall checks the id and the network state before subscribing to the interactor's
 * Observable on the io scheduler. Results are delivered on the ui scheduler, and the subscription
 * is added to the CompositeDisposable held by the base presenter. Both callbacks return early when
 * no view is attached.
 */
package com.app.snapgoalapp.ui.main.commentDFragment;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.CommentResponse;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.DateOperations;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CommentDPresenter<V extends CommentDMvpView, I extends CommentDMvpInteractor> extends BasePresenter<V, I> implements CommentDMvpPresenter<V, I> {

    private static final String TAG = "CommentDPresenter";
    private DateOperations dateOperations;

    @Inject
    public CommentDPresenter(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }



    @Override
    public void getCommentApiCall(String postId) {
        // The spinner is shown before validation, so each branch below hides it again, including
        // the invalid-id, error and no-network paths.
        getMvpView().showProgressBar();
        // Null and empty ids are rejected without a request; an id made only of spaces still
        // passes this check.
        if (postId ==null||postId.isEmpty()) {
            getMvpView().showMessage(R.string.enter_valid_value);
            getMvpView().hideProgressBar();
        } else if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            // first page of comments, six per page
            getCompositeDisposable().add(getInteractor().doGetCommentApiCall(postId,"0","6")
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(new Consumer<CommentResponse>() {
                                           @Override
                                           public void accept(CommentResponse commentResponse) throws Exception {
                                               // The response can arrive after the view has
                                               // detached, so the result is dropped rather than
                                               // delivered to a missing view.
                                               if (!isViewAttached()) {
                                                   return;
                                               }
                                               // A false status and an empty list are handled
                                               // alike: both hide the spinner, still pass the list
                                               // on, and report "no data found". Example: a status
                                               // of true with zero comments takes the else branch.
                                               if (commentResponse.getStatus()&&commentResponse.getComments().size()!=0) {
                                                   getMvpView().hideProgressBar();
                                                   getMvpView().updateCommentList(commentResponse.getComments());
                                               }

                                               else {
                                                   getMvpView().hideProgressBar();
                                                   getMvpView().updateCommentList(commentResponse.getComments());
                                                   getMvpView().onError("no data found");
                                               }

                                           }
                                       },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // Same detached-view guard as the success callback.
                                            if (!isViewAttached()) {
                                                return;
                                            }
                                            // Every error hides the spinner; an ANError is also
                                            // logged at debug level.
                                            getMvpView().hideProgressBar();

                                            if (throwable instanceof ANError) {
                                                AppLogger.d("error ", (ANError) throwable);
                                            }

                                        }
                                    }));
        } else {
            // Reached when the id is valid but NetworkUtils reports no connection, so no
            // subscription is made.
            getMvpView().showMessage(R.string.no_internet_connection);
            getMvpView().hideProgressBar();
        }
    }

    @Override
    public String getLanguage() {
        // optString returns a default instead of throwing when the "language" key is absent.
        return (getInteractor().getPreferencesHelper().getOptions().optString("language"));
    }

}
