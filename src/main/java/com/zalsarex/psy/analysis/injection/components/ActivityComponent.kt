package com.zalsarex.psy.analysis.injection.components

import com.zalsarex.psy.analysis.activity.DetailsFillingActivity
import com.zalsarex.psy.analysis.activity.HomeActivity
import com.zalsarex.psy.analysis.activity.QuestionnaireInstructionsActivity
import com.zalsarex.psy.analysis.activity.QuestionsActivity
import com.zalsarex.psy.analysis.activity.SettingsActivity
import com.zalsarex.psy.analysis.activity.SplashActivity
import com.zalsarex.psy.analysis.activity.ThankYouActivity
import com.zalsarex.psy.analysis.fragment.SettingsFragment
import com.zalsarex.psy.analysis.injection.modules.ActivityModule
import com.zalsarex.psy.analysis.injection.scope.ActivityScope

import dagger.Component

/**
 * This component inject dependencies to all Activities across the application
 */
@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ActivityModule::class))
interface ActivityComponent {

    //    Injecting dependencies into activity
    fun inject(activity: HomeActivity)

    /**
     * Each screen needs its own overload because Dagger resolves injection by the exact declared
     * type.
     */
    fun inject(activity: QuestionsActivity)

    fun inject(activity: SplashActivity)

    fun inject(activity: ThankYouActivity)

    fun inject(activity: DetailsFillingActivity)

    fun inject(activity: QuestionnaireInstructionsActivity)

    fun inject(activity: SettingsActivity)

    /**
     * Lets the settings fragment share its activity's scoped objects, such as
     * DropboxAuthenticator.
     */
    fun inject(settingsFragment: SettingsFragment)

}
