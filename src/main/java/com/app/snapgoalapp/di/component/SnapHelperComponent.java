/*
 * Declares a per-snap-status graph that combines ApplicationComponent with SnapHelperModule and
 * injects members into SnapStatusHelper.
 */
package com.app.snapgoalapp.di.component;

import com.app.snapgoalapp.di.PerSnapStatus;
import com.app.snapgoalapp.di.module.SnapHelperModule;
import com.app.snapgoalapp.helpers.SnapStatusHelper;

import dagger.Component;

@PerSnapStatus
@Component(dependencies = ApplicationComponent.class, modules = SnapHelperModule.class)
public interface SnapHelperComponent {

    void inject(SnapStatusHelper snapStatusHelper);

}
