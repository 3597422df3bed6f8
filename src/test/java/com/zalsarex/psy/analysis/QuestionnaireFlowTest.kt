package com.zalsarex.psy.analysis

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.preference.PreferenceManager
import android.widget.EditText
import android.widget.TextView
import com.zalsarex.psy.analysis.activity.BaseActivity
import com.zalsarex.psy.analysis.activity.DetailsFillingActivity
import com.zalsarex.psy.analysis.activity.HomeActivity
import com.zalsarex.psy.analysis.activity.QuestionnaireInstructionsActivity
import com.zalsarex.psy.analysis.activity.QuestionsActivity
import com.zalsarex.psy.analysis.activity.ThankYouActivity
import com.zalsarex.psy.analysis.annotations.QuestionnaireType
import com.zalsarex.psy.analysis.model.FileData
import com.zalsarex.psy.analysis.scoring.UserInput
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Drives each screen of a questionnaire. It checks which activity each one starts, with what
 * extras, and what record text is saved.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireFlowTest {

    @Test
    fun instructionsLeadToDetails() {
        // The type extra selects the instructions text and is passed on unchanged to the details
        // screen.
        val activity = launch(QuestionnaireInstructionsActivity::class.java,
            Intent().putExtra(BaseActivity.EXTRA_TYPE, QuestionnaireType.DASS))
        assertEquals(activity.getString(R.string.instructions_dass),
            activity.findViewById<TextView>(R.id.text_instructions)!!.text.toString())
        activity.findViewById<TextView>(R.id.button_continue)!!.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DetailsFillingActivity::class.java.name, next.component!!.className)
        assertEquals(QuestionnaireType.DASS, next.getStringExtra(BaseActivity.EXTRA_TYPE))
    }

    @Test
    fun detailsRefuseMissingFieldsThenOpenQuestions() {
        // Granted up front, so a valid form goes straight to QuestionsActivity with no permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = launch(DetailsFillingActivity::class.java,
            Intent().putExtra(BaseActivity.EXTRA_TYPE, QuestionnaireType.EYSENCK))
        val name = activity.findViewById<EditText>(R.id.text_name)!!
        val age = activity.findViewById<EditText>(R.id.text_age)!!
        val start = activity.findViewById<TextView>(R.id.button_start)!!

        // Empty form: the name is checked first and gets a field error.
        start.performClick()
        assertNotNull(name.error)
        name.setText("Ann")
        // An age that is not a number is refused with a field error.
        age.setText("thirty")
        start.performClick()
        assertNotNull(age.error)
        age.setText("30")
        start.performClick()
        // A missing gender shows a toast, not a field error, and nothing is started.
        assertEquals(activity.getString(R.string.error_gender), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.findViewById<TextView>(R.id.button_female)!!.performClick()
        start.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(QuestionsActivity::class.java.name, next.component!!.className)
        assertEquals(QuestionnaireType.EYSENCK, next.getStringExtra(BaseActivity.EXTRA_TYPE))
        // Data-class equality: answers must still be null, because answers are filled only after
        // the last page.
        assertEquals(UserInput("Ann", "Female", 30), next.getSerializableExtra(BaseActivity.EXTRA_USER_INPUT))
    }

    @Test
    fun refusedStoragePermissionIsReported() {
        // No permission granted, so pressing start sends a permission request.
        val activity = launch(DetailsFillingActivity::class.java,
            Intent().putExtra(BaseActivity.EXTRA_TYPE, QuestionnaireType.DASS))
        activity.findViewById<EditText>(R.id.text_name)!!.setText("Ann")
        activity.findViewById<EditText>(R.id.text_age)!!.setText("30")
        activity.findViewById<TextView>(R.id.button_male)!!.performClick()
        activity.findViewById<TextView>(R.id.button_start)!!.performClick()
        // Android asks the person; the answer comes back as the permission request's result.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // Robolectric delivers the person's refusal as the result of the permission request
        // activity.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES",
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                intArrayOf(PackageManager.PERMISSION_DENIED)))
        assertEquals(activity.getString(R.string.permission_needed), ShadowToast.getTextOfLatestToast())
        // The permission request is the only thing started. No QuestionsActivity follows the
        // refusal.
        assertEquals(request, shadowOf(activity).nextStartedActivity)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /**
     * Needs the questions activity to finish and to pass ThankYou a path to a readable file.
     */
    private fun submitAndReadRecord(qType: String, choice: (Int) -> Int): String {
        val activity = launchQuestions(qType)
        answerAll(activity, choice)
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ThankYouActivity::class.java.name, next.component!!.className)
        assertEquals(qType, next.getStringExtra(BaseActivity.EXTRA_TYPE))
        val fileData = next.getSerializableExtra(BaseActivity.EXTRA_FILE_DATA) as FileData
        return File(fileData.fullFilePath).readText()
    }

    @Test
    fun dassAnswersAreScoredAndSaved() {
        // Item n (from 1) is answered n % 4.
        val record = submitAndReadRecord(QuestionnaireType.DASS) { (it + 1) % 4 }
        // Details come first, in the order name, age, gender.
        assertTrue(record, record.startsWith("Name : Ann\nAge : 30\nGender : Female\n"))
        // Each total is printed with the band it falls in; for example, 21 lies in [21-27].
        assertTrue(record, record.contains("Depression Score : 21 - Severe [21-27]\n" +
            "Anxiety Score : 19 - Severe [15-19]\nStress Score : 23 - Moderate [19-25]\n"))
        // Saved choices are the raw indexes: Q4 = 4 % 4 = 0.
        assertTrue(record, record.contains("Q1 : 1\nQ2 : 2\nQ3 : 3\nQ4 : 0\n"))
        // 42 items, and the answers end the record: Q42 = 42 % 4 = 2.
        assertTrue(record, record.endsWith("Q42 : 2\n"))
    }

    @Test
    @Config(qualifiers = "ja")
    fun recordIsSavedWhenTheLocaleDateHasSlashes() {
        // Under the ja locale the date contains slashes. The test needs the save to succeed anyway
        // and the date to be written as is.
        val record = submitAndReadRecord(QuestionnaireType.DASS) { 0 }
        assertTrue(record, Regex("Date-Time : \\d+/\\d+/\\d+ ").containsMatchIn(record))
    }

    @Test
    fun eysenckAnswersAreScoredAndSaved() {
        // Odd items are answered Yes (1), even items No (0).
        val record = submitAndReadRecord(QuestionnaireType.EYSENCK) { (it + 1) % 2 }
        assertTrue(record, record.contains("Extroversion Score : 12 - Normal [8-16]\n" +
            "Neuroticism Score : 14 - Neurotic [14-24]\n" +
            "Lie Score : 6 - Not Honest, please retake the test [5-9]\n"))
        // The answer legend printed for Eysenck records.
        assertTrue(record, record.contains("NO = 0 and YES = 1"))
        assertTrue(record, record.endsWith("Q56 : 0\nQ57 : 1\n"))
    }

    @Test
    fun nextNeedsAChoiceAndPreviousGoesBack() {
        val activity = launchQuestions(QuestionnaireType.DASS)
        // No option chosen: the pager stays on page 0 and a toast is shown.
        pressNext(activity, 0)
        assertEquals(0, pagerOf(activity).currentItem)
        assertEquals("Please select an option!", ShadowToast.getTextOfLatestToast())

        // Choosing any option on page 0 lets Next move to page 1.
        choose(activity, 0, 2)
        pressNext(activity, 0)
        assertEquals(1, pagerOf(activity).currentItem)
        pageOf(activity, 1).findViewById<TextView>(R.id.question_prev_page)!!.performClick()
        assertEquals(0, pagerOf(activity).currentItem)
    }

    @Test
    fun thankYouLeadsBackHome() {
        val activity = launch(ThankYouActivity::class.java, Intent()
            .putExtra(BaseActivity.EXTRA_TYPE, QuestionnaireType.DASS)
            .putExtra(BaseActivity.EXTRA_FILE_DATA, FileData("/records/", "Ann", ".txt")))
        activity.findViewById<TextView>(R.id.button_home)!!.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // Thank-you finishes itself, so Back from Home does not return to it.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedSaveIsReportedAndKeepsTheLastPage() {
        // commit() writes synchronously, so the flag is set before the questions activity reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(app.getString(R.string.debug_questions), true).commit()
        // A plain file where the records folder should be makes the save fail.
        File(Environment.getExternalStorageDirectory(), "PsyAnalysis").writeText("")
        val activity = launchQuestions(QuestionnaireType.EYSENCK)
        answerAll(activity) { 1 }
        // A failed save shows save_failed, keeps the activity open, stays on the last page (index
        // 4 with debug_questions on) and starts nothing.
        assertEquals(activity.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals(4, pagerOf(activity).currentItem)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
