/*
 * Contract for the match-posts presenter: it loads posts for a match id and supplies the language
 * used in that request.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface MatchPostsMvpPresenter<V extends MatchPostsMvpView, I extends MatchPostsMvpInteractor> extends MvpPresenter<V, I>
{
    void getPosts(String matchID);

    @Override
    String getLanguage();
}
