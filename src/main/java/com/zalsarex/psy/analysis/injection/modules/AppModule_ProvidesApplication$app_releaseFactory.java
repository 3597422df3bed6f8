package com.zalsarex.psy.analysis.injection.modules;

import com.zalsarex.psy.analysis.PsyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() returns whatever the module gives back, checked for null. This factory caches nothing
 * itself.
 */
public final class AppModule_ProvidesApplication$app_releaseFactory implements Factory<PsyApplication> {
  private final AppModule module;

  public AppModule_ProvidesApplication$app_releaseFactory(AppModule module) {
    // Only an assertion, so without assertions enabled a null module is found only in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PsyApplication get() {
    return Preconditions.checkNotNull(
            module.providesApplication$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PsyApplication> create(AppModule module) {
    return new AppModule_ProvidesApplication$app_releaseFactory(module);
  }
}
