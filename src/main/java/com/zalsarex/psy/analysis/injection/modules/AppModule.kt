package com.zalsarex.psy.analysis.injection.modules

import android.content.Context

import com.zalsarex.psy.analysis.PsyApplication
import com.zalsarex.psy.analysis.injection.qualifier.AppContext

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Holds the application so the app-wide context can be injected anywhere without leaking an
 * activity.
 */
@Module
class AppModule(private val mApplication: PsyApplication) {

    @Provides
    @Singleton
    internal fun providesApplication(): PsyApplication {
        return mApplication
    }

    /**
     * The qualifier separates this long-lived Context from the activity one.
     */
    @Provides
    @Singleton
    @AppContext
    internal fun providesAppContext(): Context {
        return mApplication
    }

}
