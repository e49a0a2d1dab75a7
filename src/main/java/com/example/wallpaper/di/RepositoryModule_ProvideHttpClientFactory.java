/*
 * Supplies an OkHttpClient that needs no inputs: get delegates to
 * RepositoryModule.INSTANCE.provideHttpClient and turns a null result into a NullPointerException.
 */
package com.example.wallpaper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RepositoryModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideHttpClient();
  }

  public static RepositoryModule_ProvideHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideHttpClient() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHttpClient());
  }

  /**
   * Defers creating the one shared factory until create first touches this class; JVM class
   * initialization makes that creation happen once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideHttpClientFactory INSTANCE = new RepositoryModule_ProvideHttpClientFactory();
  }
}
