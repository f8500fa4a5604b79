/*
 * Concrete binding for the pomodoro call and messages layout. It finds nine child views by id in
 * one pass over the inflated tree and passes them, together with the root ConstraintLayout, to its
 * parent class; unlike the bindings with a private root field, it clears the tag through the
 * inherited rootLayout field. No variables or observables are bound, so the dirty flag only
 * records whether the scheduled rebind has run.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class PomodoroCallMessagesLayoutBindingImpl extends PomodoroCallMessagesLayoutBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; these ids take slots 1 to 9 in the order listed, from call_iv in
        // slot 1 to pomodoro_stop_view in slot 9.
        sViewsWithIds.put(R.id.call_iv, 1);
        sViewsWithIds.put(R.id.app_drawer_iv, 2);
        sViewsWithIds.put(R.id.focus_btn, 3);
        sViewsWithIds.put(R.id.message_iv, 4);
        sViewsWithIds.put(R.id.pomodoro_timer_card_view, 5);
        sViewsWithIds.put(R.id.pomodoro_timer, 6);
        sViewsWithIds.put(R.id.pomodoro_timer_details, 7);
        sViewsWithIds.put(R.id.stop_pomodoro_icon, 8);
        sViewsWithIds.put(R.id.pomodoro_stop_view, 9);
    }
    public PomodoroCallMessagesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the root plus nine mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PomodoroCallMessagesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its ten views in its own order, so slots are read as 2, 1, 3, 4, 9, 6,
        // 5, 7, 0, 8; slot 0 is the root, cast to ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.app.flowlauncher.TextViewMedium) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (com.app.flowlauncher.TextViewMedium) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.app.flowlauncher.TextViewMedium) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            );
        // rootLayout is set by the parent constructor, so it is already assigned before its tag is
        // cleared here.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view for later lookups.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the lock keeps updates consistent across threads.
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
        // No variable is kept; true is returned for every id.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags turns hasPendingBindings false; no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until invalidateAll writes 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
