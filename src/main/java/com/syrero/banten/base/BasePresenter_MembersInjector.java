/*
 * Fills BasePresenter's apiService and disposable fields from two providers. create builds the
 * injector from the providers, and injectMembers fetches one value from each and assigns it
 * through the static inject methods, which can also be called directly.
 */
package com.syrero.banten.base;

import com.syrero.banten.network.ApiService;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector implements MembersInjector<BasePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public BasePresenter_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<BasePresenter> create(Provider<ApiService> apiServiceProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new BasePresenter_MembersInjector(apiServiceProvider, disposableProvider);
  }

  /**
   * Each call asks the providers again, so whether presenters share one ApiService or
   * CompositeDisposable depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(BasePresenter instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectDisposable(instance, disposableProvider.get());
  }

  public static void injectApiService(BasePresenter instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectDisposable(BasePresenter instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
