package com.zalsarex.psy.analysis.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A new AppPrefs is made on every get(), each with a Context freshly taken from the provider.
 */
public final class AppPrefs_Factory implements Factory<AppPrefs> {
  private final Provider<Context> mContextProvider;

  public AppPrefs_Factory(Provider<Context> mContextProvider) {
    // Only an assertion, so a null provider passes silently when assertions are off and fails at
    // get().
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public AppPrefs get() {
    return new AppPrefs(mContextProvider.get());
  }

  public static Factory<AppPrefs> create(Provider<Context> mContextProvider) {
    return new AppPrefs_Factory(mContextProvider);
  }
}
