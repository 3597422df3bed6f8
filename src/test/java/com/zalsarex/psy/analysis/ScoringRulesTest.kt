package com.zalsarex.psy.analysis

import com.zalsarex.psy.analysis.annotations.QuestionnaireType
import com.zalsarex.psy.analysis.scoring.DassScoringModule
import com.zalsarex.psy.analysis.scoring.EysenckScoringModule
import com.zalsarex.psy.analysis.scoring.UserInput
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric makes a new application for each test, so the preferences are read through it each
 * time rather than kept.
 */
@RunWith(RobolectricTestRunner::class)
class ScoringRulesTest {

    private val appPrefs get() = app.appComponent.providesAppPrefs()

    // Items n (from 1) of each DASS scale; item n + 21 belongs to the same scale.
    private val depression = listOf(3, 5, 10, 13, 16, 17, 21)
    private val anxiety = listOf(2, 4, 7, 9, 15, 19, 20)
    private val stress = listOf(1, 6, 8, 11, 12, 14, 18)

    /**
     * Builds 42 answers (0 to 3 each) whose sum on each scale is exactly the given score, filling
     * that scale's items greedily. For depression 10, items 3, 24 and 5 get 3 and item 26 gets 1.
     * Each scale has 14 items, so scores up to 42 fit.
     */
    private fun dassLines(dep: Int, anx: Int, str: Int): List<String> {
        val answers = IntArray(42)
        for ((items, score) in listOf(depression to dep, anxiety to anx, stress to str)) {
            var left = score
            // Zero-based indexes of item n and of its partner n + 21.
            for (index in items.flatMap { listOf(it - 1, it + 20) }) {
                answers[index] = minOf(3, left)
                left -= answers[index]
            }
        }
        val input = UserInput("Ann", "Female", 30, answers.toList())
        return DassScoringModule(appPrefs).processScore(app, input).trim().lines()
    }

    @Test
    fun dassBandEdges() {
        // Each case sits on the lowest or highest score of a band, so moving any edge by one fails
        // a case.
        val cases = listOf(
            Triple(9, 7, 14) to listOf("Normal [0-9]", "Normal [0-7]", "Normal [0-14]"),
            Triple(10, 8, 15) to listOf("Mild [10-13]", "Mild [8-9]", "Mild [15-18]"),
            Triple(13, 9, 18) to listOf("Mild [10-13]", "Mild [8-9]", "Mild [15-18]"),
            Triple(14, 10, 19) to listOf("Moderate [14-20]", "Moderate [10-14]", "Moderate [19-25]"),
            Triple(21, 15, 26) to listOf("Severe [21-27]", "Severe [15-19]", "Severe [26-33]"),
            Triple(27, 19, 33) to listOf("Severe [21-27]", "Severe [15-19]", "Severe [26-33]"),
            Triple(28, 20, 34) to listOf("Extremely Severe [>28]", "Extremely Severe [>20]",
                "Extremely Severe [>34]"))
        for ((scores, bands) in cases) {
            val (dep, anx, str) = scores
            assertEquals(listOf("Depression Score : $dep - ${bands[0]}", "Anxiety Score : $anx - ${bands[1]}",
                "Stress Score : $str - ${bands[2]}"), dassLines(dep, anx, str))
        }
    }

    /**
     * Items 1 to 57, with 1 for Yes and 0 for No.
     */
    private fun eysenck(yesItems: Collection<Int>): List<String> {
        val answers = (1..57).map { if (it in yesItems) 1 else 0 }
        return EysenckScoringModule(appPrefs).processScore(app, UserInput("Ann", "Female", 30, answers))
            .trim().lines()
    }

    @Test
    fun eysenckReverseKeyedAndLieItems() {
        // All No: the nine reverse-keyed extraversion items and six No-keyed lie items count.
        assertEquals(listOf("Extroversion Score : 9 - Normal [8-16]",
            "Neuroticism Score : 0 - Emotionally Well Balanced [0-4]",
            "Lie Score : 6 - Not Honest, please retake the test [5-9]"), eysenck(emptyList()))
        // All Yes: the fifteen extraversion items, every neuroticism item and the three Yes-keyed lie items.
        assertEquals(listOf("Extroversion Score : 15 - Normal [8-16]",
            "Neuroticism Score : 24 - Neurotic [14-24]",
            "Lie Score : 3 - Valid Data [0-4]"), eysenck((1..57).toList()))
    }

    @Test
    fun eysenckBandEdges() {
        val extraversion = listOf(1, 3, 8, 10, 13, 17, 22, 25, 27, 39, 44, 46, 49, 53, 56)
        val reverseExtraversion = listOf(5, 15, 20, 29, 32, 34, 37, 41, 51)
        // These fourteen neuroticism items are enough to reach the Neurotic band, which starts at
        // 14.
        val neuroticism = listOf(2, 4, 7, 9, 11, 14, 16, 19, 21, 23, 26, 28, 31, 33)
        val noLie = listOf(12, 18, 30, 42, 48, 54)
        val introvert = "Introvert [0-7]"
        val normal = "Normal [8-16]"
        val balanced = "Emotionally Well Balanced [0-4]"
        val moderate = "Moderate/Neutral/Normal*** [5-13]"
        val valid = "Valid Data [0-4]"
        val notHonest = "Not Honest, please retake the test [5-9]"
        // Yes to a reverse-keyed item lowers extraversion; Yes to a No-keyed lie item lowers lie.
        val cases = listOf(
            reverseExtraversion.drop(2) + noLie.take(2) + neuroticism.take(4) to
                listOf("2 - $introvert", "4 - $balanced", "4 - $valid"),
            reverseExtraversion + extraversion.take(7) + noLie.take(1) + neuroticism.take(5) to
                listOf("7 - $introvert", "5 - $moderate", "5 - $notHonest"),
            reverseExtraversion + extraversion.take(8) + noLie + neuroticism.take(13) to
                listOf("8 - $normal", "13 - $moderate", "0 - $valid"),
            extraversion.take(7) + noLie + neuroticism to
                listOf("16 - $normal", "14 - Neurotic [14-24]", "0 - $valid"),
            extraversion.take(8) + noLie to listOf("17 - Extrovert [17-24]", "0 - $balanced", "0 - $valid"))
        for ((yesItems, scores) in cases) {
            assertEquals(listOf("Extroversion Score : " + scores[0], "Neuroticism Score : " + scores[1],
                "Lie Score : " + scores[2]), eysenck(yesItems))
        }
    }

    @Test
    fun secondRecordOfTheSameNameIsRefused() {
        val fileUtils = app.appComponent.providesFileUtils()
        // The name carries the time to the second, so retry until both saves fall in one second.
        for (attempt in 1..5) {
            // A new name on each attempt, so a record left by an earlier attempt can't refuse the
            // first save and make !! throw.
            val user = UserInput("Ann$attempt", "Female", 30, listOf(1, 0))
            val first = fileUtils.saveRecord(QuestionnaireType.DASS, user, "first")!!
            val second = fileUtils.saveRecord(QuestionnaireType.DASS, user, "second")
            if (second == null) {
                // The refused second save must leave the first record's text in place.
                assertEquals(true, File(first.fullFilePath).readText().contains("\nfirst\n"))
                return
            }
            // Saves that cross a second get different names and must both be written.
            assertNotEquals(first.fullFilePath, second.fullFilePath)
        }
        fail("every pair of saves crossed a second")
    }
}
