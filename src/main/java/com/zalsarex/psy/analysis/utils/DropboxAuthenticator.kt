package com.zalsarex.psy.analysis.utils

import android.app.Activity
import android.preference.PreferenceManager
import android.widget.Toast
import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.v2.DbxClientV2
import com.zalsarex.psy.analysis.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Checks the app's Dropbox access token with Dropbox and remembers whether the check succeeded.
 */
class DropboxAuthenticator(private var activity: Activity?) {

    interface OnAuthResponse {
        fun onAuthResponse(success: Boolean)
    }

    /**
     * !! throws on a null activity. The application context lets the prefs outlive the activity.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(activity!!.applicationContext)
    private var check: Disposable? = null

    // Kept in the default SharedPreferences, so every activity's instance sees the last answer.
    val isAuthSuccess: Boolean
        get() = prefs.getBoolean(KEY_AUTH_SUCCESS, false)

    // Asks Dropbox for the token's account off the main thread; the answer comes on the main thread.
    fun doAuthGetAccessToken(callback: OnAuthResponse) {
        // Drops any running check so that only the latest callback is answered.
        check?.dispose()
        check = Single.fromCallable {
            // The network call runs on the io scheduler, never on the main thread.
            DbxClientV2(DbxRequestConfig("Dass-Psy", "en_US"), APP_ACCESS_TOKEN).users().currentAccount.accountId
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ accountId ->
                Timber.d("doAuthGetAccessToken: account %s", accountId)
                answer(true, callback)
            }, { e ->
                Timber.e(e, "doAuthGetAccessToken failed")
                // Skipped after destroy(), which nulls activity.
                activity?.let { Toast.makeText(it, R.string.auth_failed, Toast.LENGTH_LONG).show() }
                answer(false, callback)
            })
    }

    private fun answer(success: Boolean, callback: OnAuthResponse) {
        // apply() updates memory at once, so isAuthSuccess already sees the value when the
        // callback runs.
        prefs.edit().putBoolean(KEY_AUTH_SUCCESS, success).apply()
        callback.onAuthResponse(success)
    }

    /**
     * Disposing stops a pending check from calling back after this point. Nulling the field drops
     * the Activity reference.
     */
    fun destroy() {
        check?.dispose()
        activity = null
    }

    companion object {
        // The app's own Dropbox access token: the app's owner puts it here (see the README).
        const val APP_ACCESS_TOKEN = "REPLACE_WITH_THE_APP_DROPBOX_ACCESS_TOKEN"

        private const val KEY_AUTH_SUCCESS = "dropbox_auth_success"
    }
}
