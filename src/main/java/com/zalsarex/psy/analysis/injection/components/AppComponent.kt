package com.zalsarex.psy.analysis.injection.components

import com.zalsarex.psy.analysis.injection.modules.AppModule
import com.zalsarex.psy.analysis.remote.DropboxInteractor
import com.zalsarex.psy.analysis.utils.AppPrefs
import com.zalsarex.psy.analysis.utils.FileUtils
import com.zalsarex.psy.analysis.utils.ImageUtils

import dagger.Component

import javax.inject.Singleton

/**
 * This is the Dagger's component interface that connects the app and global
 * dependencies thus allowing us to easily share dependencies across activities
 */
@Singleton
@Component(modules = arrayOf(AppModule::class))
interface AppComponent {

    /**
     * These provision methods expose singletons to ActivityComponent; a type not listed here
     * cannot be injected there.
     */
    fun providesFileUtils(): FileUtils

    fun providesImageUtils(): ImageUtils

    fun providesAppPrefs(): AppPrefs

    /**
     * Shared by every activity as one instance for the app's lifetime.
     */
    fun providesDropboxInteractor(): DropboxInteractor
}
