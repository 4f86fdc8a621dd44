package com.app.snapgoalapp.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * This is a Dagger scope to use on Activity lifecycle classes
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
