package com.zalsarex.psy.analysis.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.zalsarex.psy.analysis.R
import com.zalsarex.psy.analysis.adapter.QuestionsAdapter
import com.zalsarex.psy.analysis.annotations.QuestionnaireType
import com.zalsarex.psy.analysis.databinding.ActivityQuestionsBinding
import com.zalsarex.psy.analysis.errors.UnknownQuestionnaireExeption
import com.zalsarex.psy.analysis.interfaces.OnNavButtonPressed
import com.zalsarex.psy.analysis.scoring.DassScoringModule
import com.zalsarex.psy.analysis.scoring.EysenckScoringModule
import com.zalsarex.psy.analysis.scoring.UserInput
import com.zalsarex.psy.analysis.utils.AppPrefs
import com.zalsarex.psy.analysis.utils.FileUtils
import javax.inject.Inject

/**
 * One page per question; Submit on the last page scores the answers and saves the record.
 */
class QuestionsActivity : BaseActivity<ActivityQuestionsBinding>(R.layout.activity_questions), OnNavButtonPressed {

    @Inject lateinit var appPrefs: AppPrefs
    @Inject lateinit var fileUtils: FileUtils

    private lateinit var qType: String
    private lateinit var userInput: UserInput
    private lateinit var adapter: QuestionsAdapter<QuestionsActivity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent?.inject(this)

        // Throws if the type or user input extra is missing; both are put there by
        // DetailsFillingActivity.
        qType = intent.getStringExtra(EXTRA_TYPE)!!
        userInput = intent.getSerializableExtra(EXTRA_USER_INPUT) as UserInput
        adapter = QuestionsAdapter(this, qType, appPrefs)
        binding.questionsPager.adapter = adapter
    }

    /**
     * last is true for Next on the final page; only then are the answers scored and saved.
     */
    override fun onNextPressed(last: Boolean) {
        if (!last) {
            binding.questionsPager.currentItem = binding.questionsPager.currentItem + 1
            return
        }
        // Answers are set on userInput before scoring, because both calls below receive userInput
        // and not the adapter.
        userInput.answers = adapter.answers
        val scoringModule = when (qType) {
            QuestionnaireType.DASS -> DassScoringModule(appPrefs)
            QuestionnaireType.EYSENCK -> EysenckScoringModule(appPrefs)
            else -> throw UnknownQuestionnaireExeption()
        }
        val output = scoringModule.processScore(this, userInput)
        val fileData = fileUtils.saveRecord(qType, userInput, output)
        // A failed save keeps the user on the last page with their answers, so Submit can be
        // pressed again.
        if (fileData == null) {
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_LONG).show()
            return
        }
        startActivity(Intent(this, ThankYouActivity::class.java)
            .putExtra(EXTRA_FILE_DATA, fileData)
            .putExtra(EXTRA_TYPE, qType))
        // Finished so that Back from the thank-you screen cannot return to a submitted
        // questionnaire.
        finish()
    }

    override fun onPrevPressed() {
        binding.questionsPager.currentItem = binding.questionsPager.currentItem - 1
    }
}
