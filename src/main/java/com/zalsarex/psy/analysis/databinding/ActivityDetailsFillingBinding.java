package com.zalsarex.psy.analysis.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalsarex.psy.analysis.R;

/**
 * Binding for activity_details_filling: it holds view references only and has no variables or
 * expressions.
 */
public class ActivityDetailsFillingBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot index in the array from mapBindings; slot 0 is the root, so the 6
        // ids fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_name, 1);
        sViewsWithIds.put(R.id.text_age, 2);
        sViewsWithIds.put(R.id.button_gender, 3);
        sViewsWithIds.put(R.id.button_male, 4);
        sViewsWithIds.put(R.id.button_female, 5);
        sViewsWithIds.put(R.id.button_start, 6);
    }
    // views
    @NonNull
    public final RadioButton buttonFemale;
    @NonNull
    public final RadioGroup buttonGender;
    @NonNull
    public final RadioButton buttonMale;
    @NonNull
    public final Button buttonStart;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText textAge;
    @NonNull
    public final EditText textName;

    private long mDirtyFlags = -1;

    public ActivityDetailsFillingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Passing 7 reserves the root slot plus the six id'd views; the casts below depend on
        // those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buttonFemale = (RadioButton) bindings[5];
        this.buttonGender = (RadioGroup) bindings[3];
        this.buttonMale = (RadioButton) bindings[4];
        this.buttonStart = (Button) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared here and then replaced by setRootTag, so the layout tag is not
        // left on the view.
        this.mboundView0.setTag(null);
        this.textAge = (EditText) bindings[2];
        this.textName = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1L is the only flag (see the flag mapping), so this marks everything
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        return true;
    }
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityDetailsFillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailsFillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDetailsFillingBinding>inflate(inflater, R.layout.activity_details_filling, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDetailsFillingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailsFillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and without attaching, then calling bind, reaches the same tag
        // check as the other overloads.
        return bind(inflater.inflate(R.layout.activity_details_filling, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDetailsFillingBinding  bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailsFillingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's throws here, so a view from a different layout
        // cannot be bound.
        if (!"layout/activity_details_filling_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailsFillingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end
    */
}
