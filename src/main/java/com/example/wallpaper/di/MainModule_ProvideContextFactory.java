/*
 * Supplies the App dependency. get fetches a Context from the injected provider and passes it to
 * MainModule.INSTANCE.provideContext, and checkNotNullFromProvides turns a null result into a
 * NullPointerException. Nothing is cached here, so each get call repeats the module call.
 */
package com.example.wallpaper.di;

import android.content.Context;

import com.example.wallpaper.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideContextFactory implements Factory<App> {
  private final Provider<Context> applicationContextProvider;

  public MainModule_ProvideContextFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public App get() {
    return provideContext(applicationContextProvider.get());
  }

  public static MainModule_ProvideContextFactory create(
      Provider<Context> applicationContextProvider) {
    return new MainModule_ProvideContextFactory(applicationContextProvider);
  }

  /**
   * This static form lets a caller that already holds a Context get the same checked result
   * without going through a provider.
   */
  public static App provideContext(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideContext(applicationContext));
  }
}
