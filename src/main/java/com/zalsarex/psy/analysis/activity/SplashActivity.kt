package com.zalsarex.psy.analysis.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.zalsarex.psy.analysis.R
import com.zalsarex.psy.analysis.databinding.ActivitySplashBinding

/**
 * Shows the app's name for a moment, then opens Home.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    /**
     * Main looper, so openHome runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val openHome = Runnable {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent?.inject(this)
        handler.postDelayed(openHome, SPLASH_MILLIS)
    }

    override fun onDestroy() {
        // Removes the pending open, so a splash closed before 1500 ms does not still start Home.
        handler.removeCallbacks(openHome)
        super.onDestroy()
    }

    companion object {
        const val SPLASH_MILLIS = 1500L
    }
}
