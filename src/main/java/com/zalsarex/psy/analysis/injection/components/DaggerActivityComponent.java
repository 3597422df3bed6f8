package com.zalsarex.psy.analysis.injection.components;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalsarex.psy.analysis.activity.DetailsFillingActivity;
import com.zalsarex.psy.analysis.activity.DetailsFillingActivity_MembersInjector;
import com.zalsarex.psy.analysis.activity.HomeActivity;
import com.zalsarex.psy.analysis.activity.HomeActivity_MembersInjector;
import com.zalsarex.psy.analysis.activity.QuestionnaireInstructionsActivity;
import com.zalsarex.psy.analysis.activity.QuestionsActivity;
import com.zalsarex.psy.analysis.activity.QuestionsActivity_MembersInjector;
import com.zalsarex.psy.analysis.activity.SettingsActivity;
import com.zalsarex.psy.analysis.activity.SplashActivity;
import com.zalsarex.psy.analysis.activity.ThankYouActivity;
import com.zalsarex.psy.analysis.activity.ThankYouActivity_MembersInjector;
import com.zalsarex.psy.analysis.fragment.SettingsFragment;
import com.zalsarex.psy.analysis.fragment.SettingsFragment_MembersInjector;
import com.zalsarex.psy.analysis.injection.modules.ActivityModule;
import com.zalsarex.psy.analysis.injection.modules.ActivityModule_ProvidesDropboxAuthenticator$app_releaseFactory;
import com.zalsarex.psy.analysis.injection.modules.ActivityModule_ProvidesRxPermissions$app_releaseFactory;
import com.zalsarex.psy.analysis.remote.DropboxInteractor;
import com.zalsarex.psy.analysis.utils.AppPrefs;
import com.zalsarex.psy.analysis.utils.DropboxAuthenticator;
import com.zalsarex.psy.analysis.utils.FileUtils;
import com.zalsarex.psy.analysis.utils.ImageUtils;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity-scoped graph built on top of an AppComponent. App-wide objects are fetched through that
 * component, while ActivityModule objects live once per instance of this class.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<AppPrefs> providesAppPrefsProvider;
  private Provider<FileUtils> providesFileUtilsProvider;
  private MembersInjector<QuestionsActivity> questionsActivityMembersInjector;
  private Provider<DropboxAuthenticator> providesDropboxAuthenticator$app_releaseProvider;
  private Provider<DropboxInteractor> providesDropboxInteractorProvider;
  private MembersInjector<ThankYouActivity> thankYouActivityMembersInjector;
  private Provider<RxPermissions> providesRxPermissions$app_releaseProvider;
  private MembersInjector<DetailsFillingActivity> detailsFillingActivityMembersInjector;
  private Provider<ImageUtils> providesImageUtilsProvider;
  private MembersInjector<HomeActivity> homeActivityMembersInjector;
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  /**
   * Only reachable through Builder.build(), which has already rejected a missing module or parent
   * component.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each injector is created after the providers it captures, because a provider
   * still null at that point would stay null inside the injector.
   */
  private void initialize(final Builder builder) {

    this.providesAppPrefsProvider = new AppPrefsProvider(builder.appComponent);

    this.providesFileUtilsProvider = new FileUtilsProvider(builder.appComponent);

    this.questionsActivityMembersInjector =
        QuestionsActivity_MembersInjector.create(providesAppPrefsProvider, providesFileUtilsProvider);

    // DoubleCheck memoizes the first result, so every injection from this component shares one
    // DropboxAuthenticator. For example, ThankYouActivity and SettingsFragment get the same
    // object.
    this.providesDropboxAuthenticator$app_releaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesDropboxAuthenticator$app_releaseFactory.create(builder.activityModule));

    // Not wrapped in DoubleCheck, so each get() asks the AppComponent again. Any sharing depends
    // on how that component scopes the binding.
    this.providesDropboxInteractorProvider = new DropboxInteractorProvider(builder.appComponent);

    this.thankYouActivityMembersInjector =
        ThankYouActivity_MembersInjector.create(
            providesAppPrefsProvider,
            providesDropboxAuthenticator$app_releaseProvider,
            providesDropboxInteractorProvider);

    // Memoized like the authenticator, so one RxPermissions per component instance.
    this.providesRxPermissions$app_releaseProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidesRxPermissions$app_releaseFactory.create(
                builder.activityModule));

    this.detailsFillingActivityMembersInjector =
        DetailsFillingActivity_MembersInjector.create(providesRxPermissions$app_releaseProvider);

    this.providesImageUtilsProvider = new ImageUtilsProvider(builder.appComponent);

    this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(providesImageUtilsProvider);

    this.settingsFragmentMembersInjector =
        SettingsFragment_MembersInjector.create(providesDropboxAuthenticator$app_releaseProvider);
  }

  /**
   * SettingsActivity has no injectable members here, so this only satisfies the interface.
   */
  @Override
  public void inject(SettingsActivity activity) {
    MembersInjectors.<SettingsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(QuestionsActivity activity) {
    questionsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ThankYouActivity activity) {
    thankYouActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No-op injection, the same as SettingsActivity.
   */
  @Override
  public void inject(QuestionnaireInstructionsActivity activity) {
    MembersInjectors.<QuestionnaireInstructionsActivity>noOp().injectMembers(activity);
  }

  /**
   * No-op injection, the same as SettingsActivity.
   */
  @Override
  public void inject(SplashActivity activity) {
    MembersInjectors.<SplashActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(DetailsFillingActivity activity) {
    detailsFillingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeActivity activity) {
    homeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    settingsFragmentMembersInjector.injectMembers(settingsFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory. Calling build() without either one throws IllegalStateException
     * naming the missing type.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Null is rejected at once, so build() can only fail when a setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null is rejected here as well, for the same reason.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that turns a component method into a Provider. It calls the AppComponent on every
   * get() and caches nothing.
   */
  private static class AppPrefsProvider implements Provider<AppPrefs> {
    private final AppComponent appComponent;

    AppPrefsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the parent component becomes an immediate NullPointerException here, instead of
     * a null field in the injected activity.
     */
    @Override
    public AppPrefs get() {
      return Preconditions.checkNotNull(
          appComponent.providesAppPrefs(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation as AppPrefsProvider, but for FileUtils.
   */
  private static class FileUtilsProvider implements Provider<FileUtils> {
    private final AppComponent appComponent;

    FileUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FileUtils get() {
      return Preconditions.checkNotNull(
          appComponent.providesFileUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation as AppPrefsProvider, but for DropboxInteractor.
   */
  private static class DropboxInteractorProvider implements Provider<DropboxInteractor> {
    private final AppComponent appComponent;

    DropboxInteractorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DropboxInteractor get() {
      return Preconditions.checkNotNull(
          appComponent.providesDropboxInteractor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation as AppPrefsProvider, but for ImageUtils.
   */
  private static class ImageUtilsProvider implements Provider<ImageUtils> {
    private final AppComponent appComponent;

    ImageUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageUtils get() {
      return Preconditions.checkNotNull(
          appComponent.providesImageUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
