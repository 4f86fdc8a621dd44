/*
 * Data operations the snaps presenter can request; both return Observables, and paging values
 * travel as strings.
 */
package com.app.snapgoalapp.ui.main.profileFragment.mySnapsFragment;

import com.app.snapgoalapp.data.network.model.SnapsResponse;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.ui.base.MvpInteractor;

import io.reactivex.Observable;

public interface MySnapsMvpInteractor extends MvpInteractor {
    /**
     * currentUserId lets the query be made for the viewer as well as for the profile owner.
     */
    Observable<SnapsResponse> getMySnapsApiCall(String userId, String offset, String limit, String currentUserId);

    Observable<StatusModel> deleteSnap(String snapId);
}
