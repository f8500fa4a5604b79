/*
 * Concrete binding for the settings screen, whose only nested binding is an included
 * header_text_layout. The static tables place the include in slot 1 and 24 view ids in slots 2 to
 * 25, and mapBindings fills a 26-slot array. The private constructor casts each slot into the
 * parent's fields and registers the header as a contained binding. Dirty state is split: bit 0x1
 * marks a header change and bit 0x2 a full invalidate. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the header, so both bindings rebind,
 * report pending work and follow the same lifecycle together.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 is the slot count shared with mapBindings, and the include is registered under the
        // root (index 0) at slot 1 with its layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0
            , new String[] {"header_text_layout"}
            , new int[] {1}
            , new int[] {R.layout.header_text_layout});
        // Each id's slot must match the cast in the private constructor; for example,
        // customization_btn maps to slot 5, which becomes the first View argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_favorites_view, 2);
        sViewsWithIds.put(R.id.edit_fav_text, 3);
        sViewsWithIds.put(R.id.edit_fav_details, 4);
        sViewsWithIds.put(R.id.customization_btn, 5);
        sViewsWithIds.put(R.id.customization_text, 6);
        sViewsWithIds.put(R.id.customization_details, 7);
        sViewsWithIds.put(R.id.default_launcher_view, 8);
        sViewsWithIds.put(R.id.def_launcher_text, 9);
        sViewsWithIds.put(R.id.def_launcher_details, 10);
        sViewsWithIds.put(R.id.feedback_view, 11);
        sViewsWithIds.put(R.id.feedback_text, 12);
        sViewsWithIds.put(R.id.feedback_details, 13);
        sViewsWithIds.put(R.id.share_view, 14);
        sViewsWithIds.put(R.id.share_text, 15);
        sViewsWithIds.put(R.id.share_details, 16);
        sViewsWithIds.put(R.id.rating_view, 17);
        sViewsWithIds.put(R.id.rating_text, 18);
        sViewsWithIds.put(R.id.rating_details, 19);
        sViewsWithIds.put(R.id.privacy_policy_view, 20);
        sViewsWithIds.put(R.id.privacy_policy_text, 21);
        sViewsWithIds.put(R.id.privacy_policy_details, 22);
        sViewsWithIds.put(R.id.other_apps_view, 23);
        sViewsWithIds.put(R.id.other_apps_text, 24);
        sViewsWithIds.put(R.id.other_apps_details, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 26 covers the root, the include and 24 ids, so every slot number in the
        // tables must stay below 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header binding, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (com.app.flowlauncher.TextViewMedium) bindings[7]
            , (com.app.flowlauncher.TextViewMedium) bindings[6]
            , (com.app.flowlauncher.TextViewMedium) bindings[10]
            , (com.app.flowlauncher.TextViewMedium) bindings[9]
            , (android.view.View) bindings[8]
            , (com.app.flowlauncher.TextViewMedium) bindings[4]
            , (com.app.flowlauncher.TextViewMedium) bindings[3]
            , (android.view.View) bindings[2]
            , (com.app.flowlauncher.TextViewMedium) bindings[13]
            , (com.app.flowlauncher.TextViewMedium) bindings[12]
            , (android.view.View) bindings[11]
            , (com.app.flowlauncher.TextViewMedium) bindings[25]
            , (com.app.flowlauncher.TextViewMedium) bindings[24]
            , (android.view.View) bindings[23]
            , (com.app.flowlauncher.TextViewMedium) bindings[22]
            , (com.app.flowlauncher.TextViewMedium) bindings[21]
            , (android.view.View) bindings[20]
            , (com.app.flowlauncher.TextViewMedium) bindings[19]
            , (com.app.flowlauncher.TextViewMedium) bindings[18]
            , (android.view.View) bindings[17]
            , (com.app.flowlauncher.databinding.HeaderTextLayoutBinding) bindings[1]
            , (com.app.flowlauncher.TextViewMedium) bindings[16]
            , (com.app.flowlauncher.TextViewMedium) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Links the included header to this binding, so it is bound together with it.
        setContainedBinding(this.settingsHeaderText);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit, kept distinct from the header-change bit
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so its views are rebound too.
        settingsHeaderText.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (settingsHeaderText.hasPendingBindings()) {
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
        // Makes the header observe the same lifecycle owner as this binding.
        settingsHeaderText.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the header; any other id falls through and returns false.
                return onChangeSettingsHeaderText((com.app.flowlauncher.databinding.HeaderTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsHeaderText(com.app.flowlauncher.databinding.HeaderTextLayoutBinding SettingsHeaderText, int fieldId) {
        // Only a change of all properties (BR._all) sets the header bit; any specific property id
        // is ignored and returns false.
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
            mDirtyFlags = 0;
        }
        // This binding updates none of its own views, so its work is limited to running the
        // header's pending bindings.
        executeBindingsOn(settingsHeaderText);
    }
    /**
     * Starts with every bit set, which covers both the header bit and the full-invalidate bit
     * until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
