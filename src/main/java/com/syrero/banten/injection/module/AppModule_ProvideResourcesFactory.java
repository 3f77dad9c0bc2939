/*
 * Dagger factory for Resources. Each get calls provideResources on the held module again, with no
 * caching here, and create only wraps a module.
 */
package com.syrero.banten.injection.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get rejects null Resources with NullPointerException.
 */
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  /**
   * The one module every get reads from.
   */
  private final AppModule module;

  public AppModule_ProvideResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return Preconditions.checkNotNull(
        module.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }
}
