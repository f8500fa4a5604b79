/*
 * Builds and shows a bottom sheet for one app. The sheet shows the app's label and has a button
 * that opens the system details page for the package. Each show() call inflates a fresh binding
 * and a new sheet, and that button's listener dismisses the same sheet after trying to launch the
 * page.
 */
package com.app.flowlauncher

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import com.app.flowlauncher.databinding.AppInfoDialogFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The sheet shown on a long press of an app: its name and a button to the system app-info page.
 */
class AppInfoDialogFragment private constructor(
    private val appName: String,
    private val packageName: String,
    private val context: Context
) {
    companion object {
        fun newInstance(appName: String, packageName: String, context: Context): AppInfoDialogFragment =
            AppInfoDialogFragment(appName, packageName, context)
    }

    fun show() {
        val binding = AppInfoDialogFragmentBinding.inflate(LayoutInflater.from(context))
        val sheet = BottomSheetDialog(context)
        binding.appNameText.text = appName
        binding.appInfoBtn.setOnClickListener {
            try {
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the held context is not an
                // activity.
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: Exception) {
                // Any failure to start the page is recorded to Crashlytics instead of crashing,
                // and the sheet below still closes.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            sheet.dismiss()
        }
        sheet.setContentView(binding.root)
        sheet.show()
    }
}
