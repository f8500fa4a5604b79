package com.app.flowlauncher.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.app.flowlauncher.databinding.SupportDialogBinding

/**
 * Feedback dialog of the settings screen: a short note and a button that writes an email to
 * support.
 */
class SupportDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SupportDialogBinding.inflate(inflater, container, false)
        binding.sendEmailBtn.setOnClickListener {
            // ACTION_SENDTO with a mailto URI lets only email apps handle the intent.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@flowlauncher.example"))
                .putExtra(Intent.EXTRA_SUBJECT, "Flow launcher feedback")
            // With no email app installed startActivity throws, so a toast is shown instead of
            // crashing.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), "No email app found", Toast.LENGTH_SHORT).show()
            }
            // The dialog closes whether or not an email app opened.
            dismiss()
        }
        return binding.root
    }
}
