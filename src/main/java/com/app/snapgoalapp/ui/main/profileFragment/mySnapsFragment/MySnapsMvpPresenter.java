/*
 * Operations the snaps fragment invokes on its presenter, including page loads, deletes and the
 * signed-in user's id.
 */
package com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment;

import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface MySnapsMvpPresenter<V extends MySnapsMvpView, I extends MySnapsMvpInteractor> extends MvpPresenter<V, I> {
    void getMySnaps(String userId, String offset, String limit);

    void onAddStoryClick();

    /**
     * The fragment compares this Long to its String userId after converting it to text.
     */
    Long getUserId();

    String getLanguage();

    void deleteSnap(String s);
}
