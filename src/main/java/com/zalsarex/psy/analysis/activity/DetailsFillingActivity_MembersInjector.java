package com.zalsarex.psy.analysis.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the rxPermissions field on an existing activity, which does not build itself through a
 * constructor.
 */
public final class DetailsFillingActivity_MembersInjector implements MembersInjector<DetailsFillingActivity> {
  private final Provider<RxPermissions> rxPermissionsProvider;

  public DetailsFillingActivity_MembersInjector(Provider<RxPermissions> rxPermissionsProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert rxPermissionsProvider != null;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<DetailsFillingActivity> create(Provider<RxPermissions> rxPermissionsProvider) {  
      return new DetailsFillingActivity_MembersInjector(rxPermissionsProvider);
  }

  @Override
  public void injectMembers(DetailsFillingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() call is made on every injection, so scoping depends on the provider passed in.
    instance.rxPermissions = rxPermissionsProvider.get();
  }
}
