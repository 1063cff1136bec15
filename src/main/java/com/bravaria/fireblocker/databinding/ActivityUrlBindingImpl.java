/*
 * Builds the binding for the URL screen from a nine-slot array, where the toolbar include sits
 * inside a Toolbar view rather than directly under the root. Its only dynamic part is that
 * include: a change there sets bit 0 of mDirtyFlags and a full invalidation sets bit 1. Each
 * lifecycle and rebinding call is passed on to the include as well.
 */
package com.bravaria.fireblocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravaria.fireblocker.R;

/**
 * Holds no variables or expressions of its own. All binding work is passed down to the toolbar
 * include.
 */
public class ActivityUrlBindingImpl extends ActivityUrlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 9 slots: root 0, the toolbar 1, the toolbar include 2 and six id-only views
        // 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar include sits inside the Toolbar at slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {R.layout.include_toolbar});
        // Six id-only views get slots 3 to 8 in this order; slots 1 and 2 are taken by the Toolbar
        // and its include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.edit_container, 4);
        sViewsWithIds.put(R.id.url_edit, 5);
        sViewsWithIds.put(R.id.add, 6);
        sViewsWithIds.put(R.id.recycler_view_container, 7);
        sViewsWithIds.put(R.id.urls_recycler_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array of 9 entries indexed by these
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, for the include. Casts follow the base constructor's parameter
        // order, not slot order: slot 6, the view with R.id.add, comes first and slot 8 last.
        // Changing an index casts a different view and fails with ClassCastException or binds the
        // wrong one.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.bravaria.fireblocker.databinding.IncludeToolbarBinding) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the matched layout tag string on the root before setRootTag attaches this
        // binding.
        this.mboundView0.setTag(null);
        // The Toolbar was tagged for mapping as an include parent.
        this.toolbar.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value and any include bit with 0x2, then
                // invalidates the include so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either this binding or the toolbar include has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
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
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((com.bravaria.fireblocker.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(com.bravaria.fireblocker.databinding.IncludeToolbarBinding ToolbarInclude, int fieldId) {
        // Only field id 0 counts; other ids return false and leave the flags unchanged.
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
        synchronized(this) {
            // Cleared before the include runs, so a change raised during that run stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
