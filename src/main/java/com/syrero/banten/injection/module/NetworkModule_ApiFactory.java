/*
 * Dagger factory that delegates to NetworkModule.api. Any reuse of the Retrofit or the service
 * depends on the provider passed in, since this class keeps no instance of either.
 */
package com.syrero.banten.injection.module;

import com.syrero.banten.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Takes the Retrofit from its provider on each get and creates the ApiService from it.
 */
public final class NetworkModule_ApiFactory implements Factory<ApiService> {
  private final NetworkModule module;

  /**
   * Asked on every get, so whether the same Retrofit comes back each time is up to this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // A null from api becomes a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.api(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ApiFactory(module, retrofitProvider);
  }
}
