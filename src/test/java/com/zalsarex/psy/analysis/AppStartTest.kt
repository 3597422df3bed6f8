package com.zalsarex.psy.analysis

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import com.zalsarex.psy.analysis.activity.BaseActivity
import com.zalsarex.psy.analysis.activity.HomeActivity
import com.zalsarex.psy.analysis.activity.QuestionnaireInstructionsActivity
import com.zalsarex.psy.analysis.activity.SettingsActivity
import com.zalsarex.psy.analysis.annotations.QuestionnaireType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app as a launcher does: the MAIN/LAUNCHER activity, its splash, then Home.
 * `mvn test -Dtest=AppStartTest` is the README's way to start the app.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Follows the manifest's launcher entry instead of naming the splash class, so a change to the
     * launcher is tested too.
     */
    private fun startHome(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(
            Class.forName(launch.component!!.className!!) as Class<Activity>, launch).setup().get()
        // Moves the main looper 2 s ahead. A splash that waits longer fails the isFinishing check
        // below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        // Home is built from the intent the splash sent, so the extras set by the splash reach it.
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
    }

    private fun cardsOf(home: HomeActivity) = home.findViewById<LinearLayout>(R.id.home_cards)!!

    @Test
    fun launcherShowsHomeWithTwoCards() {
        val cards = cardsOf(startHome())
        // Titles are read in child order, so the assertion checks card order as well.
        val titles = (0 until cards.childCount).map {
            cards.getChildAt(it).findViewById<TextView>(R.id.text_title)!!.text.toString()
        }
        println("Home shows: $titles")
        // Fixed order: DASS is child 0 and Eysenck is child 1.
        assertEquals(listOf("DASS: Depression, Anxiety and Stress", "Eysenck Personality Inventory"), titles)
    }

    @Test
    fun cardTapOpensItsInstructions() {
        val home = startHome()
        // Child 1 is the Eysenck card, as launcherShowsHomeWithTwoCards checks.
        cardsOf(home).getChildAt(1).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(QuestionnaireInstructionsActivity::class.java.name, opened.component!!.className)
        assertEquals(QuestionnaireType.EYSENCK, opened.getStringExtra(BaseActivity.EXTRA_TYPE))
    }

    @Test
    fun settingsButtonOpensSettings() {
        val home = startHome()
        home.findViewById<android.view.View>(R.id.button_settings)!!.performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
