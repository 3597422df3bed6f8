package com.zalsarex.psy.analysis.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zalsarex.psy.analysis.R
import com.zalsarex.psy.analysis.databinding.ActivityDetailsFillingBinding
import com.zalsarex.psy.analysis.scoring.UserInput
import javax.inject.Inject

/**
 * Takes name, age and gender, and once the record may be written to storage, opens the questions.
 */
class DetailsFillingActivity : BaseActivity<ActivityDetailsFillingBinding>(R.layout.activity_details_filling) {

    @Inject lateinit var rxPermissions: RxPermissions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent?.inject(this)

        // qType comes from the instructions screen and is read on each tap; getStringExtra gives
        // null if the extra is absent.
        binding.buttonStart.setOnClickListener { start(intent.getStringExtra(EXTRA_TYPE)) }
    }

    /**
     * Checks name, then age, then gender, and reports only the first problem; storage permission
     * is requested only once all three are valid.
     */
    private fun start(qType: String?) {
        val name = binding.textName.text.toString().trim()
        // Empty or non-numeric age gives null, e.g. "4a" gives null, which fails the check below.
        val age = binding.textAge.text.toString().trim().toIntOrNull()
        val gender = when (binding.buttonGender.checkedRadioButtonId) {
            R.id.button_male -> "Male"
            R.id.button_female -> "Female"
            else -> null
        }
        when {
            name.isEmpty() -> binding.textName.error = getString(R.string.error_name)
            age == null -> binding.textAge.error = getString(R.string.error_age)
            gender == null -> Toast.makeText(this, R.string.error_gender, Toast.LENGTH_SHORT).show()
            else -> rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
                if (granted) {
                    startActivity(Intent(this, QuestionsActivity::class.java)
                        .putExtra(EXTRA_TYPE, qType)
                        .putExtra(EXTRA_USER_INPUT, UserInput(name, gender, age)))
                } else {
                    Toast.makeText(this, R.string.permission_needed, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
