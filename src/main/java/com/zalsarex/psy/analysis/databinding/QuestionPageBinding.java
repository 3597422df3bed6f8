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
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalsarex.psy.analysis.R;

/**
 * Binding for question_page: it holds view references only and has no variables or expressions.
 */
public class QuestionPageBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices 1 to 5 belong to the id'd views; slot 0 is the ScrollView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_question_number, 1);
        sViewsWithIds.put(R.id.question_text, 2);
        sViewsWithIds.put(R.id.question_options_radio_group, 3);
        sViewsWithIds.put(R.id.question_prev_page, 4);
        sViewsWithIds.put(R.id.question_next_page, 5);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final Button questionNextPage;
    @NonNull
    public final RadioGroup questionOptionsRadioGroup;
    @NonNull
    public final Button questionPrevPage;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final TextView textQuestionNumber;

    private long mDirtyFlags = -1;

    public QuestionPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 6 covers the root plus five views; changing the layout ids means changing this
        // size and the casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // The layout tag is removed from the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        this.questionNextPage = (Button) bindings[5];
        this.questionOptionsRadioGroup = (RadioGroup) bindings[3];
        this.questionPrevPage = (Button) bindings[4];
        this.questionText = (TextView) bindings[2];
        this.textQuestionNumber = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty flag exists (0x1L), so setting it invalidates the whole binding.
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
    public static QuestionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<QuestionPageBinding>inflate(inflater, R.layout.question_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestionPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.question_page, null, false), bindingComponent);
    }
    @NonNull
    public static QuestionPageBinding  bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag comparison uses equals on the literal, so a null tag fails the check and throws
        // instead of raising a NullPointerException.
        if (!"layout/question_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuestionPageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end
    */
}
