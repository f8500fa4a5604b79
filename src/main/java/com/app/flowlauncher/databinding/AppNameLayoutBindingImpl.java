/*
 * Builds the concrete binding for the app-name row layout. The public constructor walks the
 * inflated view tree once through mapBindings and hands the nine resulting slots to the superclass
 * as typed view references. It then marks the binding dirty. The layout has no variables or
 * observed fields, so invalidating, checking and executing bindings only set, test and clear
 * mDirtyFlags under this object's lock.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class AppNameLayoutBindingImpl extends AppNameLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the
        // root, so the eight ids fill slots 1 to 8, which is why the size passed below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_name_tag, 1);
        sViewsWithIds.put(R.id.app_icon, 2);
        sViewsWithIds.put(R.id.app_name_text_view, 3);
        sViewsWithIds.put(R.id.dot_icon, 4);
        sViewsWithIds.put(R.id.usage_time_text, 5);
        sViewsWithIds.put(R.id.no_image_app_name_text_view, 6);
        sViewsWithIds.put(R.id.no_image_dot_icon, 7);
        sViewsWithIds.put(R.id.no_image_usage_time_text, 8);
    }

    public AppNameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppNameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Each cast picks the slot given by
        // sViewsWithIds; for example, slot 2 holds app_icon as an AppCompatImageView and slot 0
        // holds the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.app.flowlauncher.TextViewBold) bindings[1]
            , (com.app.flowlauncher.TextViewBold) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.app.flowlauncher.TextViewBold) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.app.flowlauncher.TextViewMedium) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.app.flowlauncher.TextViewMedium) bindings[5]
            );
        // Clears the root's tag once mapping has read it. Then it stores this binding on the root
        // view so the binding can be found from that view, before the first invalidate requests a
        // rebind.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
