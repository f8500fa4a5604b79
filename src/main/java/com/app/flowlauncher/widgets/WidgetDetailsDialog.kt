package com.app.flowlauncher.widgets

import android.app.Application
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.WidgetDetailsDialogLayoutBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * One app widget provider, its label and preview, with a button that adds it to the feed.
 */
class WidgetDetailsDialog : DialogFragment() {

    @Inject
    lateinit var widgetsService: WidgetsService

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var application: Application

    private var _binding: WidgetDetailsDialogLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Anywhere else it throws.
     */
    private val binding get() = _binding!!

    companion object {
        private const val PROVIDER_INFO = "provider_info"

        /**
         * Create the dialog through this, because onViewCreated requires the provider info in the
         * arguments.
         */
        fun newInstance(info: AppWidgetProviderInfo): WidgetDetailsDialog = WidgetDetailsDialog().apply {
            arguments = Bundle().apply { putParcelable(PROVIDER_INFO, info) }
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes first because widgetsService is used right below.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The dialog stays registered from attach until destroy, so dismissAllWidgetDialogs can
        // close it.
        widgetsService.widgetDialogOpened(this)
    }

    override fun onDestroy() {
        widgetsService.widgetDialogClosed(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WidgetDetailsDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the dialog was not created through newInstance.
        val info = requireArguments().getParcelable<AppWidgetProviderInfo>(PROVIDER_INFO)!!
        val pm = application.packageManager
        binding.widgetName.text = info.loadLabel(pm)
        // If the provider's package can't be found, its package name is shown instead of the app
        // label.
        binding.appName.text = try {
            pm.getApplicationLabel(pm.getApplicationInfo(info.provider.packageName, 0))
        } catch (e: PackageManager.NameNotFoundException) {
            info.provider.packageName
        }
        // Providers without a preview image show their icon instead.
        binding.widgetPreview.setImageDrawable(
            info.loadPreviewImage(requireContext(), 0) ?: info.loadIcon(requireContext(), 0)
        )
        // The dialog stays open here. addAppWidget closes it only when it stores the widget at
        // once.
        binding.addBtn.setOnClickListener { widgetsService.addAppWidget(requireActivity(), info) }
        binding.cancelBtn.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Full width, as tall as its content, with the window's own background hidden.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so that the view hierarchy is not held after the view is destroyed.
        _binding = null
    }
}
