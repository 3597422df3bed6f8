package com.zalsarex.psy.analysis.fragment

import android.os.Bundle
import android.preference.CheckBoxPreference
import android.preference.Preference
import android.preference.PreferenceFragment

import com.zalsarex.psy.analysis.R
import com.zalsarex.psy.analysis.activity.BaseActivity
import com.zalsarex.psy.analysis.utils.DropboxAuthenticator

import javax.inject.Inject

import timber.log.Timber

/**
 * Settings screen; enabling Dropbox is only accepted once authentication has succeeded.
 */
class SettingsFragment : PreferenceFragment() {

    @Inject internal lateinit var mDropboxAuthenticator: DropboxAuthenticator
    val TAG = SettingsFragment::class.java.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity<*>).activityComponent?.inject(this)

        addPreferencesFromResource(R.xml.prefs)
        val enableDropbox: CheckBoxPreference = findPreference(getString(R.string.dropbox_int)) as CheckBoxPreference

        enableDropbox.onPreferenceChangeListener = object : Preference.OnPreferenceChangeListener {

            override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
                val v = newValue as Boolean
                Timber.tag(TAG).e("onPreferenceChange: val=$v")
                if (v) {
                    // Already authenticated, so the checkbox may change straight away.
                    return if (mDropboxAuthenticator.isAuthSuccess) true
                    else {
                        // The checkbox is set from the async auth result, not from this listener's
                        // return value.
                        mDropboxAuthenticator.doAuthGetAccessToken(object : DropboxAuthenticator.OnAuthResponse {
                            override fun onAuthResponse(success: Boolean) {
                                Timber.tag(TAG).d("onAuthResponse: success=" + success)
                                enableDropbox.isChecked = success
                            }
                        })

                        Timber.tag(TAG).d("onPreferenceChange: " + mDropboxAuthenticator.isAuthSuccess)
                        // Rejects the change for now so the box stays unchecked until
                        // onAuthResponse sets it.
                        false
                    }
                } else {
                    // Disabling never needs authentication.
                    return true
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the authenticator with the view, since it holds the activity.
        mDropboxAuthenticator.destroy()

    }
}
