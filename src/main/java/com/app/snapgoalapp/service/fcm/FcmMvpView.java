/*
 * Marker view type for the token presenter; it adds nothing to MvpView.
 */
package com.app.snapgoalapp.service.fcm;

import com.app.snapgoalapp.ui.base.MvpView;

public interface FcmMvpView extends MvpView {

}
