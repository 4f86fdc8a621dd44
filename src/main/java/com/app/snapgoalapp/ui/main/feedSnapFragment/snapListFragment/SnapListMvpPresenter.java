/*
 * Actions the snap list view can ask of its presenter. The view and interactor types are tied to
 * this screen's own interfaces.
 */
package com.app.snapgoalapp.ui.main.feedSnapFragment.snapListFragment;

import com.app.snapgoalapp.data.network.model.FeaturedUserModel;
import com.app.snapgoalapp.ui.base.MvpPresenter;

public interface SnapListMvpPresenter<V extends SnapListMvpView, I extends SnapListMvpInteractor> extends MvpPresenter<V, I> {

    /**
     * Takes a limit as a String, unlike the other loaders, next to the device type and id.
     */
    void getSnapsByOneTeam(String deviceType, String id, String limit);

    void getSnapsByTeam(String deviceType, String token);

    void getSnapsByType(String deviceType, String id, String type);

    @Override
    String getLanguage();

    boolean getLoginStatus();

    Long getUserId();

    void getFeaturedUser(String id, String deviceType);

    void onFollowClick(FeaturedUserModel model);

    /**
     * Takes Long ids, whereas the interactor's changeStatusApiCall takes a String snap id and a
     * token.
     */
    void changeStatus(Long snapId, Long userId);
}
