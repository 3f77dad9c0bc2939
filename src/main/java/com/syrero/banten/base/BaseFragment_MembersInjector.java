/*
 * Puts a Resources object from a provider into BaseFragment's mResource field. create wraps the
 * provider, and each injectMembers call fetches one value and assigns it through the static
 * injectMResource. That static method can also set the field directly without a provider.
 */
package com.syrero.banten.base;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Resources> mResourceProvider;

  public BaseFragment_MembersInjector(Provider<Resources> mResourceProvider) {
    this.mResourceProvider = mResourceProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Resources> mResourceProvider) {
    return new BaseFragment_MembersInjector(mResourceProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectMResource(instance, mResourceProvider.get());
  }

  public static void injectMResource(BaseFragment instance, Resources mResource) {
    instance.mResource = mResource;
  }
}
