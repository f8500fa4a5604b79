/*
 * Concrete binding for activity_premium. At construction it walks the inflated tree once, collects
 * the root and 48 views with ids into a 49-slot array, and passes them by position to the parent
 * constructor. The layout has no variables and no observed fields, so rebinding reduces to a dirty
 * flag. invalidateAll sets the flag and schedules a pass, executeBindings only clears it, and
 * hasPendingBindings reports whether the flag is still set.
 */
package com.app.flowlauncher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.flowlauncher.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding {

    /**
     * There are no included layouts, so mapBindings has no include tags to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not in this map and goes
        // to the root, so the ids here fill slots 1 to 48.
        sViewsWithIds = new android.util.SparseIntArray();
        // A slot number here must equal the index the private constructor reads for the same view.
        // For example, R.id.continue_btn gets 48 here, and continueBtn is read from bindings[48].
        sViewsWithIds.put(R.id.diamond_iv, 1);
        sViewsWithIds.put(R.id.flow_premium_tv, 2);
        sViewsWithIds.put(R.id.lifetime_access_tv, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.features_container_view, 5);
        sViewsWithIds.put(R.id.wall_features_tv, 6);
        sViewsWithIds.put(R.id.hide_icons_tv, 7);
        sViewsWithIds.put(R.id.show_recent_apps_tv, 8);
        sViewsWithIds.put(R.id.custom_fonts_tv, 9);
        sViewsWithIds.put(R.id.upcoming_text, 10);
        sViewsWithIds.put(R.id.fonts_size_tv, 11);
        sViewsWithIds.put(R.id.upcoming_text_font_size, 12);
        sViewsWithIds.put(R.id.hidden_apps_tv, 13);
        sViewsWithIds.put(R.id.double_tap_tv, 14);
        sViewsWithIds.put(R.id.upcoming_text_double_tap, 15);
        sViewsWithIds.put(R.id.widgets_tv, 16);
        sViewsWithIds.put(R.id.upcoming_text_widgets, 17);
        sViewsWithIds.put(R.id.app_categories, 18);
        sViewsWithIds.put(R.id.upcoming_categorised_apps, 19);
        sViewsWithIds.put(R.id.custom_icons, 20);
        sViewsWithIds.put(R.id.work_apps_support, 21);
        sViewsWithIds.put(R.id.habit_tracker_widget, 22);
        sViewsWithIds.put(R.id.rearrange_categories, 23);
        sViewsWithIds.put(R.id.custom_categories, 24);
        sViewsWithIds.put(R.id.renaming_apps, 25);
        sViewsWithIds.put(R.id.upcoming_custom_icons, 26);
        sViewsWithIds.put(R.id.what_are_our_users_saying, 27);
        sViewsWithIds.put(R.id.rating_1_container, 28);
        sViewsWithIds.put(R.id.star_rating, 29);
        sViewsWithIds.put(R.id.rating_1_text, 30);
        sViewsWithIds.put(R.id.rating_1_user, 31);
        sViewsWithIds.put(R.id.rating_2_container, 32);
        sViewsWithIds.put(R.id.star_rating_2, 33);
        sViewsWithIds.put(R.id.rating_2_text, 34);
        sViewsWithIds.put(R.id.rating_2_user, 35);
        sViewsWithIds.put(R.id.rating_3_container, 36);
        sViewsWithIds.put(R.id.star_rating_3, 37);
        sViewsWithIds.put(R.id.rating_3_text, 38);
        sViewsWithIds.put(R.id.rating_3_user, 39);
        sViewsWithIds.put(R.id.crafted, 40);
        sViewsWithIds.put(R.id.with_love, 41);
        sViewsWithIds.put(R.id.love_image_view, 42);
        sViewsWithIds.put(R.id.in, 43);
        sViewsWithIds.put(R.id.in_india, 44);
        sViewsWithIds.put(R.id.follow_me_text, 45);
        sViewsWithIds.put(R.id.btn_gradient, 46);
        sViewsWithIds.put(R.id.btn_separator, 47);
        sViewsWithIds.put(R.id.continue_btn, 48);
    }
    /**
     * The root ConstraintLayout, kept here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the array at 49, one more than the highest slot, so indexes 0 to 48
        // are all valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its parameter expects, so a view of another type under
        // that id fails here with ClassCastException. The 0 tells the parent there are no observed
        // fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.app.flowlauncher.TextViewMedium) bindings[18]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (com.app.flowlauncher.TextViewMedium) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (com.app.flowlauncher.TextViewMedium) bindings[24]
            , (com.app.flowlauncher.TextViewMedium) bindings[9]
            , (com.app.flowlauncher.TextViewMedium) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.app.flowlauncher.TextViewMedium) bindings[14]
            , (android.view.View) bindings[5]
            , (com.app.flowlauncher.TextViewMedium) bindings[2]
            , (com.app.flowlauncher.TextViewMedium) bindings[45]
            , (com.app.flowlauncher.TextViewMedium) bindings[11]
            , (com.app.flowlauncher.TextViewMedium) bindings[22]
            , (com.app.flowlauncher.TextViewMedium) bindings[13]
            , (com.app.flowlauncher.TextViewMedium) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (com.app.flowlauncher.TextViewMedium) bindings[3]
            , (android.widget.ImageView) bindings[42]
            , (android.view.View) bindings[28]
            , (com.app.flowlauncher.TextViewMedium) bindings[30]
            , (com.app.flowlauncher.TextViewMedium) bindings[31]
            , (android.view.View) bindings[32]
            , (com.app.flowlauncher.TextViewMedium) bindings[34]
            , (com.app.flowlauncher.TextViewMedium) bindings[35]
            , (android.view.View) bindings[36]
            , (com.app.flowlauncher.TextViewMedium) bindings[38]
            , (com.app.flowlauncher.TextViewMedium) bindings[39]
            , (com.app.flowlauncher.TextViewMedium) bindings[23]
            , (com.app.flowlauncher.TextViewMedium) bindings[25]
            , (android.view.View) bindings[4]
            , (com.app.flowlauncher.TextViewMedium) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (com.app.flowlauncher.TextViewMedium) bindings[19]
            , (com.app.flowlauncher.TextViewMedium) bindings[26]
            , (com.app.flowlauncher.TextViewMedium) bindings[10]
            , (com.app.flowlauncher.TextViewMedium) bindings[15]
            , (com.app.flowlauncher.TextViewMedium) bindings[12]
            , (com.app.flowlauncher.TextViewMedium) bindings[17]
            , (com.app.flowlauncher.TextViewMedium) bindings[6]
            , (com.app.flowlauncher.TextViewMedium) bindings[27]
            , (com.app.flowlauncher.TextViewMedium) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (com.app.flowlauncher.TextViewMedium) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag that identified the root as slot 0 during mapping.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding on the root can find
        // it later.
        setRootTag(root);
        // Marks the binding dirty and requests a pass. Because of this, a new binding reports
        // pending bindings until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags locks this instance, so this reset cannot interleave with
        // the clear in executeBindings.
        synchronized(this) {
                // Only bit 0 is used. Setting it here replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a pass was requested and has not yet run. There are no child
            // bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flag to 0. After
            // that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
