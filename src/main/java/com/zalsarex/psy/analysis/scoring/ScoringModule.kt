package com.zalsarex.psy.analysis.scoring

import android.content.Context

/**
 * Scores one questionnaire's answers into the text block that goes into the saved record.
 */
interface ScoringModule {
    /**
     * Called once userInput.answers holds one chosen index per question.
     */
    fun processScore(context: Context, userInput: UserInput): String
}
