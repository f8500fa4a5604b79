package com.app.flowlauncher.allApps

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * LinearLayoutManager that survives the IndexOutOfBoundsException RecyclerView throws when a
 * layout pass meets data that changed under it.
 */
class LinearLayoutManagerWrapper(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * On the exception, the layout pass is dropped after it has been recorded. Rows may stay stale
     * until the next layout.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
