package com.zalsarex.psy.analysis.scoring

import android.content.Context
import com.zalsarex.psy.analysis.utils.AppPrefs
import timber.log.Timber

class EysenckScoringModule(private val mAppPrefs: AppPrefs) : ScoringModule {

  override fun processScore(context: Context, userInput: UserInput): String{
    Timber.tag(TAG).d(userInput.toString())
    // Each answer is added directly, so only answers of 0 or 1 keep the bands below meaningful.
    val answers = userInput.answers!!.toTypedArray()

    //  Extroversion        1 3 8 10 13 17 22 25 27 39 44 46 49 53 56
    //  Neuroticism         2 4 7 9 11 14 16 19 21 23 26 28 31 33 35 38 40 43 45 47 50 52 55 57
    //  Lie                 6 24 36

    var extroversionScore: Int
    val neuroticismScore: Int

    var lieScore: Int

    // The debug set reuses the same five-slot mapping as the DASS module.
    if(mAppPrefs.isDebugQuestions) {
      extroversionScore = answers[0] + answers[3]
      neuroticismScore = answers[1] + answers[2]
      lieScore = answers[4]
    }
    else {
      // Indices are item numbers minus one, for example item 22 maps to answers 21.
      extroversionScore = answers[0] + answers[2] + answers[7] + answers[9] + answers[12] + answers[16] + answers[21] + answers[24] + answers[26] + answers[38] + answers[43] + answers[45] + answers[48] + answers[52] + answers[55]
      neuroticismScore = answers[1] + answers[3] + answers[6] + answers[8] + answers[10] + answers[13] + answers[15] + answers[18] + answers[20] + answers[22] + answers[25] + answers[27] + answers[30] + answers[32] + answers[34] + answers[37] + answers[39] + answers[42] + answers[44] + answers[46] + answers[49] + answers[51] + answers[54] + answers[56]
      lieScore = answers[5] + answers[23] + answers[35]
      // Reverse-keyed items count when answered 0
      if (answers[4] == 0) {
        extroversionScore++
      }
      if (answers[14] == 0) {
        extroversionScore++
      }
      if (answers[19] == 0) {
        extroversionScore++
      }
      if (answers[28] == 0) {
        extroversionScore++
      }
      if (answers[31] == 0) {
        extroversionScore++
      }
      if (answers[33] == 0) {
        extroversionScore++
      }
      if (answers[36] == 0) {
        extroversionScore++
      }
      if (answers[40] == 0) {
        extroversionScore++
      }
      if (answers[50] == 0) {
        extroversionScore++
      }

      // Lie items scored the same way, adding 1 only when the answer is 0.
      if (answers[11] == 0) {
        lieScore++
      }
      if (answers[17] == 0) {
        lieScore++
      }
      if (answers[29] == 0) {
        lieScore++
      }
      if (answers[41] == 0) {
        lieScore++
      }
      if (answers[47] == 0) {
        lieScore++
      }
      if (answers[53] == 0) {
        lieScore++
      }
    }

    // The 17..24 check comes before 8..16, but the ranges don't overlap, so order changes nothing.
    // A score above 24 gets the retake message.
    val extrovertClass = if (extroversionScore in 0..7)
      "Introvert [0-7]"
    else if (extroversionScore in 17..24)
      "Extrovert [17-24]"
    else if (extroversionScore in 8..16)
      "Normal [8-16]"
    else
      "Take test again, incorrect test answers"

    // Scores above 24 fall through to the retake message, just like negative ones.
    val neuroticClass = if (neuroticismScore in 0..4)
      "Emotionally Well Balanced [0-4]"
    else if (neuroticismScore in 14..24)
      "Neurotic [14-24]"
    else if (neuroticismScore in 5..13)
      "Moderate/Neutral/Normal*** [5-13]"
    else
      "Take test again, incorrect test answers"

    // Nine lie items give a maximum of 9, so only 0..9 is expected.
    val lieClass = if(lieScore in 0..4)
      "Valid Data [0-4]"
    else if (lieScore in 5..9)
      "Not Honest, please retake the test [5-9]"
    else
      "Take test again, incorrect test answers"

    val extrovertString = "Extroversion Score : $extroversionScore - $extrovertClass"
    val neuroticString = "Neuroticism Score : $neuroticismScore - $neuroticClass"
    val lieString = "Lie Score : $lieScore - $lieClass"

    return "$extrovertString\n$neuroticString\n$lieString\n\n"
  }

  companion object {
    private val TAG = EysenckScoringModule::class.java.simpleName
  }
}
