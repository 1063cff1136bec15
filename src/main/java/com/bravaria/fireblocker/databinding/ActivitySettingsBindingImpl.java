/*
 * Concrete settings binding. mapBindings fills a ten-slot array using the include tables, and the
 * constructor casts the slots into the base fields and registers each of the seven included
 * bindings as a child. No variables are bound, so the class fans work out to the children:
 * invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings each visit all seven in
 * the same order. mDirtyFlags, guarded by synchronizing on this, holds one bit per child plus an
 * invalidate-all bit. The change callbacks set these bits, and executeBindings resets them to zero
 * before running the children.
 */
package com.bravaria.fireblocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravaria.fireblocker.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 is the LinearLayout holding the rows, 2 is the toolbar, 3
        // is the toolbar's include, and 4 to 9 are the premium button and the five item rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // These six includes are children of slot 1, so they are laid out inside that
        // LinearLayout; the name, slot and layout arrays must stay index-aligned.
        sIncludes.setIncludes(1, 
            new String[] {"include_premium_button", "include_item_settings", "include_item_settings", "include_item_settings", "include_item_settings", "include_item_settings"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.include_premium_button,
                R.layout.include_item_settings,
                R.layout.include_item_settings,
                R.layout.include_item_settings,
                R.layout.include_item_settings,
                R.layout.include_item_settings});
        // The toolbar include sits inside slot 2, the Toolbar itself, and fills slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {R.layout.include_toolbar});
        // Every slot is filled from tags or includes, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields are reserved, one per include, numbered as in onFieldChange. Slot
        // order differs from field order: aboutUs is slot 5, contactUs 9, premiumButton 4,
        // privacyPolicy 8, shareApp 6, termsOfUse 7, toolbar 2 and toolbarInclude 3.
        super(bindingComponent, root, 7
            , (com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding) bindings[5]
            , (com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding) bindings[9]
            , (com.bravaria.fireblocker.databinding.IncludePremiumButtonBinding) bindings[4]
            , (com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding) bindings[8]
            , (com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding) bindings[6]
            , (com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.bravaria.fireblocker.databinding.IncludeToolbarBinding) bindings[3]
            );
        // This registers the include as a child of this binding, and the same is done for all
        // seven includes below.
        setContainedBinding(this.aboutUs);
        setContainedBinding(this.contactUs);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags on the root, the row container and the toolbar are cleared, so
        // setRootTag leaves only the binding itself tagged on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.premiumButton);
        setContainedBinding(this.privacyPolicy);
        setContainedBinding(this.shareApp);
        setContainedBinding(this.termsOfUse);
        // The Toolbar is a tagged view rather than an include, so its tag is cleared just like the
        // containers' tags.
        this.toolbar.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // This starts with the invalidate-all bit set and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 on its own replaces all per-child bits, since a full rebind covers
                // them.
                mDirtyFlags = 0x80L;
        }
        // Every child is invalidated too, in the same order that executeBindings later runs them.
        toolbarInclude.invalidateAll();
        premiumButton.invalidateAll();
        aboutUs.invalidateAll();
        shareApp.invalidateAll();
        termsOfUse.invalidateAll();
        privacyPolicy.invalidateAll();
        contactUs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true at the first dirty source, checking its own flags first and then each
        // child in turn. A false result means all eight checks passed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (premiumButton.hasPendingBindings()) {
            return true;
        }
        if (aboutUs.hasPendingBindings()) {
            return true;
        }
        if (shareApp.hasPendingBindings()) {
            return true;
        }
        if (termsOfUse.hasPendingBindings()) {
            return true;
        }
        if (privacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (contactUs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored, and every id reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner reaches all seven children, so observers in each include follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        premiumButton.setLifecycleOwner(lifecycleOwner);
        aboutUs.setLifecycleOwner(lifecycleOwner);
        shareApp.setLifecycleOwner(lifecycleOwner);
        termsOfUse.setLifecycleOwner(lifecycleOwner);
        privacyPolicy.setLifecycleOwner(lifecycleOwner);
        contactUs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to children as in the flag mapping: 0 is toolbarInclude, through to
        // 6 for aboutUs. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((com.bravaria.fireblocker.databinding.IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangePrivacyPolicy((com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding) object, fieldId);
            case 2 :
                return onChangeTermsOfUse((com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding) object, fieldId);
            case 3 :
                return onChangeShareApp((com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding) object, fieldId);
            case 4 :
                return onChangeContactUs((com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding) object, fieldId);
            case 5 :
                return onChangePremiumButton((com.bravaria.fireblocker.databinding.IncludePremiumButtonBinding) object, fieldId);
            case 6 :
                return onChangeAboutUs((com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(com.bravaria.fireblocker.databinding.IncludeToolbarBinding ToolbarInclude, int fieldId) {
        // All seven handlers share one shape: fieldId 0 ORs in the child's bit and returns true,
        // and anything else returns false. For example, a change in shareApp sets 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivacyPolicy(com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding PrivacyPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsOfUse(com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding TermsOfUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareApp(com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding ShareApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactUs(com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding ContactUs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePremiumButton(com.bravaria.fireblocker.databinding.IncludePremiumButtonBinding PremiumButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * aboutUs takes bit 0x40, the highest per-child bit, just below the invalidate-all bit 0x80.
     */
    private boolean onChangeAboutUs(com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding AboutUs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change raised while they execute sets a new
            // bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // No expressions belong to this layout, so execution only forwards to the children, in the
        // same order as invalidateAll.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(premiumButton);
        executeBindingsOn(aboutUs);
        executeBindingsOn(shareApp);
        executeBindingsOn(termsOfUse);
        executeBindingsOn(privacyPolicy);
        executeBindingsOn(contactUs);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): privacyPolicy
        flag 2 (0x4L): termsOfUse
        flag 3 (0x8L): shareApp
        flag 4 (0x10L): contactUs
        flag 5 (0x20L): premiumButton
        flag 6 (0x40L): aboutUs
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
