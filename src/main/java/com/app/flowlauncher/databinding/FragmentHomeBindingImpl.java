/*
 * Builds the home screen binding from an inflated view tree. mapBindings fills 22 slots, placing
 * two included layouts as child bindings in slots 3 and 4 and finding the other views by id. Both
 * child bindings are registered as contained, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to them. Dirty state lives in
 * mDirtyFlags, guarded by this object's lock. The layout has no variables, so executing only
 * clears the flags and runs the children's pending bindings.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size matches the 22 slots used below. Inside slot 0, the root, the two include tags
        // become child bindings in slots 3 and 4, each paired with its layout id in the same
        // position.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"pomodoro_call_messages_layout", "categorised_all_apps_layout"},
            new int[] {3, 4},
            new int[] {com.app.flowlauncher.R.layout.pomodoro_call_messages_layout,
                com.app.flowlauncher.R.layout.categorised_all_apps_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are filled by id, not as includes, so mapBindings leaves plain views
        // there, and the constructor wraps each one with bind itself.
        sViewsWithIds.put(R.id.calendar_view_layout, 1);
        sViewsWithIds.put(R.id.screen_time_view_layout, 2);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.update_badge, 6);
        sViewsWithIds.put(R.id.date_text, 7);
        sViewsWithIds.put(R.id.apps_collection_iv, 8);
        sViewsWithIds.put(R.id.most_used_apps_header, 9);
        sViewsWithIds.put(R.id.most_used_apps_desc, 10);
        sViewsWithIds.put(R.id.add_favorites_btn, 11);
        sViewsWithIds.put(R.id.favorites_group, 12);
        sViewsWithIds.put(R.id.favorites_recycler, 13);
        sViewsWithIds.put(R.id.feeds_anim, 14);
        sViewsWithIds.put(R.id.long_click_anim, 15);
        sViewsWithIds.put(R.id.focus_ftux_group, 16);
        sViewsWithIds.put(R.id.dummy_view, 17);
        sViewsWithIds.put(R.id.ftux_card_view, 18);
        sViewsWithIds.put(R.id.ftux_text, 19);
        sViewsWithIds.put(R.id.ftux_marker, 20);
        sViewsWithIds.put(R.id.swipe_up_anim, 21);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two child bindings handled in onFieldChange. Each cast
        // follows the slot tables above; for example, slot 11 is add_favorites_btn and slot 5 is
        // the TextClock time_text.
        super(bindingComponent, root, 2
            , (com.app.flowlauncher.TextViewMedium) bindings[11]
            , (com.app.flowlauncher.databinding.CategorisedAllAppsLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (bindings[1] != null) ? com.app.flowlauncher.databinding.HomeEventWellbeingWidgetRoundedOutlineBinding.bind((android.view.View) bindings[1]) : null
            , (com.app.flowlauncher.TextViewMedium) bindings[7]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (com.app.flowlauncher.TextViewMedium) bindings[19]
            , (com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.app.flowlauncher.TextViewMedium) bindings[10]
            , (com.app.flowlauncher.TextViewMedium) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (bindings[2] != null) ? com.app.flowlauncher.databinding.HomeEventWellbeingWidgetRoundedOutlineBinding.bind((android.view.View) bindings[2]) : null
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.TextClock) bindings[5]
            , (com.app.flowlauncher.TextViewMedium) bindings[6]
            );
        // Makes this binding the container of each child, so a rebind requested by a child is
        // scheduled through this binding.
        setContainedBinding(this.allAppsBottomSheetLayout);
        setContainedBinding(this.homeScreenPomodoroCallMessagesLayout);
        // Clears the root's layout tag after mapping and stores this binding on root. The calendar
        // and screen-time bindings are not registered as contained and are left out of the
        // invalidate, pending and execute calls below.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which is apart from the 0x1 and 0x2 bits set by the
                // child-change handlers. Both children are invalidated too before a single rebind
                // is requested.
                mDirtyFlags = 0x4L;
        }
        homeScreenPomodoroCallMessagesLayout.invalidateAll();
        allAppsBottomSheetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; the children are then asked in turn outside
        // it, and any pending child makes the whole binding pending.
        if (homeScreenPomodoroCallMessagesLayout.hasPendingBindings()) {
            return true;
        }
        if (allAppsBottomSheetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so anything lifecycle-aware inside them follows the
        // same owner as this binding.
        homeScreenPomodoroCallMessagesLayout.setLifecycleOwner(lifecycleOwner);
        allAppsBottomSheetLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the all-apps child and field 1 is the pomodoro child; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAllAppsBottomSheetLayout((com.app.flowlauncher.databinding.CategorisedAllAppsLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHomeScreenPomodoroCallMessagesLayout((com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAllAppsBottomSheetLayout(com.app.flowlauncher.databinding.CategorisedAllAppsLayoutBinding AllAppsBottomSheetLayout, int fieldId) {
        // Only a change with fieldId 0 marks bit 0x1 and returns true; other field ids from the
        // child are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeScreenPomodoroCallMessagesLayout(com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding HomeScreenPomodoroCallMessagesLayout, int fieldId) {
        // Same rule as the all-apps handler, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change raised while they execute sets
        // fresh bits that are not wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(homeScreenPomodoroCallMessagesLayout);
        executeBindingsOn(allAppsBottomSheetLayout);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 right
     * after field initialisation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
