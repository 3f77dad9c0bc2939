/*
 * Wraps NetworkModule.okhttp() as a Factory. Each get() calls the module again and throws
 * NullPointerException on a null client; caching happens only when the factory is wrapped in
 * DoubleCheck.
 */
package com.syrero.banten.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_OkhttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_OkhttpFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.okhttp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module) {
    return new NetworkModule_OkhttpFactory(module);
  }

  /**
   * Calls the module directly and skips the null check.
   */
  public static OkHttpClient proxyOkhttp(NetworkModule instance) {
    return instance.okhttp();
  }
}
