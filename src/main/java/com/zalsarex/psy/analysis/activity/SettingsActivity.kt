package com.zalsarex.psy.analysis.activity

import android.os.Bundle
import com.zalsarex.psy.analysis.R
import com.zalsarex.psy.analysis.databinding.FragmentSettingsBinding
import com.zalsarex.psy.analysis.fragment.SettingsFragment

/**
 * Hosts SettingsFragment in the fragment_settings container.
 */
class SettingsActivity : BaseActivity<FragmentSettingsBinding>(R.layout.fragment_settings) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent?.inject(this)

        // On recreation the fragment manager restores the existing SettingsFragment; replacing
        // again would create a second instance.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction()
                .replace(R.id.settings_container, SettingsFragment())
                .commit()
        }
    }
}
