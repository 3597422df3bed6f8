package com.zalsarex.psy.analysis

import android.app.Application
import com.zalsarex.psy.analysis.injection.components.AppComponent
import com.zalsarex.psy.analysis.injection.components.DaggerAppComponent
import com.zalsarex.psy.analysis.injection.modules.AppModule
import timber.log.Timber

/**
 * Sets up logging and the app-wide Dagger graph that every activity's component builds on.
 */
class PsyApplication : Application() {

    /**
     * Set in onCreate, which runs before any activity's onCreate; BaseActivity reads it to build
     * each ActivityComponent.
     */
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()
    }
}
