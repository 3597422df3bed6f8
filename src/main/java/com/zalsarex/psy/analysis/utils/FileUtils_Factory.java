package com.zalsarex.psy.analysis.utils;

import dagger.internal.Factory;

/**
 * Shared stateless factory. Each get() returns a new FileUtils.
 */
public final class FileUtils_Factory implements Factory<FileUtils> {
  /**
   * The factory has no state, so one shared instance serves every create(). FileUtils is cached by
   * the component's DoubleCheck.
   */
  private static final FileUtils_Factory INSTANCE = new FileUtils_Factory();

  @Override
  public FileUtils get() {
    return new FileUtils();
  }

  public static Factory<FileUtils> create() {
    return INSTANCE;
  }
}
