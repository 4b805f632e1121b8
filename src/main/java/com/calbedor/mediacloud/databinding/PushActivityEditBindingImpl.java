/*
 * Binds the push edit screen. The constructor maps the inflated views into 22 slots and hands them
 * to the base class. Each binding pass copies the current push's title, link, content and five
 * radio flags into the views. Text watchers and check listeners, attached on the first pass, write
 * what the user enters back into whatever push is current. setPush and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings clears the bits and redraws everything
 * from mPush. A null push leaves the views as they are.
 */
package com.calbedor.mediacloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

public class PushActivityEditBindingImpl extends PushActivityEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root layout, so the 21 named views take slots 1 to 21; that is why
        // mapBindings is asked for 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.et_link, 2);
        sViewsWithIds.put(R.id.et_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.rb_all, 5);
        sViewsWithIds.put(R.id.rb_android, 6);
        sViewsWithIds.put(R.id.rb_ios, 7);
        sViewsWithIds.put(R.id.rb_now, 8);
        sViewsWithIds.put(R.id.rb_timing, 9);
        sViewsWithIds.put(R.id.rg_platform, 10);
        sViewsWithIds.put(R.id.rg_time, 11);
        sViewsWithIds.put(R.id.rl_back, 12);
        sViewsWithIds.put(R.id.rl_top, 13);
        sViewsWithIds.put(R.id.tv_positive, 14);
        sViewsWithIds.put(R.id.tv_tab_remark, 15);
        sViewsWithIds.put(R.id.tv_tab_time, 16);
        sViewsWithIds.put(R.id.tv_tab_timing, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.view1, 19);
        sViewsWithIds.put(R.id.view2, 20);
        sViewsWithIds.put(R.id.view3, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PushActivityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the slot array from sViewsWithIds. The private
        // constructor then casts each slot to the type the base class expects, so a view whose
        // type changes in the layout fails here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PushActivityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared and this binding is attached with
        // setRootTag, and then invalidateAll schedules the first pass, which fills the fields and
        // installs the listeners.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full refresh and bit 0x1 is set by setPush. executeBindings
                // treats both the same way and rebinds everything.
                mDirtyFlags = 0x2L;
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
        // 37 is the id that setPush reports through notifyPropertyChanged. Any other id returns
        // false and leaves mPush untouched.
        if (37 == variableId) {
            setPush((com.calbedor.mediacloud.push.Push) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPush(@Nullable com.calbedor.mediacloud.push.Push push) {
        // The push is stored before the flag is set, so the pass that requestRebind schedules
        // reads the new value.
        this.mPush = push;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before mPush is read. A setPush that arrives
            // during the pass sets them again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        // The listeners are attached before the values are written. Each change below therefore
        // fires them, and they write the value just read back into the push. For example,
        // setChecked(true) from isAll() calls setAll(true) again.
        installListeners();
        com.calbedor.mediacloud.push.Push push = mPush;
        if (push != null) {
            // Two-way: the fields show the push, and what is typed or ticked goes back into it.
            setIfChanged(this.etTitle, push.getTitle());
            setIfChanged(this.etLink, push.getLink());
            setIfChanged(this.etContent, push.getContent());
            this.rbAll.setChecked(push.isAll());
            this.rbIos.setChecked(push.isIOS());
            this.rbAndroid.setChecked(push.isAndroid());
            this.rbNow.setChecked(push.isNow());
            this.rbTiming.setChecked(push.isTiming());
        }
    }

    /**
     * Starts false, and after the first call it stops installListeners from adding a second
     * watcher or listener on later passes.
     */
    private boolean listenersInstalled;

    /**
     * Skips setText when the view already shows equal text, because setText would fire the watcher
     * and write the same string back. TextUtils.equals compares contents, so a null value against
     * empty text still counts as a change.
     */
    private static void setIfChanged(android.widget.EditText view, String value) {
        if (!android.text.TextUtils.equals(view.getText(), value)) {
            view.setText(value);
        }
    }

    private void installListeners() {
        if (listenersInstalled) return;
        listenersInstalled = true;
        // Each watcher reads mPush at the moment of the edit, so after setPush the same watchers
        // write into the new push.
        this.etTitle.addTextChangedListener(new Watcher() {
            @Override
            void changed(com.calbedor.mediacloud.push.Push push, String text) {
                push.setTitle(text);
            }
        });
        this.etLink.addTextChangedListener(new Watcher() {
            @Override
            void changed(com.calbedor.mediacloud.push.Push push, String text) {
                push.setLink(text);
            }
        });
        this.etContent.addTextChangedListener(new Watcher() {
            @Override
            void changed(com.calbedor.mediacloud.push.Push push, String text) {
                push.setContent(text);
            }
        });
        // Each listener acts only when its button becomes checked, and then passes true to the
        // matching setter. Unchecking calls nothing, and a null mPush is skipped.
        this.rbAll.setOnCheckedChangeListener((v, checked) -> { if (checked && mPush != null) mPush.setAll(true); });
        this.rbIos.setOnCheckedChangeListener((v, checked) -> { if (checked && mPush != null) mPush.setIOS(true); });
        this.rbAndroid.setOnCheckedChangeListener((v, checked) -> { if (checked && mPush != null) mPush.setAndroid(true); });
        this.rbNow.setOnCheckedChangeListener((v, checked) -> { if (checked && mPush != null) mPush.setNow(true); });
        this.rbTiming.setOnCheckedChangeListener((v, checked) -> { if (checked && mPush != null) mPush.setTiming(true); });
    }

    /**
     * Shared base for the three text watchers. Only afterTextChanged does anything: it passes the
     * whole current text to changed as a String.
     */
    private abstract class Watcher implements android.text.TextWatcher {
        abstract void changed(com.calbedor.mediacloud.push.Push push, String text);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            if (mPush != null) {
                changed(mPush, s.toString());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
