package com.zalsarex.psy.analysis.injection.modules

import android.app.Activity
import android.content.Context

import com.tbruyelle.rxpermissions2.RxPermissions
import com.zalsarex.psy.analysis.injection.qualifier.ActivityContext
import com.zalsarex.psy.analysis.injection.scope.ActivityScope
import com.zalsarex.psy.analysis.utils.DropboxAuthenticator

import dagger.Module
import dagger.Provides

/**
 * Built per activity, so everything it provides is tied to that activity and must not outlive it.
 */
@Module
class ActivityModule (private val activity: Activity) {

    @Provides @ActivityScope
    internal fun providesActivity(): Activity {
        return activity
    }

    /**
     * Qualified so it is not confused with the application Context from AppModule.
     */
    @Provides @ActivityScope @ActivityContext
    internal fun providesContext(): Context {
        return activity
    }

    @Provides @ActivityScope
    internal fun providesRxPermissions(): RxPermissions = RxPermissions(activity)

    /**
     * One DropboxAuthenticator per activity component, so the fragment and its activity get the
     * same instance.
     */
    @Provides @ActivityScope
    internal fun providesDropboxAuthenticator(): DropboxAuthenticator = DropboxAuthenticator(activity)
}
