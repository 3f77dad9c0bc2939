/*
 * Wraps NetworkModule.url() as a Factory. get() asks the module on each call and throws
 * NullPointerException if the URL is null.
 */
package com.syrero.banten.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class NetworkModule_UrlFactory implements Factory<HttpUrl> {
  private final NetworkModule module;

  public NetworkModule_UrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return Preconditions.checkNotNull(
        module.url(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(NetworkModule module) {
    return new NetworkModule_UrlFactory(module);
  }

  /**
   * Calls the module directly and does no null check.
   */
  public static HttpUrl proxyUrl(NetworkModule instance) {
    return instance.url();
  }
}
