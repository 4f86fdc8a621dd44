/*
 * Callbacks the presenter uses to switch the screen between right-to-left and left-to-right
 * layout.
 */
package com.app.snapgoalapp.ui.intro;

import com.app.snapgoalapp.ui.base.MvpView;

public interface IntroGetStartedMvpView extends MvpView{

    void setArabicLayout();

    void setEnglishLayout();

}
