/*
 * Builds the main screen binding from a seven-slot array filled by mapBindings, with the toolbar
 * and two item-settings includes in slots 1 to 3. It owns no expressions, so its job is to track
 * and pass on work for the three nested bindings. A change in an include sets that include's bit
 * in mDirtyFlags through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all visit the includes in the same order: toolbar, urls, categories.
 */
package com.bravaria.fireblocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravaria.fireblocker.R;

/**
 * Holds no variables or expressions of its own. All binding work is passed down to the three
 * included bindings.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots: root 0, the includes 1 to 3 and three id-only views 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // All three includes sit directly under the root view at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar", "include_item_settings", "include_item_settings"},
            new int[] {1, 2, 3},
            new int[] {R.layout.include_toolbar,
                R.layout.include_item_settings,
                R.layout.include_item_settings});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_icon, 4);
        sViewsWithIds.put(R.id.state_text, 5);
        sViewsWithIds.put(R.id.toggle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 7 indexed by the slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed fields are one per include, matching local ids 0 to 2 in onFieldChange.
        // Slot 2, the first item-settings include in the layout, becomes urls and slot 3 becomes
        // categories; both have the same type, so swapping the indices would not fail and would
        // silently exchange them.
        super(bindingComponent, root, 3
            , (com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.bravaria.fireblocker.databinding.IncludeToolbarBinding) bindings[1]
            , (com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding) bindings[2]
            );
        setContainedBinding(this.categories);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag string the mapper matched before setRootTag attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setContainedBinding(this.urls);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-ones starting value and any include bits are
                // replaced by bit 3 alone, and each include is then invalidated on its own.
                mDirtyFlags = 0x8L;
        }
        toolbarInclude.invalidateAll();
        urls.invalidateAll();
        categories.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Short-circuits: own flags first, then toolbar, urls and categories. For example, flags 0
        // with urls still pending gives true without asking categories.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (urls.hasPendingBindings()) {
            return true;
        }
        if (categories.hasPendingBindings()) {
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
        urls.setLifecycleOwner(lifecycleOwner);
        categories.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the include order: 0 toolbar, 1 urls, 2 categories; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((com.bravaria.fireblocker.databinding.IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeUrls((com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding) object, fieldId);
            case 2 :
                return onChangeCategories((com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(com.bravaria.fireblocker.databinding.IncludeToolbarBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUrls(com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding Urls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a urls change then a categories change leaves mDirtyFlags at 0x2 |
                    // 0x4 = 0x6.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategories(com.bravaria.fireblocker.databinding.IncludeItemSettingsBinding Categories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised while an include executes is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(urls);
        executeBindingsOn(categories);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): urls
        flag 2 (0x4L): categories
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
