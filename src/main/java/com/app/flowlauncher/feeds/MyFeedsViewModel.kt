package com.app.flowlauncher.feeds

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.widgets.WidgetModel
import com.app.flowlauncher.widgets.WidgetsService
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The feed's widget list, read from the stored list and seeded with the built-in Flow widgets on
 * first use; a drag's new order is stored back.
 */
class MyFeedsViewModel @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Has no value until the first non-empty stored JSON has been parsed.
     */
    private val widgetsLiveData = MutableLiveData<List<WidgetModel>>()

    init {
        viewModelScope.launch {
            // Collection lasts as long as the ViewModel and stops when viewModelScope is
            // cancelled.
            sharedPreferencesHelper.getSelectedAppWidgets().collect { json ->
                // Nothing stored yet: the built-in widgets are stored, and the stored list then
                // comes back through this flow.
                if (json == "") {
                    sharedPreferencesHelper.updateWidgetList(DEFAULT_WIDGETS)
                } else {
                    // Gson gives null for a JSON null, which becomes an empty feed. Malformed JSON
                    // throws out of the collector.
                    widgetsLiveData.value = Gson().fromJson<List<WidgetModel>>(
                        json, object : TypeToken<List<WidgetModel>>() {}.type
                    ) ?: emptyList()
                }
            }
        }
    }

    fun getWidgetsLiveData(): LiveData<List<WidgetModel>> = widgetsLiveData

    /**
     * [from] and [to] are feed positions, which count the Header at 0.
     */
    fun reorderWidgetList(from: Int, to: Int) {
        val list = sharedPreferencesHelper.getSelectedAppWidgetsSync().toMutableList()
        // Example: dragging feed row 3 to row 1 moves stored index 2 to index 0.
        val fromIndex = from - 1
        val toIndex = to - 1
        // Positions of the Header (0) or Footer (size + 1) fall outside the stored list and are
        // ignored, as are moves that change nothing.
        if (fromIndex == toIndex || fromIndex !in list.indices || toIndex !in list.indices) return
        // The item is removed first and toIndex counts from the shortened list. For example, [A,
        // B, C] moved 0 to 2 gives [B, C, A].
        list.add(toIndex, list.removeAt(fromIndex))
        sharedPreferencesHelper.updateWidgetList(list)
    }

    companion object {
        private val DEFAULT_WIDGETS = listOf(
            WidgetModel(WidgetsService.EVENTS_WIDGET_ID),
            WidgetModel(WidgetsService.TODO_WIDGET_ID),
            WidgetModel(WidgetsService.SCREEN_TIME_WIDGET_ID)
        )
    }
}
