/*
 * Shows a confirmation bottom sheet that opens fully expanded. It either just closes, or asks the
 * hosting WallpaperActivity to change the wallpaper and then closes. onCreateView creates the
 * binding, and the show listener set in onCreateDialog later reuses that binding as the dialog
 * content. The host must be a WallpaperActivity, or the confirm tap fails on the cast.
 */
package com.app.flowlauncher.wallpaper

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.app.flowlauncher.R
import com.app.flowlauncher.databinding.WallConfirmationBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WallpaperConfBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: WallConfirmationBottomSheetBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // This runs only once the dialog is shown, after onCreateView has set binding.
            dialog.setContentView(binding.root)
            (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // design_bottom_sheet is the container the Material dialog creates; the !! throws if
            // it is absent.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            val displayMetrics = Resources.getSystem().displayMetrics
            // The peek height is the full screen height in pixels, so even the collapsed state
            // shows the whole sheet.
            behavior.peekHeight = displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = WallConfirmationBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.noBtn.setOnClickListener {
            dismiss()
        }

        // changeWallpaper runs before dismiss, while the fragment is still attached to its
        // activity.
        binding.changeWallButton.setOnClickListener {
            (activity as WallpaperActivity).changeWallpaper()
            dismiss()
        }

    }
}
