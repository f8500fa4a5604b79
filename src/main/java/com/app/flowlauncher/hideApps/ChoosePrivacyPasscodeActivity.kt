/*
 * Checks a 4-digit passcode and hands it as an extra to the confirm screen, launched for a result.
 * Only a RESULT_OK answer closes this screen. Any other answer leaves it open with an empty field
 * so a new passcode can be entered.
 */
package com.app.flowlauncher.hideApps

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivityChoosePrivacyPasscodeBinding
import javax.inject.Inject

/** First step of the hidden-apps passcode: a 4-digit entry handed to ConfirmYourPasscodeActivity. */
class ChoosePrivacyPasscodeActivity : BaseActivity() {

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    // The confirm screen answers RESULT_OK once the passcode is stored and the flow has moved on.
    private val confirmPasscode =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A back press on the confirm screen returns RESULT_CANCELED, so this screen stays
            // open for another try.
            if (it.resultCode == Activity.RESULT_OK) finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChoosePrivacyPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.nextBtn.setOnClickListener {
            val passcode = binding.passcodeEt.text.toString()
            // For example, "12a4" fails the digit test and "123" fails the length test. "0042"
            // passes and is sent on as the string "0042".
            if (passcode.length != 4 || !passcode.all { it.isDigit() }) {
                binding.errorTv.text = "Enter 4 digits"
                binding.errorTv.visibility = View.VISIBLE
                return@setOnClickListener
            }
            binding.errorTv.visibility = View.GONE
            // Cleared before the launch, so a return from the confirm screen shows an empty field
            // rather than the old entry.
            binding.passcodeEt.text.clear()
            confirmPasscode.launch(
                Intent(this, ConfirmYourPasscodeActivity::class.java)
                    .putExtra(ConfirmYourPasscodeActivity.PASSCODE, passcode)
            )
        }
    }
}
