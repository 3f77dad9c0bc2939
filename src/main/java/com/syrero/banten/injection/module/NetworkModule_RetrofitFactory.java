/*
 * Wraps NetworkModule.retrofit() as a Factory whose two inputs come from providers. Each get()
 * first resolves the URL and the OkHttp client, then passes both to the module and null-checks the
 * result. Because the providers are read only inside get(), the URL and client are not built until
 * Retrofit is first requested.
 */
package com.syrero.banten.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Held as providers rather than values so their resolution is deferred until get().
   */
  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_RetrofitFactory(
      NetworkModule module,
      Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.httpUrlProvider = httpUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The URL provider is called before the client provider, then the module builds Retrofit; a
    // null Retrofit throws NullPointerException.
    return Preconditions.checkNotNull(
        module.retrofit(httpUrlProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_RetrofitFactory(module, httpUrlProvider, okHttpClientProvider);
  }

  /**
   * Takes ready-made values instead of providers and applies no null check.
   */
  public static Retrofit proxyRetrofit(
      NetworkModule instance, HttpUrl httpUrl, OkHttpClient okHttpClient) {
    return instance.retrofit(httpUrl, okHttpClient);
  }
}
