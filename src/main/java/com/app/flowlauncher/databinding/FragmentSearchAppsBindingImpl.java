/*
 * Builds the search screen binding. mapBindings fills four slots, putting the included search bar
 * binding in slot 1 and the animation and list views, found by id, in slots 2 and 3. The search
 * bar is the only contained child and the only case handled in onFieldChange. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to it, with dirty bits kept
 * in mDirtyFlags under this object's lock.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class FragmentSearchAppsBindingImpl extends FragmentSearchAppsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the slot count; the include inside the root in slot 0 lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"all_apps_search_bar_layout"},
            new int[] {1},
            new int[] {com.app.flowlauncher.R.layout.all_apps_search_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_animation, 2);
        sViewsWithIds.put(R.id.all_apps_screen_recycler, 3);
    }

    public FragmentSearchAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the search bar child; slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.app.flowlauncher.databinding.AllAppsSearchBarLayoutBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Makes this binding the container of the search bar, so the child's rebind requests go
        // through here.
        setContainedBinding(this.searchBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is separate from the 0x1 bit set when the child reports a change; the
                // child is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        searchBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's own flags are set or the child still has work.
        if (searchBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is reported as set without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBarLayout((com.app.flowlauncher.databinding.AllAppsSearchBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBarLayout(com.app.flowlauncher.databinding.AllAppsSearchBarLayoutBinding SearchBarLayout, int fieldId) {
        // Only fieldId 0 from the search bar marks bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first keeps any change raised while the child executes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchBarLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
