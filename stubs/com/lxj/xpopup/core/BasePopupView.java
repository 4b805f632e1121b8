// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (library not served): a full-window FrameLayout laid
// over the activity's decor view. show() builds the popup's content once (getImplLayoutId, onCreate), adds the
// overlay and calls the callbacks; dismiss() removes it. A tap outside the content or the back key dismisses it
// when the options allow. No animation.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Two flags drive the life cycle: created makes initPopupContent, onCreate and the onCreated
 * callback run once per instance, and showing makes a repeated show or dismiss return early.
 * Options are read through info(), which fills popupInfo with defaults on first use, so a popup
 * made without the builder still works. Each show that gets past the activity check builds fresh
 * full-window params, lets doLayout adjust them, and re-adds the view to the decor after detaching
 * it from any earlier parent. dismiss hides the keyboard and detaches, then runs onDismiss, the
 * callback and any dismissWith task, in that order.
 */
public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    private boolean created;
    private boolean showing;
    private Runnable afterDismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** The layout of the popup's own content; 0 when a subclass builds it in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The container that holds the content; taps outside it count as outside the popup. */
    protected ViewGroup getPopupContentView() {
        return this;
    }

    /** The content inflated from getImplLayoutId. */
    public View getPopupImplView() {
        ViewGroup container = getPopupContentView();
        return container == this || container.getChildCount() == 0 ? null : container.getChildAt(0);
    }

    /** Puts the content into its container; called once, before onCreate. */
    protected void initPopupContent() {
        addImplView(getPopupContentView());
    }

    protected void addImplView(ViewGroup container) {
        if (getImplLayoutId() != 0 && container.getChildCount() == 0) {
            View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
            container.addView(impl);
        }
    }

    /** Places the content before each show (used by popups that follow a view). */
    protected void doLayout(ViewGroup.MarginLayoutParams overlayParams) {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    private PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    private XPopupCallback callback() {
        return info().xPopupCallback;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            if (callback() != null) {
                callback().onCreated();
            }
        }
        if (callback() != null) {
            callback().beforeShow();
        }
        setBackgroundColor(info().hasShadowBg ? 0x7F000000 : 0x00000000);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        doLayout(params);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, params);
        showing = true;
        requestFocus();
        onShow();
        if (callback() != null) {
            callback().onShow();
        }
        if (info().autoFocusEditText || info().autoOpenSoftInput) {
            EditText editText = findEditText(this);
            if (editText != null) {
                editText.requestFocus();
                if (info().autoOpenSoftInput) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // These run synchronously before dismiss returns, unlike XPopup, whose dismiss plays an
        // exit animation first and calls onDismiss and the callback only once it has ended.
        onDismiss();
        if (callback() != null) {
            callback().onDismiss();
        }
        if (afterDismiss != null) {
            Runnable r = afterDismiss;
            afterDismiss = null;
            r.run();
        }
    }

    /** Dismisses, then runs the given task. */
    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        if (showing) {
            dismiss();
        } else {
            afterDismiss = null;
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && info().dismissOnTouchOutside) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            content.getHitRect(rect);
            if (content == this || !rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        // The popup is modal: touches never reach the screen beneath it.
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                boolean handled = callback() != null && callback().onBackPressed();
                if (!handled && info().dismissOnBackPressed) {
                    dismiss();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
