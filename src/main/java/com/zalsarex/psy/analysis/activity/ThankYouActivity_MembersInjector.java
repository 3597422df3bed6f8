package com.zalsarex.psy.analysis.activity;

import com.zalsarex.psy.analysis.remote.DropboxInteractor;
import com.zalsarex.psy.analysis.utils.AppPrefs;
import com.zalsarex.psy.analysis.utils.DropboxAuthenticator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills appPrefs, mDropboxAuthenticator and interactor on a ThankYouActivity; each provider is
 * queried once per injectMembers call.
 */
public final class ThankYouActivity_MembersInjector implements MembersInjector<ThankYouActivity> {
  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<DropboxAuthenticator> mDropboxAuthenticatorProvider;

  private final Provider<DropboxInteractor> interactorProvider;

  public ThankYouActivity_MembersInjector(Provider<AppPrefs> appPrefsProvider, Provider<DropboxAuthenticator> mDropboxAuthenticatorProvider, Provider<DropboxInteractor> interactorProvider) {  
    // These null checks only take effect when assertions are enabled.
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
    assert mDropboxAuthenticatorProvider != null;
    this.mDropboxAuthenticatorProvider = mDropboxAuthenticatorProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ThankYouActivity> create(Provider<AppPrefs> appPrefsProvider, Provider<DropboxAuthenticator> mDropboxAuthenticatorProvider, Provider<DropboxInteractor> interactorProvider) {  
      return new ThankYouActivity_MembersInjector(appPrefsProvider, mDropboxAuthenticatorProvider, interactorProvider);
  }

  @Override
  public void injectMembers(ThankYouActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order follows the constructor arguments; a get() that throws leaves the later
    // fields as they were.
    instance.appPrefs = appPrefsProvider.get();
    instance.mDropboxAuthenticator = mDropboxAuthenticatorProvider.get();
    instance.interactor = interactorProvider.get();
  }
}
