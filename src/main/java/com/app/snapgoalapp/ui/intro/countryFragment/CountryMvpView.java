/*
 * What the presenter may ask of the country screen: refresh the list or the counter, or open the
 * teams step for a language.
 */
package com.app.snapgoalapp.ui.intro.countryFragment;

import com.app.snapgoalapp.data.network.model.CTResponse;
import com.app.snapgoalapp.ui.base.MvpView;

import java.util.List;

public interface CountryMvpView extends MvpView {

    void updateList(List<CTResponse> data);

    void changeCounterSelected();

    void openTeamsFragment(String language);
}
