/*
 * Declares a per-intent-service graph that takes bindings from ApplicationComponent and
 * IntentServiceModule and fills IntentServiceNotification's injected members.
 */
package com.app.snapgoalapp.di.component;

import com.app.snapgoalapp.di.PerIntentService;
import com.app.snapgoalapp.di.module.IntentServiceModule;
import com.app.snapgoalapp.service.IntentServiceNotification;

import dagger.Component;

@PerIntentService
@Component(dependencies = ApplicationComponent.class, modules = IntentServiceModule.class)
public interface IntentServiceComponent {

    void inject(IntentServiceNotification intentServiceNotification);

}
