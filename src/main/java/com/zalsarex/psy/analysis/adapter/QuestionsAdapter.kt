package com.zalsarex.psy.analysis.adapter

import android.annotation.SuppressLint
import android.app.ActionBar
import android.content.Context
import android.graphics.Typeface
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import com.zalsarex.psy.analysis.R
import com.zalsarex.psy.analysis.databinding.QuestionPageBinding
import com.zalsarex.psy.analysis.interfaces.OnNavButtonPressed
import com.zalsarex.psy.analysis.utils.AppPrefs
import timber.log.Timber

/**
 * Creates a single view per question page
 */
class QuestionsAdapter<T>(
    context: T,
    qType: String,
    private val mAppPrefs: AppPrefs
) : PagerAdapter() where T : Context, T : OnNavButtonPressed {
    override fun getCount(): Int {
        return mQuestions?.size ?: 0
    }

    private val mCallback: OnNavButtonPressed = context
    private val mInflater: LayoutInflater
    private val mQuestions: List<String>?
    private val mAnswers: IntArray

    private val mContext: Context

    private val mOptions: ArrayList<String>

    // returns the actual results....
    val answers: List<Int>
        get() = mAnswers.map { it }

    init {
        mContext = context
        mInflater = LayoutInflater.from(mContext)
        // Reads mAppPrefs, which is set from the constructor before this block runs.
        mQuestions = getQuestionsFor(context, qType)
        // count reads mQuestions, so this must run after mQuestions is assigned; before that,
        // getCount sees null and returns 0.
        mAnswers = IntArray(count)
        // -1 marks an unanswered question. The same value is what RadioGroup reports when nothing
        // is checked.
        mAnswers.fill(-1) // -1 is the initial value for each question

        Timber.tag(TAG).d("onCreate: questions=$mQuestions")

        mOptions = getOptionsFor(context, qType)
    }

    @SuppressLint("SupportAnnotationUsage", "StringFormatMatches")
    override fun instantiateItem(container: ViewGroup, position: Int): Any? {
        if (mQuestions == null) {
            return null
        }

        val question = mQuestions[position]
        val b = QuestionPageBinding.inflate(mInflater, container, false)
        // The tag "root<position>" lets a caller find the page view for a position with
        // findViewWithTag.
        b.root.tag = getTagForPosition(position)

        ViewHolder(b, mOptions)
        b.questionPrevPage.visibility = View.VISIBLE
        b.questionNextPage.visibility = View.VISIBLE

        // The first page has no Previous button and the last page relabels Next as Submit; with a
        // single question only the first rule applies.
        if (position == 0) {
            b.questionPrevPage.visibility = View.GONE
        } else if (position == count - 1) {
            b.questionNextPage.setText(R.string.submit)
        }

        Timber.tag(TAG).d("mAnswers[" + position + "]=" + mAnswers[position])

        if (mAnswers[position] != -1) {
            // Converts the stored option index (0..4) back to the radio button id assigned in
            // ViewHolder.setupAnswers, so a revisited page shows its earlier choice. Indexes
            // outside 0..4 throw.
            val id = getIdForPosition(mAnswers[position])
            Timber.tag(TAG).e(
                "instantiateItem: mAnswers[" + position + "]" + mAnswers[position] + Integer.toHexString(id)
            )
            b.questionOptionsRadioGroup.check(id)
        }

        b.textQuestionNumber.text = mContext.getString(R.string.question_text, position + 1)
        b.questionText.text = question

        b.questionPrevPage.setOnClickListener { _ ->
            val selected = b.questionOptionsRadioGroup.checkedRadioButtonId
            // Going back saves a choice if one is made but does not require one, unlike Next.
            if (selected != -1) {
                // Store the previous values....
                mAnswers[position] = getPositionForId(selected)
            }
            mCallback.onPrevPressed()
        }

        b.questionNextPage.setOnClickListener { _ ->
            val selected = b.questionOptionsRadioGroup.checkedRadioButtonId
            if (selected == -1) {
                Toast.makeText(mContext, "Please select an option!", Toast.LENGTH_SHORT).show()
            } else {
                mAnswers[position] = getPositionForId(selected)
                // Passes true only from the last page, so the callback can tell a submit from a
                // plain advance.
                mCallback.onNextPressed(position == count - 1)
            }
        }

        b.questionOptionsRadioGroup.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            // Guards against scheduling several delayed clicks while one is pending. It is reset
            // only inside the delayed runnable, so with auto-forward off it stays false after the
            // first change.
            internal var mAllowed = true

            override fun onCheckedChanged(radio: RadioGroup, checkedId: Int) {
                if (mAllowed) {
                    mAllowed = false

                    // simulate next button press after 250 ms
                    if (mAppPrefs.isAutoForwardEnabled) {
                        // After 250 ms the Next button is clicked for the user, which stores the
                        // answer and advances; the delay lets the checked state show before the
                        // page moves.
                        b.questionNextPage.postDelayed(object : Runnable {
                            override fun run() {
                                b.questionNextPage.performClick()
                                mAllowed = true
                            }
                        }, 250)
                    }
                }
            }
        })
        container.addView(b.root)
        return b.root
    }

    /**
     * Inverse of getIdForPosition. Any id other than the five option ids throws.
     */
    private fun getPositionForId(selected: Int): Int {
        return when (selected) {
            R.id.question_option_0 -> 0
            R.id.question_option_1 -> 1
            R.id.question_option_2 -> 2
            R.id.question_option_3 -> 3
            R.id.question_option_4 -> 4
            else -> throw IllegalArgumentException("Max 5 options only supported. Add more")
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the root view itself as the page key, so identity is enough.
        return view === obj
    }

    fun getTagForPosition(position: Int): String {
        return "root$position"
    }

    fun getAnswerFor(currentItem: Int): Int {
        return mAnswers[currentItem]
    }

    class ViewHolder(val binding: QuestionPageBinding, options: ArrayList<String>) {
        init {
            // Keeps the holder reachable from the root view, since it is not stored anywhere else.
            binding.root.setTag(R.id.viewholder, this)
            val context = binding.root.context
            setupAnswers(context, options)
        }

        fun setupAnswers(context: Context, options: ArrayList<String>) {
            val size = options.size
            for (i in 0 until size) {
                val rb = RadioButton(context)
                rb.tag = i
                rb.setTypeface(rb.typeface, Typeface.ITALIC)
                rb.text = options[i]
                // Only five ids exist, so an options array with more than five entries throws
                // here.
                rb.id = getIdForPosition(i)

                val padding = context.resources.getDimension(R.dimen.radio_padding).toInt()
                val paddingVertical = context.resources.getDimension(R.dimen.radio_padding_vertical).toInt()
                rb.setPadding(padding, paddingVertical, padding, paddingVertical)

                val lp =
                    ActionBar.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                binding.questionOptionsRadioGroup.addView(rb, lp)
            }
        }
    }

    private fun getOptionsFor(context: Context, qType: String): ArrayList<String> {
        val res: Int = when (qType) {
            "NEO_FFI" -> R.array.neo_ffi_options
            "EYSENCK" -> R.array.eysenck_options
            "DASS" -> R.array.dass_options
            else -> throw IllegalArgumentException("Unknown Questionnaire " + qType)
        }
        // An unknown qType throws, so the adapter cannot be built for it.
        return ArrayList(listOf<String>(*context.resources.getStringArray(res)))
    }

    private fun getQuestionsFor(context: Context, qType: String): List<String> {
        val res: Int = when (qType) {
            "NEO_FFI" -> R.array.neo_ffi_questions
            "EYSENCK" -> R.array.eysenck_questions
            "DASS" -> R.array.dass_questions
            else -> throw IllegalArgumentException("Unknown Questionnaire " + qType)
        }
        var questions = listOf<String>(*context.resources.getStringArray(res))

        if (mAppPrefs.isDebugQuestions) {
            // Debug mode keeps only the first five questions; subList throws if the array has
            // fewer than five.
            questions = questions.subList(0, 5)
        }

        return questions
    }

    companion object {
        private val TAG = QuestionsAdapter::class.java.simpleName

        internal fun getIdForPosition(position: Int): Int {
            return when (position) {
                0 -> R.id.question_option_0
                1 -> R.id.question_option_1
                2 -> R.id.question_option_2
                3 -> R.id.question_option_3
                4 -> R.id.question_option_4
                else -> throw IllegalArgumentException("Max 5 options only supported. Add more")
            }
        }
    }
}
