/*
 * Defines what the suggestion screen asks of its presenter: loading pages, follow actions, the
 * go-home step with ticked ids, and the user's login status, id and language.
 */
package com.app.snapgoalapp.ui.intro.suggestedFragment;

import com.app.snapgoalapp.data.network.model.FeaturedUserModel;
import com.app.snapgoalapp.ui.base.MvpPresenter;

import org.json.JSONArray;

public interface SuggestionMvpPresenter<V extends SuggestionMvpView, I extends SuggestionMvpInteractor>
        extends MvpPresenter<V, I> {
    void onGoHomeClick(JSONArray array);

    void onFollowClick(FeaturedUserModel userModel);

    void getFeaturedUser(String offset, String limit);

    void changeStatus(Long userId, Long memberId);

    boolean getLoginStatus();

    Long getUserId();

    String getLanguage();
}
