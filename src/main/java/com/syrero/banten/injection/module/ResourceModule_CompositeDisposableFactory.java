/*
 * Wraps ResourceModule.compositeDisposable() as a Factory. Each get() asks the module, which
 * returns a fresh instance, so sharing relies on the DoubleCheck wrapper used by the component.
 */
package com.syrero.banten.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ResourceModule_CompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final ResourceModule module;

  public ResourceModule_CompositeDisposableFactory(ResourceModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.compositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(ResourceModule module) {
    return new ResourceModule_CompositeDisposableFactory(module);
  }

  /**
   * Calls the module directly, returning a new CompositeDisposable with no null check.
   */
  public static CompositeDisposable proxyCompositeDisposable(ResourceModule instance) {
    return instance.compositeDisposable();
  }
}
