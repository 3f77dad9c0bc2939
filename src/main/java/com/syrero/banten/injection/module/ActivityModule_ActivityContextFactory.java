/*
 * Wraps ActivityModule.activityContext() as a Factory. get() calls the module on each request and
 * throws NullPointerException if the module returns null, because the binding is not marked
 * Nullable.
 */
package com.syrero.banten.injection.module;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityContextFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return Preconditions.checkNotNull(
        module.activityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppCompatActivity> create(ActivityModule module) {
    return new ActivityModule_ActivityContextFactory(module);
  }

  /**
   * Calls the module directly and skips the null check done in get().
   */
  public static AppCompatActivity proxyActivityContext(ActivityModule instance) {
    return instance.activityContext();
  }
}
