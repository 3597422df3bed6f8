package com.zalsarex.psy.analysis.scoring

import android.content.Context
import com.zalsarex.psy.analysis.utils.AppPrefs
import timber.log.Timber

class DassScoringModule(private val mAppPrefs: AppPrefs) : ScoringModule {

  override fun processScore(context: Context, userInput: UserInput): String{
    Timber.tag(TAG).d(userInput.toString())
    // Fails with a null pointer error if answers is null, and with an index error if too few
    // answers were given.
    val answers = userInput.answers!!.toTypedArray()

    //  Depression        n 3  5  10 13 16 17 21
    //  Anxiety           n 2  4  7  9  15 19 20
    //  Stress            n 1  6  8  11 12 14 18
    val depressionScore: Int
    val anxietyScore: Int
    val stressScore: Int
    // The debug question set has only five answers, so the sums use the first five slots.
    if(mAppPrefs.isDebugQuestions) {
      depressionScore = answers[0] + answers[3]
      anxietyScore = answers[1] + answers[2]
      stressScore = answers[4]
    }
    else {
      // Each item in the comment above maps to two answers, item n to n-1 and n+20. For example,
      // item 3 maps to answers 2 and 23.
      depressionScore =  answers[2] + answers[23] + answers[4] + answers[25] + answers[9] + answers[30] +
          answers[12] + answers[33] + answers[15] + answers[36] + answers[16] + answers[37] +
          answers[20] + answers[41]
      anxietyScore =     answers[1] + answers[22] + answers[3] + answers[24] + answers[6]  + answers[27] +
          answers[8] + answers[29] + answers[14] + answers[35] + answers[18] + answers[39] +
          answers[19] + answers[40]
      stressScore =        answers[0] + answers[21] + answers[5] + answers[26] + answers[7]  + answers[28] +
          answers[10] + answers[31] + answers[11] + answers[32] + answers[13] + answers[34] +
          answers[17] + answers[38]
    }

    // A negative sum falls through every range to the retake message; sums at or above the top
    // bound are Extremely Severe.
    val depClass = if (depressionScore in 0..9)
      "Normal [0-9]"
    else if(depressionScore in 10..13)
      "Mild [10-13]"
    else if(depressionScore in 14..20)
      "Moderate [14-20]"
    else if(depressionScore in 21..27)
      "Severe [21-27]"
    else if(depressionScore >= 28)
      "Extremely Severe [>28]"
    else
      "Take test again, incorrect test answers"

    // Same banding as depression but with lower cut points, for example 9 is Mild here.
    val anxClass = if (anxietyScore in 0..7)
      "Normal [0-7]"
    else if(anxietyScore in 8..9)
      "Mild [8-9]"
    else if(anxietyScore in 10..14)
      "Moderate [10-14]"
    else if(anxietyScore in 15..19)
      "Severe [15-19]"
    else if(anxietyScore >= 20)
      "Extremely Severe [>20]"
    else
      "Take test again, incorrect test answers"

    val stressClass = if (stressScore in 0..14)
    "Normal [0-14]"
    else if(stressScore in 15..18)
    "Mild [15-18]"
    else if(stressScore in 19..25)
    "Moderate [19-25]"
    else if(stressScore in 26..33)
    "Severe [26-33]"
    else if(stressScore >= 34)
    "Extremely Severe [>34]"
    else
    "Take test again, incorrect test answers"

    val depString = "Depression Score : $depressionScore - $depClass"
    val anxString = "Anxiety Score : $anxietyScore - $anxClass"
    val strString = "Stress Score : $stressScore - $stressClass"

    // The two trailing newlines keep this block apart from whatever is appended after it.
    return "$depString\n$anxString\n$strString\n\n"
  }

  companion object {
    private val TAG = DassScoringModule::class.java.simpleName
  }
}
