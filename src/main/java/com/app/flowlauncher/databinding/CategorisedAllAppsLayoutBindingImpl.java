/*
 * Fills the categorised all-apps binding from a six-slot view array. Slot 0 is the
 * CoordinatorLayout root and slot 1 is the ConstraintLayout that contains the pomodoro messages
 * include, bound at slot 2. Slots 3 to 5 hold the list, the line and the scroller, found by id.
 * The layout binds no expressions of its own, so every rebind only forwards to the included child
 * binding. One dirty-flag word, guarded by the instance lock, tracks pending work: 0x2 marks a
 * full invalidation and 0x1 marks a change reported by the child. executeBindings clears both bits
 * before it rebinds the child.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class CategorisedAllAppsLayoutBindingImpl extends CategorisedAllAppsLayoutBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 1, and its root goes into slot 2 as a
        // pomodoro_call_messages_layout binding.
        sIncludes.setIncludes(1
            , new String[] {"pomodoro_call_messages_layout"}
            , new int[] {2}
            , new int[] {R.layout.pomodoro_call_messages_layout});
        // Maps each plain view id to the array slot that the constructor casts. If a slot changes
        // here, the matching cast below must change too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.scroller_line, 4);
        sViewsWithIds.put(R.id.fast_scroller, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public CategorisedAllAppsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CategorisedAllAppsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed field, the included binding at index 0. onFieldChange dispatches on
        // that index.
        super(bindingComponent, root, 1
            , (com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding) bindings[2]
            , (com.futuremind.recyclerviewfastscroll.FastScroller) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Links the child to this binding as its container.
        setContainedBinding(this.appDrawerPomodoroCallMessagesLayout);
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced. executeBindings
                // treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because rebinding this layout only forwards to it.
        appDrawerPomodoroCallMessagesLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, because executeBindings is what flushes it.
        if (appDrawerPomodoroCallMessagesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since the layout declares no variables.
        return true;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes the same lifecycle as its parent.
        appDrawerPomodoroCallMessagesLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppDrawerPomodoroCallMessagesLayout((com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppDrawerPomodoroCallMessagesLayout(com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding AppDrawerPomodoroCallMessagesLayout, int fieldId) {
        // Only the catch-all BR._all change marks this binding dirty. Any other field id returns
        // false.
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
            // Flags are cleared before the child runs, so a change that arrives during the rebind
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appDrawerPomodoroCallMessagesLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
