package com.zalsarex.psy.analysis.activity

import android.app.Activity
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.annotation.LayoutRes
import com.zalsarex.psy.analysis.PsyApplication
import com.zalsarex.psy.analysis.injection.components.ActivityComponent
import com.zalsarex.psy.analysis.injection.components.DaggerActivityComponent
import com.zalsarex.psy.analysis.injection.modules.ActivityModule

/**
 * Builds the activity's Dagger component and binds its layout, handing the binding T to the
 * subclass.
 */
abstract class BaseActivity<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Activity() {

    /**
     * Stays null only until onCreate runs; subclasses call inject on it with ?. after
     * super.onCreate.
     */
    var activityComponent: ActivityComponent? = null

    protected lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built before super.onCreate, where restored fragments inject themselves from it.
        activityComponent = DaggerActivityComponent.builder()
            .activityModule(ActivityModule(this))
            .appComponent((application as PsyApplication).appComponent)
            .build()
        super.onCreate(savedInstanceState)
        // Subclasses may touch binding only after calling super.onCreate, because it is set here,
        // last.
        binding = DataBindingUtil.setContentView(this, layoutId)
    }

    /**
     * Intent extra keys shared across the questionnaire flow; sender and receiver must use the
     * same constant.
     */
    companion object {
        const val EXTRA_TYPE = "qType"
        const val EXTRA_USER_INPUT = "userInput"
        const val EXTRA_FILE_DATA = "fileData"
    }
}
