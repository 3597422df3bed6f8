package com.zalsarex.psy.analysis.injection.components;

import android.content.Context;

import com.zalsarex.psy.analysis.injection.modules.AppModule;
import com.zalsarex.psy.analysis.injection.modules.AppModule_ProvidesAppContext$app_releaseFactory;
import com.zalsarex.psy.analysis.remote.DropboxInteractor;
import com.zalsarex.psy.analysis.remote.DropboxInteractor_Factory;
import com.zalsarex.psy.analysis.utils.AppPrefs;
import com.zalsarex.psy.analysis.utils.AppPrefs_Factory;
import com.zalsarex.psy.analysis.utils.FileUtils;
import com.zalsarex.psy.analysis.utils.FileUtils_Factory;
import com.zalsarex.psy.analysis.utils.ImageUtils;
import com.zalsarex.psy.analysis.utils.ImageUtils_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-wide graph: the @Singleton bindings live once per instance of this class, and AppPrefs is
 * made anew for each request.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The fields are set in initialize in order: appPrefsProvider reads the Context provider, so
   * that provider must be built first.
   */
  private Provider<FileUtils> fileUtilsProvider;
  private Provider<ImageUtils> imageUtilsProvider;
  private Provider<Context> providesAppContext$app_releaseProvider;
  private Provider<AppPrefs> appPrefsProvider;
  private Provider<DropboxInteractor> dropboxInteractorProvider;

  /**
   * Only an assertion; build() is the sole caller and always passes a builder.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first FileUtils, so each component instance holds one FileUtils.
    this.fileUtilsProvider = DoubleCheck.provider(FileUtils_Factory.create());

    this.imageUtilsProvider = DoubleCheck.provider(ImageUtils_Factory.create());

    // builder.appModule is non-null here, because build() refuses to go on without it.
    this.providesAppContext$app_releaseProvider =
        DoubleCheck.provider(AppModule_ProvidesAppContext$app_releaseFactory.create(builder.appModule));

    // Not wrapped: every request makes a new AppPrefs, and all of them share the one cached
    // Context.
    this.appPrefsProvider = AppPrefs_Factory.create(providesAppContext$app_releaseProvider);

    this.dropboxInteractorProvider = DoubleCheck.provider(DropboxInteractor_Factory.create());
  }

  @Override
  public FileUtils providesFileUtils() {
    return fileUtilsProvider.get();
  }

  @Override
  public ImageUtils providesImageUtils() {
    return imageUtilsProvider.get();
  }

  @Override
  public AppPrefs providesAppPrefs() {
    return appPrefsProvider.get();
  }

  @Override
  public DropboxInteractor providesDropboxInteractor() {
    return dropboxInteractorProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // appModule(null) already throws in checkNotNull, so a null here means appModule() was never
      // called.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
