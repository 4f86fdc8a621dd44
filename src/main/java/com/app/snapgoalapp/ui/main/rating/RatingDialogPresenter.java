/*
 * Drives a two-step rating dialog. A first nonzero submit picks a branch: exactly 4 or 5 stars
 * shows the store prompt and goes on to send at once, while any other value shows the message form
 * and stops. Later submits skip that step, check email and message (both required for 3 or less),
 * fill blanks with the rating text and post it through the interactor on the io scheduler,
 * handling the reply on the ui scheduler. The static isRatingSecondaryActionShown flag records
 * which step is current and is shared by every instance; cancel, later, a successful send and
 * setRatingFlagFalse clear it.
 */
package com.app.snapgoalapp.ui.main.rating;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class RatingDialogPresenter<V extends RatingDialogMvpView, I extends RatingDialogMvpInteractor> extends BasePresenter<V, I>
        implements RatingDialogMvpPresenter<V, I> {

    public static final String TAG = "RatingDialogPresenter";
    /**
     * Being static, the value outlives any one dialog or presenter: if it is left true, the next
     * submit from a new dialog goes straight to validation and sending.
     */
    public static boolean isRatingSecondaryActionShown = false;

    @Inject
    public RatingDialogPresenter(I mvpInteractor,
                                 SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onRatingSubmitted(float rating, String message, final String email) {
        // A zero rating means no star was chosen; nothing is sent and the flag keeps its value.
        if (rating == 0.0f) {
            getMvpView().showMessage(R.string.rating_not_provided_error);
        } else {
            if (!isRatingSecondaryActionShown) {
                // Only exact 4.0 and 5.0 take the store path, so a value such as 4.5 gets the
                // message form. The store path has no return, so with empty fields the rating is
                // sent right away.
                if (rating == 4.0f || rating == 5.0f) {
                    // Show Play Store rating page to user
                    getMvpView().showPlayStoreRatingView();
                    getMvpView().hideSubmitButton();
                    getMvpView().disableRatingStars();
                    isRatingSecondaryActionShown = true;
                } else  {
                    // Open toaster/field to ask rating message and email
                    getMvpView().showRatingMessageView();
                    isRatingSecondaryActionShown = true;
                    // Stops here so the first submit of any other rating only reveals the form;
                    // the next submit, with the flag now true, runs the checks below.
                    return;
                }
            }
            // email is optional for ratings above 3, otherwise it must be a valid address
            String newEmail = "";
            // Rating 3 with an empty email stops with setEmailError; rating 5 with a non-empty
            // email must still pass SnapGoalUtil.isEmail.
            if (rating <= 3.0f || !email.isEmpty()) {

                if (email.isEmpty() || !SnapGoalUtil.isEmail(email)) {
                    getMvpView().setEmailError();
                    return;
                } else  {
                    newEmail = email;
                }
            }

            // message is optional for ratings above 3, otherwise it is required
            String newMessage = "";
            // Rating 2 with an empty message stops with setMessageError, while rating 4 with an
            // empty message passes.
            if (rating <= 3.0f || !message.isEmpty()) {

                if (message.isEmpty()) {
                    getMvpView().setMessageError();
                    return;
                } else {
                    newMessage = message;
                }
            }

            // if email is empty set it as rating
            if (email.isEmpty())
                newEmail = String.valueOf(rating);

            // if message is empty set it as rating
            if (message.isEmpty()) {
                // Blank fields reach here only for ratings above 3; for example 5.0f sends "5.0"
                // as both email and message.
                newMessage = String.valueOf(rating);
            }
            // Falls back to "GuestUser" when no user name is stored; the stored user id is sent as
            // text.
            String name = "GuestUser";
            if (getInteractor().getPreferencesHelper().getCurrentUserName() != null)
                name = getInteractor().getPreferencesHelper().getCurrentUserName();
            // Without a connection only a message is shown and the flag keeps its value, so the
            // next submit goes straight back to validation.
            if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
                getMvpView().showLoading();
                // The disposable is kept in the CompositeDisposable passed to the constructor.
                getCompositeDisposable().add(getInteractor().
                        doRateUsApiCall(String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId()),  name, newEmail, newMessage, String.valueOf(rating))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<StatusModel>() {
                            @Override
                            public void accept(StatusModel statusResponse) throws Exception {

                                // The view may have gone while the request ran; returning early
                                // avoids calling a detached view.
                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().hideLoading();
                                if (statusResponse.getStatus()) {
                                    getMvpView().showMessage(R.string.send_rate_true);
                                    // Only ratings under 4 close the dialog here; for 4 and above
                                    // it stays open, for example still showing the store prompt
                                    // from the first step.
                                    if (rating < 4.0f)
                                        getMvpView().dismissDialog();

                                    isRatingSecondaryActionShown = false;

                                } else {
                                    // A false status keeps the flag set, so a retry skips the
                                    // first step.
                                    getMvpView().showMessage(R.string.send_rate_false);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                if (!isViewAttached()) {
                                    return;
                                }
                                getMvpView().hideLoading();
                                // Only ANError failures reach handleApiError and the log; any
                                // other Throwable just hides the loading indicator.
                                if (throwable instanceof ANError) {
                                    ANError error = (ANError) throwable;
                                    handleApiError(error);
                                    AppLogger.d("error ", error);
                                }

                            }
                        }));
            } else {
                getMvpView().showMessage(R.string.no_internet_connection);
            }
        }
    }

    @Override
    public void onCancelClicked() {
        isRatingSecondaryActionShown = false;
        getMvpView().dismissDialog();
    }

    @Override
    public void onLaterClicked() {
        isRatingSecondaryActionShown = false;
        getMvpView().dismissDialog();
    }

    @Override
    public void onPlayStoreRatingClicked() {
        // Opens the store and hands a fixed 5.0f to sendRatingDataToServerInBackground before
        // closing the dialog.
        getMvpView().openPlayStoreForRating();
        sendRatingDataToServerInBackground(5.0f);
        getMvpView().dismissDialog();
    }

    private void sendRatingDataToServerInBackground(float rating) {

    }

    @Override
    public void setEmail() {
        // Leaves the field untouched when the stored email is null or empty.
        if (getInteractor().getPreferencesHelper().getCurrentUserEmail() != null && !getInteractor().getPreferencesHelper().getCurrentUserEmail().isEmpty())
            getMvpView().setEmail(getInteractor().getPreferencesHelper().getCurrentUserEmail());
    }

    @Override
    public void setRatingFlagFalse() {
        // Resets the shared step without closing the dialog, so the next submit again chooses
        // between store prompt and message form.
        isRatingSecondaryActionShown = false;
    }
}
