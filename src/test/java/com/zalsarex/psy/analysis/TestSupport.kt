package com.zalsarex.psy.analysis

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.support.v4.view.ViewPager
import android.view.View
import com.zalsarex.psy.analysis.activity.BaseActivity
import com.zalsarex.psy.analysis.activity.QuestionsActivity
import com.zalsarex.psy.analysis.scoring.UserInput
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A getter, because Robolectric gives each test a fresh application.
 */
val app: PsyApplication get() = RuntimeEnvironment.getApplication() as PsyApplication

/**
 * Option index 0 to 4 maps to these views; a higher index throws.
 */
val optionIds = listOf(R.id.question_option_0, R.id.question_option_1, R.id.question_option_2,
    R.id.question_option_3, R.id.question_option_4)

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * setup() runs create, start and resume; visible() attaches the window so clicks reach the views.
 */
fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent()): T =
    Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().visible().get()

fun launchQuestions(qType: String, user: UserInput = UserInput("Ann", "Female", 30)): QuestionsActivity =
    launch(QuestionsActivity::class.java, Intent()
        .putExtra(BaseActivity.EXTRA_TYPE, qType)
        .putExtra(BaseActivity.EXTRA_USER_INPUT, user))

fun pagerOf(activity: Activity): ViewPager = activity.findViewById(R.id.questions_pager)!!

/**
 * Pages are found by the tag "root" followed by their position.
 */
fun pageOf(activity: Activity, position: Int): View = pagerOf(activity).findViewWithTag("root$position")!!

fun choose(activity: Activity, position: Int, option: Int) {
    pageOf(activity, position).findViewById<View>(optionIds[option])!!.performClick()
}

fun pressNext(activity: Activity, position: Int) {
    pageOf(activity, position).findViewById<View>(R.id.question_next_page)!!.performClick()
    // The page change is posted to the main looper, so it must run before the next page is looked
    // up.
    idle()
}

/** Answers every page with option choice(position), pressing Next (Submit on the last page). */
fun answerAll(activity: Activity, choice: (Int) -> Int) {
    val count = pagerOf(activity).adapter!!.count
    for (position in 0 until count) {
        // Fails as soon as a Next press did not move the pager exactly one page.
        assertEquals(position, pagerOf(activity).currentItem)
        choose(activity, position, choice(position))
        pressNext(activity, position)
    }
}
