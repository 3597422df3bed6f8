package com.zalsarex.psy.analysis.injection.modules;

import com.zalsarex.psy.analysis.utils.DropboxAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped factory: every get() calls the module method again. Single-instance behaviour comes
 * only from the DoubleCheck wrapper in the component.
 */
public final class ActivityModule_ProvidesDropboxAuthenticator$app_releaseFactory implements Factory<DropboxAuthenticator> {
  /**
   * The module is held, not its result, so each get() calls the module method again.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesDropboxAuthenticator$app_releaseFactory(ActivityModule module) {
    // Only an assertion, so with assertions disabled a null module is stored and fails later
    // inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DropboxAuthenticator get() {
    // A module method that returns null fails here with the quoted message.
    return Preconditions.checkNotNull(
            module.providesDropboxAuthenticator$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A new factory per call; two factories built from one module still call that module separately.
   */
  public static Factory<DropboxAuthenticator> create(ActivityModule module) {
    return new ActivityModule_ProvidesDropboxAuthenticator$app_releaseFactory(module);
  }
}
