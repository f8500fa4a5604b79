/*
 * Unlocks the hidden apps when the typed passcode equals the stored one, and offers recovery
 * through a dialog. A right answer in the dialog sends the user back to
 * ChoosePrivacyPasscodeActivity to pick a new passcode. This screen closes after either success,
 * so back does not return to it. A wrong entry in either place shows an error and keeps the user
 * where they are.
 */
package com.app.flowlauncher.hideApps

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.app.flowlauncher.BaseActivity
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.ActivityEnterPrivacyPasscodeBinding
import com.app.flowlauncher.databinding.AnswerSecurityDialogBinding
import javax.inject.Inject

/** The stored passcode opens the hidden apps; a forgotten one is recovered with the security answer. */
class EnterPrivacyPasscode : BaseActivity() {

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEnterPrivacyPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.unlockBtn.setOnClickListener {
            val passcode = binding.passcodeEt.text.toString()
            // The comparison is by number, since the confirm screen stores the passcode with
            // toInt. For example, "0042" becomes 42 and matches a stored 42. Input that is not a
            // number gives null and fails.
            if (passcode.length == 4 && passcode.toIntOrNull() == sharedPreferencesHelper.getPrivacyPasscode()) {
                startActivity(Intent(this, HideAppsMainActivity::class.java))
                finish()
            } else {
                binding.errorTv.text = "Wrong passcode"
                binding.errorTv.visibility = View.VISIBLE
                binding.passcodeEt.text.clear()
            }
        }
        binding.forgotPasscodeTv.setOnClickListener { showSecurityDialog() }
    }

    private fun showSecurityDialog() {
        val dialogBinding = AnswerSecurityDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.cancelBtn.setOnClickListener { dialog.dismiss() }
        dialogBinding.submitBtn.setOnClickListener {
            val answer = dialogBinding.answerEt.text.toString().trim()
            // The stored value is the answer saved by SecurityQuestionActivity, and both sides are
            // trimmed and compared ignoring case. For example, " blue " matches a stored "Blue".
            // An empty answer is refused, so a blank stored answer can never be matched.
            if (answer.isNotEmpty() && answer.equals(sharedPreferencesHelper.getRecoveryQuestion().trim(), ignoreCase = true)) {
                dialog.dismiss()
                // The dialog is dismissed first, so it is not left attached to this activity when
                // it finishes.
                startActivity(Intent(this, ChoosePrivacyPasscodeActivity::class.java))
                finish()
            } else {
                // The dialog stays open after a wrong answer, so the user can try again or cancel.
                dialogBinding.errorTv.text = "Wrong answer"
                dialogBinding.errorTv.visibility = View.VISIBLE
            }
        }
        dialog.show()
    }
}
