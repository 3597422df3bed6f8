package com.zalsarex.psy.analysis.activity;

import com.zalsarex.psy.analysis.utils.AppPrefs;
import com.zalsarex.psy.analysis.utils.FileUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the appPrefs and fileUtils fields of a QuestionsActivity from the given providers.
 */
public final class QuestionsActivity_MembersInjector implements MembersInjector<QuestionsActivity> {
  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public QuestionsActivity_MembersInjector(Provider<AppPrefs> appPrefsProvider, Provider<FileUtils> fileUtilsProvider) {  
    // Asserts are checked only when assertions are enabled, so null providers may not be caught
    // here.
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
    assert fileUtilsProvider != null;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  public static MembersInjector<QuestionsActivity> create(Provider<AppPrefs> appPrefsProvider, Provider<FileUtils> fileUtilsProvider) {  
      return new QuestionsActivity_MembersInjector(appPrefsProvider, fileUtilsProvider);
  }

  @Override
  public void injectMembers(QuestionsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in provider order; if one get() throws, the fields after it stay unset.
    instance.appPrefs = appPrefsProvider.get();
    instance.fileUtils = fileUtilsProvider.get();
  }
}
