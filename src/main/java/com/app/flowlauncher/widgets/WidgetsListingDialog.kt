package com.app.flowlauncher.widgets

import android.annotation.SuppressLint
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.databinding.WidgetListItemBinding
import com.app.flowlauncher.databinding.WidgetsListingDialogBinding
import com.app.flowlauncher.habitTracker.ChooseHabitForWidgetActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The widgets that can be added to the feed: the built-in Flow widgets not yet in it, then the
 * installed app widget providers.
 */
class WidgetsListingDialog : DialogFragment() {

    @Inject
    lateinit var widgetsService: WidgetsService

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    private var _binding: WidgetsListingDialogBinding? = null
    private val binding get() = _binding!!

    /** A row: a built-in widget id, or an app widget provider (builtInId 0). */
    private class Row(val builtInId: Int, val info: AppWidgetProviderInfo? = null)

    /**
     * Read by the adapter. It is only replaced as a whole in showRows, which always notifies the
     * adapter afterwards.
     */
    private val rows = mutableListOf<Row>()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        /**
         * Registered so that dismissAllWidgetDialogs closes this listing too, for example after a
         * built-in widget is picked.
         */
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
        _binding = WidgetsListingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once each time the view is created. Built-ins already in the feed are left out by
        // their ids.
        val inFeed = sharedPreferencesHelper.getSelectedAppWidgetsSync().map { it.widgetId }
        // The habit tracker widget can be added once per habit, so it is always offered.
        val builtIns = listOf(
            WidgetsService.EVENTS_WIDGET_ID,
            WidgetsService.TODO_WIDGET_ID,
            WidgetsService.SCREEN_TIME_WIDGET_ID
        ).filter { it !in inFeed }.map { Row(it) } + Row(WidgetsService.HABIT_TRACKER_WIDGET_ID)
        val adapter = WidgetsAdapter()
        binding.widgetsRecycler.adapter = adapter
        binding.closeBtn.setOnClickListener { dismiss() }

        // The providers found last time show at once; the list is read again in the background.
        fun showRows(apps: List<AppWidgetProviderInfo>) {
            // Clearing first keeps the second call from doubling the rows. Built-ins come first,
            // then providers with builtInId 0.
            rows.clear()
            rows.addAll(builtIns)
            apps.forEach { rows.add(Row(0, it)) }
            adapter.notifyDataSetChanged()
        }
        // This list is empty until some read of the providers has finished, so on a first open
        // only the built-ins show.
        showRows(widgetsService.allAppsWidgets)
        // Cancelled together with the view, so a late result never reaches an adapter that has
        // been discarded.
        viewLifecycleOwner.lifecycleScope.launch {
            showRows(widgetsService.getAllAppsWidgetsDetails())
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The listing fills the whole screen over a transparent window background.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onRowClicked(row: Row) {
        val info = row.info
        when {
            // A provider opens the details dialog, which does the binding and adding.
            info != null ->
                WidgetDetailsDialog.newInstance(info).show(parentFragmentManager, "")
            // The habit widget needs a habit chosen first, so no WidgetModel is stored here.
            row.builtInId == WidgetsService.HABIT_TRACKER_WIDGET_ID -> {
                startActivity(Intent(requireContext(), ChooseHabitForWidgetActivity::class.java))
                widgetsService.dismissAllWidgetDialogs()
            }
            else -> {
                // Other built-ins are stored at once under their negative id, and no app widget id
                // is allocated for them.
                sharedPreferencesHelper.setSelectedAppWidgets(WidgetModel(row.builtInId))
                widgetsService.dismissAllWidgetDialogs()
            }
        }
    }

    /**
     * Any id other than these three is shown as Habit Tracker, so a new built-in needs its own
     * case here.
     */
    private fun builtInName(id: Int): String = when (id) {
        WidgetsService.EVENTS_WIDGET_ID -> "Events"
        WidgetsService.TODO_WIDGET_ID -> "Tasks"
        WidgetsService.SCREEN_TIME_WIDGET_ID -> "Screen Time"
        else -> "Habit Tracker"
    }

    private inner class WidgetsAdapter : RecyclerView.Adapter<WidgetsAdapter.RowViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
            RowViewHolder(WidgetListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
            holder.bind(rows[position])
        }

        override fun getItemCount(): Int = rows.size

        inner class RowViewHolder(private val binding: WidgetListItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(row: Row) {
                val context = binding.root.context
                val info = row.info
                // Built-ins have no provider info, so they use the launcher icon and a fixed
                // description.
                if (info == null) {
                    binding.widgetIcon.setImageResource(R.mipmap.ic_launcher)
                    binding.widgetName.text = builtInName(row.builtInId)
                    binding.widgetDesc.text = "Flow"
                } else {
                    val pm = context.packageManager
                    binding.widgetIcon.setImageDrawable(info.loadIcon(context, 0))
                    binding.widgetName.text = info.loadLabel(pm)
                    // If the provider's package can't be found, its package name is shown instead
                    // of the app label.
                    binding.widgetDesc.text = try {
                        pm.getApplicationLabel(pm.getApplicationInfo(info.provider.packageName, 0))
                    } catch (e: PackageManager.NameNotFoundException) {
                        info.provider.packageName
                    }
                }
                // Set on every bind so that a recycled view never keeps the click of an earlier
                // row.
                binding.root.setOnClickListener { onRowClicked(row) }
            }
        }
    }
}
