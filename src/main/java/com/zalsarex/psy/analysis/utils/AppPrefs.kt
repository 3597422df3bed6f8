package com.zalsarex.psy.analysis.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.zalsarex.psy.analysis.R
import com.zalsarex.psy.analysis.injection.qualifier.AppContext
import javax.inject.Inject

/**
 * Reads the options that the Settings screen writes to the default SharedPreferences.
 */
class AppPrefs @Inject
constructor(@AppContext private val mContext: Context) {

    // Fetched on each read, so a changed setting shows on the next property read.
    private val prefs: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(mContext)

    // The keys come from string resources so they match the Settings screen. A key that was never
    // saved reads false.
    val isAutoForwardEnabled: Boolean
        get() = prefs.getBoolean(mContext.getString(R.string.auto_forward), false)

    val isDebugQuestions: Boolean
        get() = prefs.getBoolean(mContext.getString(R.string.debug_questions), false)

    val isDropboxEnabled: Boolean
        get() = prefs.getBoolean(mContext.getString(R.string.dropbox_int), false)
}
