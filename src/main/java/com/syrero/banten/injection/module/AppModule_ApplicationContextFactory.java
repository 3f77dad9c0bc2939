/*
 * Wraps AppModule.applicationContext() as a Factory. get() asks the module on each call and throws
 * NullPointerException if the stored context is null.
 */
package com.syrero.banten.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.applicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_ApplicationContextFactory(module);
  }

  /**
   * Calls the module directly with no null check, unlike get().
   */
  public static Context proxyApplicationContext(AppModule instance) {
    return instance.applicationContext();
  }
}
