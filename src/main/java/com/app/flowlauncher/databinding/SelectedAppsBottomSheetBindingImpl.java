/*
 * Builds the bottom sheet binding: it maps the view tree into a five-slot array, casts each slot
 * to its widget type, and passes four of them to the parent. The CoordinatorLayout root stays in a
 * private field. The dirty-flag long starts all ones, is set to 1 by invalidateAll and is cleared
 * by executeBindings. setVariable and onFieldChange keep no state, so no view is ever written
 * during a pass.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class SelectedAppsBottomSheetBindingImpl extends SelectedAppsBottomSheetBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these puts: bottom sheet 1, count 2, arrow 3, recycler 4. Slot
        // 0 is the root.
        sViewsWithIds.put(R.id.selected_apps_bottom_sheet, 1);
        sViewsWithIds.put(R.id.selected_apps_count, 2);
        sViewsWithIds.put(R.id.up_down_arrow, 3);
        sViewsWithIds.put(R.id.selected_apps_recycler, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public SelectedAppsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectedAppsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order. For example, the
        // recycler comes from slot 4 but is third, and the arrow comes from slot 3 but is last.
        // Swapping two of these casts would fail at runtime with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the root's plain tag after mapping; setRootTag then stores this binding on the
        // root for later bind() lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so the single bit 1 is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing it, always returning true.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so false means no rebind is
        // requested.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only clears the flags, since there is no expression to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after super() returns and before the rest of the constructor, so the
     * flags are all ones until invalidateAll sets them to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
