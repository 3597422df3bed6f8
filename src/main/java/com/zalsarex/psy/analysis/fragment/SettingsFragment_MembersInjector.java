package com.zalsarex.psy.analysis.fragment;

import com.zalsarex.psy.analysis.utils.DropboxAuthenticator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the mDropboxAuthenticator field on a SettingsFragment, so it shares its activity's
 * authenticator.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * get() is called once per injection; whether fragments share an instance depends on this
   * provider's scope.
   */
  private final Provider<DropboxAuthenticator> mDropboxAuthenticatorProvider;

  public SettingsFragment_MembersInjector(Provider<DropboxAuthenticator> mDropboxAuthenticatorProvider) {  
    // Only an assertion: with assertions off, a null provider fails later inside injectMembers.
    assert mDropboxAuthenticatorProvider != null;
    this.mDropboxAuthenticatorProvider = mDropboxAuthenticatorProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<DropboxAuthenticator> mDropboxAuthenticatorProvider) {  
      return new SettingsFragment_MembersInjector(mDropboxAuthenticatorProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment requires mDropboxAuthenticator to be non-private.
    instance.mDropboxAuthenticator = mDropboxAuthenticatorProvider.get();
  }
}
