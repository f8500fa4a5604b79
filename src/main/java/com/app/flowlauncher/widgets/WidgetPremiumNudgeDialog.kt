/*
 * Shows a bottom sheet that nudges the user toward premium. Its view is inflated in onCreateView
 * but attached to the dialog only when the dialog is shown. The show listener makes the container
 * transparent and forces the sheet fully expanded. The continue button logs a PREMIUM_CLICKED
 * event tagged with the widget-nudge source, opens PremiumActivity, then dismisses the sheet.
 */
package com.app.flowlauncher.widgets

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.app.flowlauncher.PremiumActivity
import com.app.flowlauncher.allApps.AnalyticsConstants
import com.app.flowlauncher.databinding.WidgetPremiumNudgeDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class WidgetPremiumNudgeDialog: BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView. The show listener reads it at show time, which comes after the
     * view is created.
     */
    private lateinit var binding: WidgetPremiumNudgeDialogBinding
    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener {
            dialog.setContentView(binding.root)
            val parent = binding.root.parent as View
            // Only binding.root's own background is drawn; the container behind it is cleared.
            parent.setBackgroundColor(resources.getColor(android.R.color.transparent))
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.app.flowlauncher.R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            // set height for your bottom view

            bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WidgetPremiumNudgeDialogBinding.inflate(inflater)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueBtn.setOnClickListener {
            val eventName = AnalyticsConstants.Events.PREMIUM_CLICKED
            val bundle = Bundle().apply {
                putString(AnalyticsConstants.Properties.SOURCE, AnalyticsConstants.Properties.WIDGET_NUDGE)
            }
            // The event is logged before the activity starts, so the click is recorded even when
            // navigation follows at once.
            firebaseAnalytics.logEvent(eventName, bundle)
            startActivity(Intent(context, PremiumActivity::class.java))
            dismiss()
        }

    }
}
