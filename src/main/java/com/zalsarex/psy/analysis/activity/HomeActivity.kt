package com.zalsarex.psy.analysis.activity

import android.content.Intent
import android.os.Bundle
import com.zalsarex.psy.analysis.R
import com.zalsarex.psy.analysis.annotations.QuestionnaireType
import com.zalsarex.psy.analysis.databinding.ActivityHomeBinding
import com.zalsarex.psy.analysis.databinding.ItemHomeBinding
import com.zalsarex.psy.analysis.model.HomeCard
import com.zalsarex.psy.analysis.utils.ImageUtils
import javax.inject.Inject

/**
 * One card for each questionnaire that can be scored; a tap opens its instructions.
 */
class HomeActivity : BaseActivity<ActivityHomeBinding>(R.layout.activity_home) {

    @Inject lateinit var imageUtils: ImageUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent?.inject(this)

        // List order sets the card order on screen; each card's type is what
        // QuestionnaireInstructionsActivity switches on.
        val cards = listOf(
            HomeCard(getString(R.string.dass_title), R.drawable.card_dass, QuestionnaireType.DASS),
            HomeCard(getString(R.string.eysenck_title), R.drawable.card_eysenck, QuestionnaireType.EYSENCK))
        for (card in cards) {
            // attachToRoot is false, so addView below attaches the card once; a view that already
            // has a parent makes addView throw.
            val item = ItemHomeBinding.inflate(layoutInflater, binding.homeCards, false)
            imageUtils.load(card.drawableId, item.imageCard)
            item.textTitle.text = card.title
            // Each listener captures its own card, so a tap always sends that card's type.
            item.root.setOnClickListener {
                startActivity(Intent(this, QuestionnaireInstructionsActivity::class.java)
                    .putExtra(EXTRA_TYPE, card.type))
            }
            binding.homeCards.addView(item.root)
        }

        binding.buttonSettings.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }
    }
}
