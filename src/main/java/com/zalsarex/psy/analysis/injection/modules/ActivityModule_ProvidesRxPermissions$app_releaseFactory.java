package com.zalsarex.psy.analysis.injection.modules;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped factory that calls the module on each get(). The component wraps it in DoubleCheck so
 * it is created once.
 */
public final class ActivityModule_ProvidesRxPermissions$app_releaseFactory implements Factory<RxPermissions> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRxPermissions$app_releaseFactory(ActivityModule module) {
    // Only an assertion, so a null module surfaces at the first get() when assertions are off.
    assert module != null;
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // A null return from the module is turned into an exception at this point.
    return Preconditions.checkNotNull(
            module.providesRxPermissions$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(ActivityModule module) {
    return new ActivityModule_ProvidesRxPermissions$app_releaseFactory(module);
  }
}
