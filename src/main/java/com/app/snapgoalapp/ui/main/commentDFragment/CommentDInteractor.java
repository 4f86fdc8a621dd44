/*
 * Passes comment requests straight to the network helper held by the base interactor. It adds no
 * caching, checking or thread choice, so the caller picks the schedulers for the returned
 * Observable.
 */
package com.app.snapgoalapp.ui.main.commentDFragment;

import com.app.snapgoalapp.data.network.ApiHelper;
import com.app.snapgoalapp.data.network.model.CommentResponse;
import com.app.snapgoalapp.data.prefs.PreferencesHelper;
import com.app.snapgoalapp.ui.base.BaseInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CommentDInteractor extends BaseInteractor implements CommentDMvpInteractor {

    @Inject
    public CommentDInteractor(PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        super(preferencesHelper, apiHelper);
    }

    @Override
    public Observable<CommentResponse> doGetCommentApiCall(String id, String loadMore, String limit) {

        return getApiHelper().doGetCommentApiCall(id,loadMore,limit);
    }

}
