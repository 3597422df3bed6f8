package com.zalsarex.psy.analysis.utils;

import dagger.internal.Factory;

/**
 * Shared stateless factory. Each get() returns a new ImageUtils.
 */
public final class ImageUtils_Factory implements Factory<ImageUtils> {
  private static final ImageUtils_Factory INSTANCE = new ImageUtils_Factory();

  @Override
  public ImageUtils get() {
    return new ImageUtils();
  }

  public static Factory<ImageUtils> create() {
    return INSTANCE;
  }
}
