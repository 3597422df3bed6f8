package com.zalsarex.psy.analysis.activity

import android.content.Intent
import android.os.Bundle
import com.zalsarex.psy.analysis.R
import com.zalsarex.psy.analysis.annotations.QuestionnaireType
import com.zalsarex.psy.analysis.databinding.ActivityQuestionnaireInstructionsBinding
import com.zalsarex.psy.analysis.errors.UnknownQuestionnaireExeption

/**
 * Tells how to answer the chosen questionnaire, then goes on to the personal details.
 */
class QuestionnaireInstructionsActivity :
    BaseActivity<ActivityQuestionnaireInstructionsBinding>(R.layout.activity_questionnaire_instructions) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent?.inject(this)

        val qType = intent.getStringExtra(EXTRA_TYPE)
        // Only DASS and EYSENCK are accepted; any other or missing type throws, so the next
        // screens never get an unknown qType from here.
        binding.textInstructions.setText(when (qType) {
            QuestionnaireType.DASS -> R.string.instructions_dass
            QuestionnaireType.EYSENCK -> R.string.instructions_eysenck
            else -> throw UnknownQuestionnaireExeption()
        })
        binding.buttonContinue.setOnClickListener {
            // Passes qType on unchanged; DetailsFillingActivity forwards it to QuestionsActivity.
            startActivity(Intent(this, DetailsFillingActivity::class.java).putExtra(EXTRA_TYPE, qType))
        }
    }
}
