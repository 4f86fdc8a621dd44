/*
 * Declares the one data call the match-posts presenter needs: an observable of posts for a match
 * id and a language.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment;

import com.app.snapgoalapp.data.network.model.PostsResponse;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface MatchPostsMvpInteractor extends MvpInteractor
{
    Observable<PostsResponse> getPosts(String matchID, String language);
}
