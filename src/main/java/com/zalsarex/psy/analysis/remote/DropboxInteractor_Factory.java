package com.zalsarex.psy.analysis.remote;

import dagger.internal.Factory;

/**
 * Stateless, so one shared factory is reused. Each get() still builds a new DropboxInteractor.
 */
public final class DropboxInteractor_Factory implements Factory<DropboxInteractor> {
  private static final DropboxInteractor_Factory INSTANCE = new DropboxInteractor_Factory();

  @Override
  public DropboxInteractor get() {
    return new DropboxInteractor();
  }

  public static Factory<DropboxInteractor> create() {
    return INSTANCE;
  }
}
