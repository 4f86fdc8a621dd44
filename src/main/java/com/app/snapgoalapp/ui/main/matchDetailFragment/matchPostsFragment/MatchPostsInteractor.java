/*
 * Fetches the posts for one match from the network layer, adding the current user's id taken from
 * stored preferences. The injected preferences and API helpers go to the base class, and getPosts
 * reads them back through its getters.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.PostsResponse;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MatchPostsInteractor extends BaseInteractor implements MatchPostsMvpInteractor
{
    @Inject
    public MatchPostsInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper)
    {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<PostsResponse> getPosts(String matchID, String language)
    {
        return getApiHelper().getPosts(matchID, language,String.valueOf(getPreferencesHelper().getCurrentUserId()));
    }
}
