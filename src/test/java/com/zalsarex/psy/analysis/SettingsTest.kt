package com.zalsarex.psy.analysis

import android.content.Intent
import android.os.Looper
import android.preference.CheckBoxPreference
import android.preference.PreferenceFragment
import android.preference.PreferenceManager
import android.widget.ListView
import android.widget.TextView
import com.zalsarex.psy.analysis.activity.BaseActivity
import com.zalsarex.psy.analysis.activity.SettingsActivity
import com.zalsarex.psy.analysis.activity.ThankYouActivity
import com.zalsarex.psy.analysis.annotations.QuestionnaireType
import com.zalsarex.psy.analysis.model.FileData
import com.zalsarex.psy.analysis.utils.DropboxAuthenticator
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Dropbox is never reached: background work is held back by the test's io scheduler, and the
 * Dropbox calls themselves are swapped for the answer the test gives before that work runs.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val backgroundWork = mutableListOf<Runnable>()
    private val appPrefs get() = app.appComponent.providesAppPrefs()

    @Before
    fun holdBackgroundWork() {
        // Every task sent to Schedulers.io() is queued instead of run, so a test decides when
        // background work happens and can count it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { backgroundWork.add(it) } }
    }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    /** Dropbox's answers, in place of the network calls that would give them. */
    private fun dropboxAnswers(checked: Boolean = true, uploaded: Boolean = true) {
        // Only Singles built by fromCallable are replaced; all other Singles pass through
        // unchanged.
        RxJavaPlugins.setOnSingleAssembly {
            if (it !is SingleFromCallable<*>) it
            else if (checked) Single.just("dbid:owner") else Single.error(IOException("invalid token"))
        }
        RxJavaPlugins.setOnCompletableAssembly {
            if (it !is CompletableFromCallable) it
            else if (uploaded) Completable.complete() else Completable.error(IOException("offline"))
        }
    }

    private fun runBackgroundWork() {
        // Copies the queue before running it, so work queued by these tasks waits for the next
        // call rather than changing the list being walked.
        val work = backgroundWork.toList()
        backgroundWork.clear()
        work.forEach { it.run() }
        // Lets main-thread callbacks from the finished work run before the test checks results.
        idle()
    }

    /** Clicks row [row] of the settings list: 0 auto-forward, 1 debug questions, 2 Dropbox. */
    private fun settingsFragment(settings: SettingsActivity) =
        settings.fragmentManager.findFragmentById(R.id.settings_container) as PreferenceFragment

    private fun clickSetting(settings: SettingsActivity, row: Int) {
        val list = settingsFragment(settings).view!!.findViewById<ListView>(android.R.id.list)!!
        // getChildAt counts from the first visible row, so this holds only while the list is
        // scrolled to the top.
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row))
        idle()
    }

    private fun openSettings() = launch(SettingsActivity::class.java).also { idle() }

    @Test
    fun autoForwardMovesToTheNextPageByItself() {
        clickSetting(openSettings(), 0)
        assertTrue(appPrefs.isAutoForwardEnabled)
        val questions = launchQuestions(QuestionnaireType.DASS)
        choose(questions, 0, 1)
        // Choosing an answer must not move the page at once; the move comes within 300 ms.
        assertEquals(0, pagerOf(questions).currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(1, pagerOf(questions).currentItem)
    }

    @Test
    fun debugQuestionsGiveFiveQuestionsAndTheirSums() {
        clickSetting(openSettings(), 1)
        assertTrue(appPrefs.isDebugQuestions)
        val questions = launchQuestions(QuestionnaireType.DASS)
        assertEquals(5, pagerOf(questions).adapter!!.count)
        answerAll(questions) { listOf(3, 2, 1, 0, 3)[it] }
        val fileData = shadowOf(questions).nextStartedActivity
            .getSerializableExtra(BaseActivity.EXTRA_FILE_DATA) as FileData
        // Five debug answers must still yield 3 on every scale.
        assertTrue(File(fileData.fullFilePath).readText().contains(
            "Depression Score : 3 - Normal [0-9]\nAnxiety Score : 3 - Normal [0-7]\nStress Score : 3 - Normal [0-14]\n"))
    }

    private fun turnDropboxOn(checked: Boolean): CheckBoxPreference {
        val settings = openSettings()
        val dropbox = settingsFragment(settings).findPreference(settings.getString(R.string.dropbox_int)) as CheckBoxPreference
        // Set before the click, because the hook applies when the check's Single is built.
        dropboxAnswers(checked)
        clickSetting(settings, 2)
        // While the check is only queued, the box and the preference both stay off, and exactly
        // one task is waiting.
        assertFalse(dropbox.isChecked)
        assertFalse(appPrefs.isDropboxEnabled)
        assertEquals(1, backgroundWork.size)
        runBackgroundWork()
        return dropbox
    }

    @Test
    fun dropboxStaysOffUntilTheCheckSucceeds() {
        assertTrue(turnDropboxOn(checked = true).isChecked)
        assertTrue(appPrefs.isDropboxEnabled)
    }

    @Test
    fun failedDropboxCheckIsReportedAndLeavesItOff() {
        assertFalse(turnDropboxOn(checked = false).isChecked)
        assertFalse(appPrefs.isDropboxEnabled)
        assertEquals(app.getString(R.string.auth_failed), ShadowToast.getTextOfLatestToast())
    }

    private fun thankYou(): ThankYouActivity = launch(ThankYouActivity::class.java, Intent()
        .putExtra(BaseActivity.EXTRA_TYPE, QuestionnaireType.DASS)
        .putExtra(BaseActivity.EXTRA_FILE_DATA, FileData("/records/", "Ann", ".txt")))

    private fun statusOf(activity: ThankYouActivity) =
        activity.findViewById<TextView>(R.id.text_upload_status)!!.text.toString()

    /**
     * commit() writes at once, so an activity launched next reads the new value.
     */
    private fun setDropbox(on: Boolean) = PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putBoolean(app.getString(R.string.dropbox_int), on).commit()

    @Test
    fun thankYouUploadsOnlyWhenDropboxIsOnAndChecked() {
        dropboxAnswers()
        setDropbox(true)
        // Dropbox is switched on but has not been checked, so no upload starts.
        assertEquals("", statusOf(thankYou()))

        val answers = mutableListOf<Boolean>()
        DropboxAuthenticator(openSettings()).doAuthGetAccessToken(object : DropboxAuthenticator.OnAuthResponse {
            override fun onAuthResponse(success: Boolean) {
                answers.add(success)
            }
        })
        runBackgroundWork()
        assertEquals(listOf(true), answers)
        // Once checked but switched off, there is still no status and nothing is queued.
        setDropbox(false)
        assertEquals("", statusOf(thankYou()))
        assertTrue(backgroundWork.isEmpty())

        setDropbox(true)
        val uploading = thankYou()
        // Shows the uploading status until the queued upload runs, then shows upload_done.
        assertEquals(app.getString(R.string.uploading), statusOf(uploading))
        assertEquals(1, backgroundWork.size)
        runBackgroundWork()
        assertEquals(app.getString(R.string.upload_done), statusOf(uploading))

        // The check answer defaults to success again; only the upload fails.
        dropboxAnswers(uploaded = false)
        val failing = thankYou()
        runBackgroundWork()
        assertEquals(app.getString(R.string.upload_failed), statusOf(failing))
    }
}
