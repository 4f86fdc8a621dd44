/*
 * Declares a per-service graph that draws on ApplicationComponent and ServiceModule to fill
 * SyncService's injected members.
 */
package com.app.snapgoalapp.di.component;

import com.app.snapgoalapp.di.PerService;
import com.app.snapgoalapp.di.module.ServiceModule;
import com.app.snapgoalapp.service.SyncService;

import dagger.Component;

@PerService
@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {

    void inject(SyncService serviceNotification);

}
