/*
 * Drives the profile screen. It shows the current user's stored name and picture, fetches full
 * profile info from the server, and sends status changes for another user, passing the results
 * back through the attached view. Network calls subscribe on the IO scheduler, deliver on the UI
 * scheduler and are added to the shared CompositeDisposable. Every callback first checks that the
 * view is still attached. The server response carries its counts as a JSON string, which
 * parseCounts copies into the response's count object before the view sees it.
 */
package com.app.snapgoalapp.ui.main.profileFragment;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.bus.BottomNavTintEvent;
import com.app.snapgoalapp.data.network.model.ProfileInfoResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.DateOperations;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;
import com.hwangjr.rxbus.RxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.json.JSONObject;

public class ProfilePresenter<V extends ProfileMvpView, I extends ProfileMvpInteractor> extends BasePresenter<V, I>
        implements ProfileMvpPresenter<V, I> {
    private static final String TAG = "SuggestionPresenter";


    private DateOperations dateOperations;

    @Inject
    public ProfilePresenter(I mvpInteractor,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable)
    {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }


    @Override
    public void getProfileDataFromShardPreference() {
        // Loading is shown before the stored data is set. The server request started below, with a
        // null id meaning the current user, is what hides it again.
        getMvpView().showLoading();
        getMvpView().setProfileData(getInteractor().getProfileData());

        getProfileInfoFromServer(null);
    }

    @Override
    public void getProfileInfoFromServer(String id) {

        // A null id stands for the current user. The stored numeric id is turned into text, so 42
        // becomes "42".
        if(id==null)
          id= String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());

        Log.d(TAG, "getProfileInfoFromServer: "+SnapGoalUtil.userContext);

        // If there is no stored context or no connection, no request is made. The view gets the
        // static tabs and a no-internet message, and loading is hidden so it does not stay up
        // after getProfileDataFromShardPreference.
        if (SnapGoalUtil.userContext == null || !NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().setTabStatic();
            getMvpView().showMessage(R.string.no_internet_connection);
            getMvpView().hideLoading();
            return;
        }else {

            // Registered with the shared CompositeDisposable, so clearing or disposing that
            // container cancels the request.
            getCompositeDisposable().add(getInteractor()
                    .doProfileInfoApiCall(id)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<ProfileInfoResponse>() {
                        @Override
                        public void accept(ProfileInfoResponse response)
                                throws Exception {

                            // Results that arrive after the view has detached are dropped here,
                            // before any view call.
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();

                            if (response.getStatus() == true) {

                                // Counts are parsed before the view is updated, so it receives
                                // filled-in following, followers and snaps values.
                                ProfileInfoResponse responses= parseCounts(response);

                                getMvpView().setProfileInfoFromServer(responses);

                                } else {
                                    getMvpView().setTabStatic();
                                    getMvpView().hideLoading();
                                    getMvpView().onError("please retry again");
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }

                            // Only ANError failures are passed to handleApiError and logged; any
                            // other Throwable just hides loading and shows nothing.
                            getMvpView().hideLoadingWhite();

                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                                AppLogger.d("error ", anError);

                            }

                        }
                    }));
        }

    }

    @Override
    public void changeStatus(User item, String status) {

        // Both ids go to the API as decimal strings: the stored id of the current user and the id
        // of the given item, which must be non-null.
        String currentUserId = String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId());
        String otherUserId = String.valueOf(item.getUserId());


        getCompositeDisposable().add(getInteractor()
                .changeStatusApiCall(currentUserId, otherUserId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<StatusModel>() {
                    @Override
                    public void accept(StatusModel restResponse) throws Exception {

                        if (!isViewAttached()) {
                            return;
                        }

                        // Only a false status reaches the view, as an error. A successful change
                        // sends the view nothing.
                        if (!restResponse.getStatus()) {

                            getMvpView().onError("user not found");

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }


                        // Same handling as the profile fetch: failures other than ANError give no
                        // feedback.
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                            AppLogger.d("error ", anError);

                        }

                    }
                }));


    }

    @Override
    public void setIconColorActive(boolean askTint) {

        // Posts on the global RxBus to any subscriber of BottomNavTintEvent. The first argument is
        // always 0, and askTint is passed through unchanged.
        RxBus.get().post(new BottomNavTintEvent(0,askTint));
    }

    @Override
    public String getLanguage() {
        // optString returns an empty string when "language" is missing, so this returns empty text
        // rather than null for an absent key.
        return   getInteractor().getPreferencesHelper().getOptions().optString("language");
    }

    @Override
    public long getUserId() {
        return getInteractor().getPreferencesHelper()
                .getCurrentUserId();
    }

    // Fills the count object from the JSON string in the response's counts field.
    public ProfileInfoResponse parseCounts(ProfileInfoResponse response) {

        // counts holds a JSON object string such as {"following":3,"followers":5,"snaps":12},
        // which sets the three counts to 3, 5 and 12.
        String jsonLine = response.getCounts();

        // A null or empty counts string skips parsing, and the response is returned unchanged.
        if( jsonLine!=null && !jsonLine.isEmpty())
        try {
            JSONObject object= new JSONObject(jsonLine);
            // following is read as text and then parsed with Long.valueOf, so a fractional value
            // such as 3.5 throws and falls into the catch, unlike the two getLong reads below.
            response.getCount().setFollowingCount(Long.valueOf(object.getString("following")));
            response.getCount().setFollowersCount(object.getLong("followers"));
            response.getCount().setSnapsCount(object.getLong("snaps"));

            return response;

        } catch (Throwable tx) {
            // Any failure is logged with the raw string and the response is returned as it is.
            // This includes a missing key, a bad number or a null getCount(). Counts written
            // before the failure stay written, so if snaps is missing, following and followers are
            // still updated.
            Log.e("My App", "Could not parse malformed JSON: \"" + jsonLine + "\"");
            return response;

        }

        // The response is changed in place, and the same object is returned in every branch.
        return response;
    }
}
