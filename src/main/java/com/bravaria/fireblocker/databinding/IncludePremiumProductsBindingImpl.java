/*
 * Builds the product picker binding by walking the inflated view tree once, collecting eight views
 * by id into a slot array and passing seven of them to the base class. No data is bound, so the
 * only state is mDirtyFlags. invalidateAll sets it during construction, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package com.bravaria.fireblocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravaria.fireblocker.R;

/**
 * Has no variables, includes or observed fields. Slots: root 0, parent 1, the weekly views 2 to 4
 * and the yearly views 5 to 7.
 */
public class IncludePremiumProductsBindingImpl extends IncludePremiumProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Within each plan the type label takes the lower slot and the price label the higher, so
        // the weekly type is 3 and the weekly price is 4.
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.weekly_product, 2);
        sViewsWithIds.put(R.id.weekly_product_type, 3);
        sViewsWithIds.put(R.id.weekly_product_price, 4);
        sViewsWithIds.put(R.id.yearly_product, 5);
        sViewsWithIds.put(R.id.yearly_product_type, 6);
        sViewsWithIds.put(R.id.yearly_product_price, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludePremiumProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover everything from the root at 0 to the yearly price at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludePremiumProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's order, so the slots are read as 1, 2, 4, 3,
        // 5, 7, 6. For example, slot 4, the weekly price, goes to weeklyProductPrice ahead of slot
        // 3, the weekly type. Swapping two of these reads would put a price label where a type
        // label belongs without any error, since both are TextViews.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
