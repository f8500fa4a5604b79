package com.app.flowlauncher.hideApps

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivityConfirmYourPasscodeBinding
import javax.inject.Inject

/** Second step: the passcode entered again; a match is stored and the flow goes on. */
class ConfirmYourPasscodeActivity : BaseActivity() {

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    companion object {
        const val PASSCODE = "passcode"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityConfirmYourPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without the extra, the expected value is empty, so no 4-character entry can match.
        val chosen = intent.getStringExtra(PASSCODE) ?: ""

        binding.confirmBtn.setOnClickListener {
            val passcode = binding.confirmPasscodeEt.text.toString()
            // Compared as text, so leading zeros count: "0123" matches only "0123".
            if (passcode.length != 4 || passcode != chosen) {
                binding.errorTv.text = "Passcodes don't match"
                binding.errorTv.visibility = View.VISIBLE
                binding.confirmPasscodeEt.text.clear()
                return@setOnClickListener
            }
            // Stored as an Int, so leading zeros are dropped; "0123" is kept as 123.
            sharedPreferencesHelper.setPrivacyPasscode(passcode.toInt())
            // As in CustomizationActivity: the recovery question is asked only while none is stored
            // (a passcode chosen again after "Forgot passcode?" keeps the existing one).
            val next = if (sharedPreferencesHelper.getRecoveryQuestion().isBlank())
                SecurityQuestionActivity::class.java else HideAppsMainActivity::class.java
            startActivity(Intent(this, next))
            // RESULT_OK is set after the next screen starts. This makes
            // ChoosePrivacyPasscodeActivity finish too, so Back from the next screen skips
            // passcode entry.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
