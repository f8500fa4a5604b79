/*
 * Concrete binding for the favorites screen that maps seven entries into an array and passes them
 * to the abstract parent, including the binding of the included bottom sheet. The bottom sheet is
 * registered as local field 0, so its changes and pending work count toward this binding. Dirty
 * flags use bit 0x2 for invalidateAll and bit 0x1 for a change reported by the bottom sheet.
 * executeBindings clears both before running the bottom sheet's own bindings.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class ActivityFavoritesBindingImpl extends ActivityFavoritesBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root (slot 0) contains one include, tagged selected_apps_bottom_sheet; its binding
        // goes to slot 6 and it is inflated from R.layout.selected_apps_bottom_sheet.
        sIncludes.setIncludes(0
            , new String[] {"selected_apps_bottom_sheet"}
            , new int[] {6}
            , new int[] {R.layout.selected_apps_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 for the ID'd views; slot 6 is left for the include.
        sViewsWithIds.put(R.id.favorites_title, 1);
        sViewsWithIds.put(R.id.tick_icon, 2);
        sViewsWithIds.put(R.id.favorites_hint, 3);
        sViewsWithIds.put(R.id.favorites_recycler, 4);
        sViewsWithIds.put(R.id.fast_scroller, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ActivityFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = root + five ID'd views + one include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the bottom sheet; slot 6 already holds a binding object built by
        // mapBindings, so it is cast rather than bound here.
        super(bindingComponent, root, 1
            , (com.futuremind.recyclerviewfastscroll.FastScroller) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.app.flowlauncher.databinding.SelectedAppsBottomSheetBinding) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        // Makes the bottom sheet a child of this binding; it must follow super so the field is
        // assigned.
        setContainedBinding(this.selectedAppsBottomSheetLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidation bit, then invalidates the bottom sheet so it rebinds as
                // well.
                mDirtyFlags = 0x2L;
        }
        selectedAppsBottomSheetLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only the nested bottom sheet has unexecuted bindings.
        if (selectedAppsBottomSheetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the bottom sheet, so its observers follow this
        // screen.
        selectedAppsBottomSheetLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bottom sheet, is observed; any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedAppsBottomSheetLayout((com.app.flowlauncher.databinding.SelectedAppsBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedAppsBottomSheetLayout(com.app.flowlauncher.databinding.SelectedAppsBottomSheetBinding SelectedAppsBottomSheetLayout, int fieldId) {
        // Only a change to all the bottom sheet's properties (BR._all) sets the 0x1 bit and
        // returns true; narrower changes are ignored.
        if (fieldId == com.app.flowlauncher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the nested run means a change reported while the bottom sheet
            // executes leaves a new bit set instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(selectedAppsBottomSheetLayout);
    }
    /**
     * Every bit is set at first, so a new object counts as pending until the constructor's
     * invalidateAll sets the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
