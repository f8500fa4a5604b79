/*
 * Saves a trimmed, non-empty recovery answer and moves on to the hidden apps. This screen is then
 * closed, so back does not return to it. EnterPrivacyPasscode later checks entered answers against
 * this stored value.
 */
package com.app.flowlauncher.hideApps

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivitySecurityQuestionBinding
import javax.inject.Inject

/** The answer to the fixed recovery question, stored with setRecoveryQuestion; then the hidden apps. */
class SecurityQuestionActivity : BaseActivity() {

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySecurityQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.saveBtn.setOnClickListener {
            // Trimmed here, and trimmed again when checked, so "  Blue " is stored as "Blue". An
            // answer of only spaces counts as empty.
            val answer = binding.answerEt.text.toString().trim()
            if (answer.isEmpty()) {
                binding.errorTv.text = "Enter an answer"
                binding.errorTv.visibility = View.VISIBLE
                return@setOnClickListener
            }
            // This value is what ConfirmYourPasscodeActivity tests with isBlank to decide whether
            // to ask for an answer again.
            sharedPreferencesHelper.setRecoveryQuestion(answer)
            startActivity(Intent(this, HideAppsMainActivity::class.java))
            finish()
        }
    }
}
