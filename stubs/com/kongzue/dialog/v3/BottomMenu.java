// Stand-in for Kongzue DialogV3's com.kongzue.dialog.v3.BottomMenu (library not served): a list of texts at the
// bottom of the screen with a cancel row; a tap hands text and index to the listener and closes the menu.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws one plain list with a fixed cancel text "取消" and no title, whatever DialogSettings.style
 * holds, while the library's menu can take a title and its own cancel text.
 */
public class BottomMenu extends BaseDialog {

    private final List<String> menuTexts = new ArrayList<>();
    private OnMenuItemClickListener onMenuItemClickListener;

    private BottomMenu(AppCompatActivity context) {
        this.context = new WeakReference<>(context);
    }

    public static BottomMenu show(AppCompatActivity context, List<String> menuTexts, OnMenuItemClickListener listener) {
        BottomMenu menu = new BottomMenu(context);
        if (menuTexts != null) {
            menu.menuTexts.addAll(menuTexts);
        }
        menu.onMenuItemClickListener = listener;
        menu.show();
        Window window = menu.dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return menu;
    }

    public static BottomMenu show(AppCompatActivity context, String[] menuTexts, OnMenuItemClickListener listener) {
        return show(context, menuTexts == null ? null : Arrays.asList(menuTexts), listener);
    }

    @Override
    public void show() {
        showDialog();
    }

    /**
     * Empty in this stub, so nothing is redrawn after the menu is shown.
     */
    @Override
    public void refreshView() {
    }

    @Override
    public void bindView(View rootView) {
        Context context = rootView.getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        for (int i = 0; i < menuTexts.size(); i++) {
            final int index = i;
            TextView item = row(context, menuTexts.get(i), 0xFF007AFF);
            item.setOnClickListener(v -> {
                if (onMenuItemClickListener != null) {
                    onMenuItemClickListener.onClick(menuTexts.get(index), index);
                }
                doDismiss();
            });
            list.addView(item);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        TextView cancel = row(context, "取消", 0xFF666666);
        cancel.setOnClickListener(v -> doDismiss());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(8);
        root.addView(cancel, lp);
        ((ViewGroup) rootView).addView(root);
    }

    private TextView row(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(0xFFFFFFFF);
        tv.setPadding(0, dp(14), 0, dp(14));
        return tv;
    }
}
