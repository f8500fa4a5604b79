/*
 * Option sheet for one feed widget that reports the chosen option to an ItemClickListener. The
 * host calls setItemClickListener before showing it. The listener and widget id are plain fields,
 * not fragment arguments. So after the system recreates the fragment, the listener is null, taps
 * do nothing, and widgetId is back to 0. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.app.flowlauncher.feeds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.app.flowlauncher.databinding.WidgetEditDialogLayoutBinding

/**
 * The options of one feed widget: customise, add widgets, resize and remove.
 */
class WidgetEditDialog : DialogFragment() {

    private var _binding: WidgetEditDialogLayoutBinding? = null
    private val binding get() = _binding!!
    private var listener: ItemClickListener? = null
    private var widgetId = 0

    fun setItemClickListener(listener: ItemClickListener, widgetId: Int) {
        this.listener = listener
        this.widgetId = widgetId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WidgetEditDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Customise and add widgets close the dialog in the listener; resize and remove close it
        // here.
        binding.customiseRow.setOnClickListener { listener?.customiseClicked() }
        binding.addWidgetsRow.setOnClickListener { listener?.addWidgetsClicked() }
        binding.resizeRow.setOnClickListener {
            // Resize is the only option that receives the stored widgetId.
            listener?.resizeClicked(widgetId)
            dismiss()
        }
        binding.removeRow.setOnClickListener {
            listener?.removeClicked()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background lets the layout's own background show through.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold on to destroyed views.
        _binding = null
    }
}
