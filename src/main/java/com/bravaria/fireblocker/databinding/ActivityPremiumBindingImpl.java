/*
 * Concrete binding for the premium layout. The static tables tell mapBindings which slot of a
 * ten-entry array each tagged view or included layout lands in, and the constructor hands those
 * slots to the base class. No variables are bound here, so the work is tracking dirty bits for the
 * two included bindings and forwarding invalidation, lifecycle and execution to them. mDirtyFlags
 * is shared state guarded by synchronizing on this: the change callbacks set bits, executeBindings
 * clears them, and hasPendingBindings reads them.
 */
package com.bravaria.fireblocker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravaria.fireblocker.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root, 1 and 2 are the includes, and 3 to 9 are the
        // id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes sit inside slot 0 and are bound into slots 1 and 2 with their matching
        // layouts; the name, slot and layout arrays must stay index-aligned.
        sIncludes.setIncludes(0, 
            new String[] {"include_premium_features", "include_premium_products"},
            new int[] {1, 2},
            new int[] {R.layout.include_premium_features,
                R.layout.include_premium_products});
        // Views that have ids but no expressions still get a slot so the constructor can cast
        // them; for example, R.id.buy_button lands in slot 5 and becomes buyButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.screen_title, 3);
        sViewsWithIds.put(R.id.features_container, 4);
        sViewsWithIds.put(R.id.buy_button, 5);
        sViewsWithIds.put(R.id.bottom_text_container, 6);
        sViewsWithIds.put(R.id.terms_of_use, 7);
        sViewsWithIds.put(R.id.limited_version_button, 8);
        sViewsWithIds.put(R.id.privacy_policy, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for observing the included bindings; onFieldChange numbers
        // them 0 for products and 1 for include, which differs from the argument order here.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.bravaria.fireblocker.databinding.IncludePremiumFeaturesBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.bravaria.fireblocker.databinding.IncludePremiumProductsBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // This registers the include as a child of this binding, and the same is done for products
        // below.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag once it is mapped leaves setRootTag as the only tag placed on
        // the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.products);
        setRootTag(root);
        // This marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the invalidate-all bit 0x4, which
                // replaces any earlier per-include bits.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        products.invalidateAll();
        // Both children are invalidated before the rebind is requested, so they carry pending work
        // when executeBindings runs them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own bits are checked under the lock, and the children are polled after the lock is
        // released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (products.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both includes, so anything they observe follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        products.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping at the end of the class: 0 is products and 1 is
        // include. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProducts((com.bravaria.fireblocker.databinding.IncludePremiumProductsBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.bravaria.fireblocker.databinding.IncludePremiumFeaturesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProducts(com.bravaria.fireblocker.databinding.IncludePremiumProductsBinding Products, int fieldId) {
        // Only fieldId 0 sets products' bit 0x1 and reports the change as handled; any other
        // fieldId returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.bravaria.fireblocker.databinding.IncludePremiumFeaturesBinding Include, int fieldId) {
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
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, execution only forwards to the includes, in the same
        // order invalidateAll visits them.
        executeBindingsOn(include);
        executeBindingsOn(products);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): products
        flag 1 (0x2L): include
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
