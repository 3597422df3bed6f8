package com.zalsarex.psy.analysis.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() returns the module's application Context, checked for null. This factory caches
 * nothing itself.
 */
public final class AppModule_ProvidesAppContext$app_releaseFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvidesAppContext$app_releaseFactory(AppModule module) {
    // Only an assertion; with assertions off, a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // A module that returns null throws here on every get(), not just the first.
    return Preconditions.checkNotNull(
            module.providesAppContext$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A new factory per call, so caching is up to the caller's wrapper.
   */
  public static Factory<Context> create(AppModule module) {
    return new AppModule_ProvidesAppContext$app_releaseFactory(module);
  }
}
