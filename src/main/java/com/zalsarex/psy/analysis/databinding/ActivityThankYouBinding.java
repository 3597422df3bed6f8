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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalsarex.psy.analysis.R;

/**
 * Binding for activity_thank_you: it holds view references only.
 */
public class ActivityThankYouBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // text_upload_status takes slot 1 and button_home slot 2; the root LinearLayout is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_upload_status, 1);
        sViewsWithIds.put(R.id.button_home, 2);
    }
    // views
    @NonNull
    public final Button buttonHome;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView textUploadStatus;

    /**
     * Begins fully dirty; the constructor's invalidateAll sets the one flag, 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityThankYouBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 covers the root plus the two mapped ids; the field casts below read these slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.buttonHome = (Button) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapped, the root's layout tag is cleared, so bind() from this class rejects it
        // afterwards.
        this.mboundView0.setTag(null);
        this.textUploadStatus = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read and reset in executeBindings.
        synchronized(this) {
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
        // Accepts any id with true and keeps nothing; no variables exist in this layout.
        return true;
    }
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind beyond resetting the flag; the upload status text is set from
        // ThankYouActivity.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityThankYouBinding>inflate(inflater, R.layout.activity_thank_you, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_thank_you, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityThankYouBinding  bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityThankYouBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries the activity_thank_you root tag; for example, a root from
        // another layout fails.
        if (!"layout/activity_thank_you_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityThankYouBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end
    */
}
