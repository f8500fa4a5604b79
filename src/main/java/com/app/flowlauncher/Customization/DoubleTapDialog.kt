/*
 * Dialog whose binding is inflated in onCreateView and wired in onViewCreated. The open button
 * starts the system accessibility settings and closes the dialog; the cancel button only closes
 * it.
 */
package com.app.flowlauncher.Customization

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.app.flowlauncher.databinding.DoubleTapPermissionDialogBinding

/** Explains that double tap to lock needs LockAccessibilityService and opens the accessibility settings. */
class DoubleTapDialog : DialogFragment() {

    private lateinit var binding: DoubleTapPermissionDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment adds the returned root to its container
        // itself.
        binding = DoubleTapPermissionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.openSettingsBtn.setOnClickListener {
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            dismiss()
        }
        binding.cancelBtn.setOnClickListener { dismiss() }
    }
}
