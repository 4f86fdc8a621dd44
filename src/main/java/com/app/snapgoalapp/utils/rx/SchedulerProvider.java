/*
 * Puts the schedulers behind an interface, so callers use whichever implementation is injected.
 */
package com.app.snapgoalapp.utils.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler ui();

    Scheduler io();
}
