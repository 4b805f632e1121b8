/*
 * Keeps the rich editor's cursor, or the last tapped point, visible above the soft keyboard and a
 * fixed 77dp bottom toolbar. When attached, it takes its first child and the rich_editor view, and
 * listens to the child's layout, to keyboard height changes and to editor selection changes. A
 * keyboard change sets the child's bottom margin to the keyboard plus toolbar plus navigation bar
 * heights. The shrinking child then triggers the layout listener, which scrolls by the height
 * lost. If the editor lacks focus, the last touch point is scrolled above the keyboard instead. A
 * selection change scrolls the cursor back between topOfScreen and the keyboard top. Detaching
 * removes the keyboard and selection listeners.
 */
package com.calbedor.mediacloud.edit.compose.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calbedor.mediacloud.R;

import jp.wasabeef.richeditor.RichEditor;

public class KeyboardCompatScrollView extends NestedScrollView {
    /**
     * The tag is RichEditor's simple name, so these logs appear under that name.
     */
    private static final String TAG = RichEditor.class.getSimpleName();
    /**
     * 底部固定布局高度 共77dp
     */
    private static final int EXTRA_BOTTOM_TOOLBAR_HEIGHT = ConvertUtils.dp2px(77);
    private ViewGroup childContent;
    /**
     * 当前界面高度
     */
    private int latestChildContentHeight;
    private RichEditor richEditor;
    /**
     * The raw screen Y of the last touch; 0 means no touch has been recorded yet.
     */
    private float latestClickPosY;
    /**
     * Holds the total height reserved at the bottom rather than a coordinate; screen_height minus
     * this gives the keyboard's top edge.
     */
    private int keyboardRawY;
    /**
     * The screen Y of the editor's top plus this view's top padding, taken once on the first
     * layout pass; 0 means not yet measured.
     */
    private float topOfScreen;
    private final int screen_height = ScreenUtils.getScreenHeight();

    public KeyboardCompatScrollView(Context context) {
        super(context);
    }

    public KeyboardCompatScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardCompatScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 当前点击位置
        latestClickPosY = ev.getRawY();
        return super.onInterceptTouchEvent(ev);
    }


    /**
     * 确保用户编辑的内容在键盘上
     */
    private boolean moveToSelection() {
        // Nothing happens unless the editor exists and has focus.
        if (richEditor == null || richEditor.hasFocus() == false) {
            return false;
        }
        Rect rect = richEditor.getSelectionRectOfWindow();
        // For example, with a screen height of 2340 and a reserved height of 1157, y2 is 1183.
        int y2 = screen_height - keyboardRawY;

        Log.i(TAG, "屏幕高度:" + screen_height + " 键盘y坐标:" + y2 + " 光标位置:" + rect.bottom);
        // 底部距离键盘为负值
        if (rect.bottom > y2) {
            Log.e(TAG, "光标位置超出下限");
            doContentScroll(rect.bottom - y2);
            return true;
        } else if (rect.bottom < topOfScreen) {
            Log.e(TAG, "光标位置超出上限");
            doContentScroll(rect.bottom - (int) topOfScreen);
            return true;
        }
        return false;
    }


    private ViewTreeObserver.OnGlobalLayoutListener onContentViewLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public void onGlobalLayout() {
            if (richEditor == null) return;
            // Measured only while topOfScreen is still 0, so later layouts reuse the first value.
            if (topOfScreen == 0) {
                // 获取滑动区域顶部坐标
                int[] location = new int[2];
                richEditor.getLocationOnScreen(location);
                topOfScreen = (location[1] + getPaddingTop());
                Log.e(TAG, "当前scrollview top:" + topOfScreen);
            }
            int i = childContent.getHeight();
            // Only shrinking scrolls: a drop from 3000 to 2200 scrolls by -800. Growth, and the
            // first pass when the stored height is 0, only record the height.
            if (i < latestChildContentHeight) {
                Log.i(TAG, "布局变小：滑动布局变化高度:" + i + "/" + latestChildContentHeight);
                doContentScroll(i - latestChildContentHeight);

            }
            latestChildContentHeight = i;
        }
    };

    /**
     * 监听布局、键盘和光标变化
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first child must be a ViewGroup; its FrameLayout.LayoutParams are changed whenever
        // the keyboard changes.
        childContent = (ViewGroup) getChildAt(0);
        // The editor may be absent, and then every listener below returns early.
        richEditor = findViewById(R.id.rich_editor);
        childContent.getViewTreeObserver().addOnGlobalLayoutListener(onContentViewLayoutListener);

        // The context is cast to Activity, so this view must live directly in an Activity context.
        KeyboardUtils.registerSoftInputChangedListener((Activity) getContext(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // 没有富文本编辑器在场
                if (richEditor == null) return;
                // 键盘顶部在屏幕多高 (高度 + 键盘以下高度)
                keyboardRawY = height + EXTRA_BOTTOM_TOOLBAR_HEIGHT + getNavBarHeight();
                Log.e(TAG, "输入栏部分高度计算：系统键盘" + height + " 底部导航栏：" + getNavBarHeight() + " 固定额外:" + EXTRA_BOTTOM_TOOLBAR_HEIGHT);

                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) childContent.getLayoutParams();
                // The margin reserves room at the bottom, which shrinks the child and lets the
                // layout listener scroll.
                lp.bottomMargin = keyboardRawY;
                childContent.setLayoutParams(lp);

                // 收起输入法
                if (height == 0) {
                    return;
                }
                // 富文本编辑器没有焦点时按点击位置滑动
                if (richEditor.hasFocus() == false
                ) {// 正常情况下水平线超出键盘上方即可
                    // Scrolls only if a touch was recorded and the result is positive. For
                    // example, a tap at 1500 with keyboard top at 2340 - 1157 = 1183 scrolls 317.
                    int i = ((int) latestClickPosY) - (screen_height - keyboardRawY);
                    if (latestClickPosY == 0 || i <= 0) return;
                    Log.e(TAG, "弹出键盘 距离底部高度：" + i);
                    doContentScroll(i);
                }
            }
        });
        if (richEditor != null) {
            // Each cursor move runs moveToSelection, which scrolls only when the editor has focus.
            richEditor.setOnSelectionChangeListener((rect) -> {
                Log.e(TAG, "富文本编辑器光标位置变化：bottom：" + rect.bottom);
                moveToSelection();
            });
        }
    }

    /**
     * 触发滑动
     *
     * @param y 高度差
     */
    private void doContentScroll(int y) {
        Log.e(TAG, "调用滑动：" + y);
        // A positive y moves further down the content, and a negative y moves back up.
        scrollBy(0, y);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(onContentViewLayoutListener);
        // The keyboard listener is unregistered through the hosting Activity's window.
        KeyboardUtils.unregisterSoftInputChangedListener(((Activity) getContext()).getWindow());
        if (richEditor != null) {
            // Clears the selection listener so the editor no longer calls back into this view.
            richEditor.setOnSelectionChangeListener(null);
        }
        super.onDetachedFromWindow();
    }

    /**
     * 获取底部导航栏高度
     */
    private int getNavBarHeight() {
        // Reads the system navigation_bar_height dimension, and returns 0 when that resource id is
        // not found.
        int result = 0;
        int resourceId = 0;
        //获取导航栏高度的资源id
        Resources resources = getResources();
        resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId != 0) {
            //根据资源ID获取响应的尺寸值
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
