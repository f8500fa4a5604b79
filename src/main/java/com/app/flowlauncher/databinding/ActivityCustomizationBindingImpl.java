/*
 * Concrete binding for the customization screen that maps 19 views into an array, passes them to
 * the abstract parent and wires up the nested header binding. The header is an included data
 * binding registered as local field 0, so its changes and its pending work count toward this
 * binding's state. Dirty flags use two bits: 0x2 is set by invalidateAll and 0x1 by a change
 * reported by the header. executeBindings clears both and then runs the header's own bindings.
 * There are no variables, so setVariable stores nothing.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class ActivityCustomizationBindingImpl extends ActivityCustomizationBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 19 to match the bindings array, with one include list per slot that can contain
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 0 (the root) contains one include, tagged header_text_layout, whose binding is
        // placed in slot 1 and is inflated from R.layout.header_text_layout.
        sIncludes.setIncludes(0
            , new String[] {"header_text_layout"}
            , new int[] {1}
            , new int[] {R.layout.header_text_layout});
        sViewsWithIds = new SparseIntArray();
        // Starts at 2 because slot 0 is the root and slot 1 is the header include; the last slot
        // is 18.
        sViewsWithIds.put(R.id.habit_tracker_entry, 2);
        sViewsWithIds.put(R.id.choose_icon_shape_recycler, 3);
        sViewsWithIds.put(R.id.home_nav_icon_recycler, 4);
        sViewsWithIds.put(R.id.home_cal_widget_recycler_view, 5);
        sViewsWithIds.put(R.id.icon_pack_iv, 6);
        sViewsWithIds.put(R.id.icon_pack_tv, 7);
        sViewsWithIds.put(R.id.icon_pack_desc, 8);
        sViewsWithIds.put(R.id.wall_iv, 9);
        sViewsWithIds.put(R.id.wallpapers_tv, 10);
        sViewsWithIds.put(R.id.wallpaper_desc, 11);
        sViewsWithIds.put(R.id.hidden_apps_tv, 12);
        sViewsWithIds.put(R.id.hide_apps_dec, 13);
        sViewsWithIds.put(R.id.swipe_down_switch, 14);
        sViewsWithIds.put(R.id.double_tap_switch, 15);
        sViewsWithIds.put(R.id.ten_fav_switch, 16);
        sViewsWithIds.put(R.id.hide_app_icon_switch, 17);
        sViewsWithIds.put(R.id.work_apps_switch, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ActivityCustomizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 = root + header include + 17 ID'd views (slots 2 to 18).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCustomizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field is tracked, the nested header. Slot 2 is a plain view turned into a
        // binding here with HabitTrackerEntryLayoutBinding.bind, or null if it is missing, while
        // slot 1 already holds the header's binding object from mapBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (bindings[2] != null) ? com.app.flowlauncher.databinding.HabitTrackerEntryLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (com.app.flowlauncher.databinding.HeaderTextLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            );
        // Registers the header as a child binding so it follows this binding's lifecycle and
        // rebind scheduling; it must run after super has assigned headerLayout.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidation and bit 0x1 a header change; the header is
                // then invalidated too, so the whole tree rebinds.
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags are non-zero or the header still has work; the
        // value 0x1 alone would already return true above.
        if (headerLayout.hasPendingBindings()) {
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
        // The header gets the same owner, so anything it observes follows the same lifecycle as
        // this screen.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, the only observed field; other IDs are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.app.flowlauncher.databinding.HeaderTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.app.flowlauncher.databinding.HeaderTextLayoutBinding HeaderLayout, int fieldId) {
        // Only a change to all of the header's properties (BR._all) marks this binding dirty;
        // specific property changes return false.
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
            // Flags are cleared under the lock before the header runs, so a change reported during
            // executeBindingsOn sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    /**
     * All bits are set at first so the object counts as pending until the constructor's
     * invalidateAll sets the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
