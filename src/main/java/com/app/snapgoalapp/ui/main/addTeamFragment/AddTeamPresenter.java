/*
 * Drives the add-team screen. On open it loads leagues in the user's language, marks the teams
 * saved earlier, and hands the records to the view. On back it stores the chosen ids locally and
 * sends them to the server. Both network calls are added to the shared CompositeDisposable, and
 * each callback returns early once the view is detached. The comma-joined string that saveTeamsIds
 * writes is the same one fetchLeagues splits to restore the checked state.
 */
package com.app.snapgoalapp.ui.main.addTeamFragment;

import android.text.TextUtils;

import com.androidnetworking.error.ANError;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.CTResponse;
import com.app.snapgoalapp.ui.base.BasePresenter;
import com.app.snapgoalapp.utils.AppLogger;
import com.app.snapgoalapp.utils.DateOperations;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.app.snapgoalapp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddTeamPresenter<V extends AddTeamMvpView, I extends AddTeamMvpInteractor> extends BasePresenter<V, I>
        implements AddTeamMvpPresenter<V, I> {

    private static final String TAG = "SuggestionPresenter";
    private DateOperations dateOperations;

    @Inject
    public AddTeamPresenter(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onBackClicked(JSONArray options) {
        // An empty selection stops here with a message, which also keeps saveTeamsIds from reading
        // index 0 of an empty array.
        if(options.length() == 0){
            getMvpView().showMessage("You should select at least one team");
            return;
        }
        getMvpView().showLoading();
        try {
            // Ids are saved before the request, so the local selection is kept even if the server
            // call fails.
            saveTeamsIds(options);
            AppLogger.d("error ",getInteractor().getPreferencesHelper().getTeamIds().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject json = new JSONObject();
        try {
            json.put("items", options);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject obj = new JSONObject();

        try {
            obj.put("teams", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request body is json, with the ids under the items key, and it is sent with the
        // current user id as a string.
        getCompositeDisposable().add(getInteractor()
                .doSubscribeApiCall(json,String.valueOf(getInteractor().getPreferencesHelper().getCurrentUserId()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(userStatusResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Success needs both a true status and a non-null user id. Either way the view
                    // goes home; only the message differs.
                    if (userStatusResponse.getStatus() && userStatusResponse.getUser().getUserId() != null) {

                        getMvpView().backToHome();
                        getMvpView().showMessage(R.string.teams_updated);
                    } else {
                        getMvpView().backToHome();
                        getMvpView().showMessage(R.string.teams_not_updated);
                    }

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Only ANError failures reach handleApiError; any other throwable just hides
                    // the loading indicator.
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                        AppLogger.d("error ", anError);
                    }

                }));

    }

    /**
     * Each id is joined with a comma before it, so ["5","9"] becomes ",5,9", while a single id is
     * stored as is, "5". The leading empty entry this creates is skipped by the isEmpty check in
     * fetchLeagues.
     */
    public void saveTeamsIds(JSONArray items) throws JSONException {
        String ids = new String();
        if (items.length() > 1) {
            for (int i = 0; i < items.length(); i++) {
                ids = ids + "," + items.getString(i);
            }
            getInteractor().setTeamIds(ids);
        } else {
            try {
                // When called from onBackClicked this branch only sees exactly one item. An empty
                // array would throw here, and the exception would only be printed.
                String teamId = items.getString(0);
                getInteractor().setTeamIds(teamId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void fetchLeagues() {
        dateOperations = new DateOperations(SnapGoalUtil.userContext);
        // Without a connection no request is made; the view only hides progress and shows an
        // error.
        if (NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)) {
            getMvpView().showProgress();
            // The map step comes before observeOn, so saved ids are matched against teams before
            // results switch to the ui scheduler, and the view receives records that are already
            // marked.
            getCompositeDisposable().add(getInteractor()
                    .getLeagues(getLanguage())
                    .map(getStartedResponse -> {

                        // Splitting ",5,9" gives ["", "5", "9"]. A stored string made only of
                        // commas splits to an empty array, and then the response passes through
                        // unchanged.
                        String[] items = getInteractor().getPreferencesHelper().getTeamIds().split(",");
                        if (items.length == 0) {
                            return getStartedResponse;
                        }
                        // Mark teams whose id is among the saved ones (stored ids may carry a ".0" suffix)
                        for (String item : items) {
                            // Every saved id is checked against every team of every league. A team
                            // is only ever set checked here, never cleared.
                            for (CTResponse leagueResponse : getStartedResponse.getRecords()) {
                                for (CTResponse teamResponse : leagueResponse.getTeams()) {
                                    if (!TextUtils.isEmpty(item)) {
                                        // A saved "12.0" matches a team whose sourceId prints as
                                        // 12 through the suffixed form, and a saved "12" matches
                                        // through the plain one.
                                        if (String.valueOf(teamResponse.getSourceId() + ".0").equals(item)) {
                                            teamResponse.setChecked(true);
                                        }else if(String.valueOf(teamResponse.getSourceId()).equals(item)){
                                            teamResponse.setChecked(true);
                                        }
                                    }
                                }
                            }
                        }
                        return getStartedResponse;

                    })
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(getStartedResponse -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        if (getStartedResponse.getStatus()) {
                            getMvpView().updateTeams(getStartedResponse.getRecords());
                        } else {
                            getMvpView().onError("Countries not found");
                        }

                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideProgress();
                        if (throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                            AppLogger.d("error ", anError);
                        }
                    }));

        } else {
            getMvpView().hideProgress();
            getMvpView().onError("No internet connection");
        }
    }


    @Override
    public void onAddTeamOpened() {
        fetchLeagues();
    }

    @Override
    public String getLanguage() {
        // optString yields an empty string when the options have no language key, and that value
        // goes to getLeagues as is.
        return getInteractor().getPreferencesHelper().getOptions().optString("language");
    }
}
