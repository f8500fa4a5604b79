/*
 * Concrete binding for the permissions layout. It maps the 18 slots, including the included header
 * layout, into an array, passes them to the abstract base and keeps the header binding in step
 * with itself. Invalidation, pending-binding checks, the lifecycle owner and execution are all
 * forwarded to the header binding, and a change reported by the header sets a dirty bit so that
 * this binding rebinds. No variables are declared, so executeBindings has no expressions of its
 * own.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.flowlauncher.BR;
import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public class ActivityPermissionsBindingImpl extends ActivityPermissionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 for the root, 1 for the included header, and 2 to 17 for the views
        // with ids. The include is registered on slot 0, the root, and the header's binding is
        // stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0
            , new String[] {"header_text_layout"}
            , new int[] {1}
            , new int[] {R.layout.header_text_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_check_circle, 2);
        sViewsWithIds.put(R.id.calender_heading, 3);
        sViewsWithIds.put(R.id.calender_desc, 4);
        sViewsWithIds.put(R.id.calender_allow_text, 5);
        sViewsWithIds.put(R.id.calender_tick_iv, 6);
        sViewsWithIds.put(R.id.hour_glass_iv, 7);
        sViewsWithIds.put(R.id.usage_heading, 8);
        sViewsWithIds.put(R.id.hour_glass_desc, 9);
        sViewsWithIds.put(R.id.allow_text_usage, 10);
        sViewsWithIds.put(R.id.usage_tick_iv, 11);
        sViewsWithIds.put(R.id.default_launcher_image_view, 12);
        sViewsWithIds.put(R.id.default_launcher_heading, 13);
        sViewsWithIds.put(R.id.default_launcher_desc, 14);
        sViewsWithIds.put(R.id.allow_text_default_launcher, 15);
        sViewsWithIds.put(R.id.launcher_tick_iv, 16);
        sViewsWithIds.put(R.id.fab_arrow, 17);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPermissionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included header binding is the single observed field,
        // with id 0.
        super(bindingComponent, root, 1
            , (TextViewMedium) bindings[15]
            , (TextViewMedium) bindings[10]
            , (TextViewMedium) bindings[5]
            , (TextViewMedium) bindings[4]
            , (TextViewMedium) bindings[3]
            , (ImageView) bindings[6]
            , (TextViewMedium) bindings[14]
            , (TextViewMedium) bindings[13]
            , (ImageView) bindings[12]
            , (ImageView) bindings[17]
            , (TextViewMedium) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[16]
            , (HeaderTextLayoutBinding) bindings[1]
            , (TextViewMedium) bindings[8]
            , (ImageView) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header as a contained binding so that its changes reach onFieldChange as
        // field 0.
        setContainedBinding(this.permissionsHeaderLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 marks a header change; either bit
                // keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, since its views are not covered by this binding's flags.
        permissionsHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (permissionsHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included header observes with the same owner.
        permissionsHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePermissionsHeaderLayout((HeaderTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermissionsHeaderLayout(HeaderTextLayoutBinding PermissionsHeaderLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only a BR._all notification from the header sets bit 0x1; returning true
                        // asks the framework to rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After the flags are cleared, this runs any pending bindings of the header as part of the
        // same pass.
        executeBindingsOn(permissionsHeaderLayout);
    }

    /**
     * The initial all-bits value is replaced by 0x2 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
