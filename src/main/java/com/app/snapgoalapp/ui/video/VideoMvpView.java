/*
 * Callbacks the video presenter may invoke on its screen: applying a language and showing user
 * data.
 */
package com.app.snapgoalapp.ui.video;

import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.ui.base.MvpView;

public interface VideoMvpView extends MvpView {
    public void setLanguageFile(String language);
    public void setVideoData(User user);

}
