/*
 * Shows a bottom sheet with a FontResizeView and saves the chosen font size in SPUtils under
 * "mediabigdata_font_size". The static show() creates the sheet and returns it so the caller can
 * then attach an OnFontChangeListener. Once the view is created, each size change from the resize
 * view goes to that listener and is then saved. The size shown at open is read back from the same
 * key, or 300 if nothing was saved.
 */
package com.calbedor.mediacloud.mediabigdata.hot.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calbedor.mediacloud.R;

public class FontResizeBottomSheet extends BottomSheetDialogFragment {

    private OnFontChangeListener mChangeListener;
    private FontResizeView resizeView;

    /**
     * The fragment's class simple name is the tag, and the returned instance is where the caller
     * sets the listener.
     */
    public static FontResizeBottomSheet show(FragmentManager manager) {
        FontResizeBottomSheet fragment = new FontResizeBottomSheet();
        fragment.show(manager, FontResizeBottomSheet.class.getSimpleName());
        return fragment;
    }

    public void setFontChangeListener(OnFontChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 去除默认背景灰色区域
        if(getDialog()!=null&&getDialog().getWindow()!=null)
            getDialog().getWindow().setDimAmount(0);
    }

    /**
     * FLAG_NOT_FOCUSABLE stops the sheet's window from taking input focus. This step calls
     * getDialog() without the null check that onStart uses.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 对话框窗口不获取焦点
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE ,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        return inflater.inflate(R.layout.mediabigdata_font_resize_bottom_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        resizeView = view.findViewById(R.id.font_resize);
        // The size is saved only when a listener is set, and only after that listener has been
        // told.
        resizeView.setOnFontChangeListener(fontSize -> {
            if(mChangeListener != null) {
                mChangeListener.onFontChange(fontSize);
                SPUtils.getInstance().put("mediabigdata_font_size", fontSize);
            }
        });
        // This reads the key written above and falls back to 300, so the first open starts at that
        // size.
        resizeView.setFontSize(SPUtils.getInstance().getInt("mediabigdata_font_size", 300));
    }

    /**
     * This is the caller's hook, and it receives the int size that FontResizeView reports.
     */
    public interface OnFontChangeListener {
        void onFontChange(int fontSize);
    }
}
