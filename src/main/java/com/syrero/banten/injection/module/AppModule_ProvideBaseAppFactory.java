/*
 * Wraps AppModule.provideBaseApp() as a Factory. get() returns the module's stored app on each
 * call and throws NullPointerException if it is null.
 */
package com.syrero.banten.injection.module;

import com.syrero.banten.base.BaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBaseAppFactory implements Factory<BaseApp> {
  private final AppModule module;

  public AppModule_ProvideBaseAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseApp get() {
    return Preconditions.checkNotNull(
        module.provideBaseApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseApp> create(AppModule module) {
    return new AppModule_ProvideBaseAppFactory(module);
  }
}
