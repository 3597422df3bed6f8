package com.zalsarex.psy.analysis.activity;

import com.zalsarex.psy.analysis.utils.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the imageUtils field on a HomeActivity from the given provider.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ImageUtils> imageUtilsProvider;

  public HomeActivity_MembersInjector(Provider<ImageUtils> imageUtilsProvider) {  
    assert imageUtilsProvider != null;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<ImageUtils> imageUtilsProvider) {  
      return new HomeActivity_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {  
    // A null instance fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the provider's scope decides whether activities share
    // one ImageUtils.
    instance.imageUtils = imageUtilsProvider.get();
  }
}
