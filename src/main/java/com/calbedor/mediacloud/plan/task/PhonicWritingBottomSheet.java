package com.calbedor.mediacloud.plan.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calbedor.mediacloud.R;

import jp.wasabeef.richeditor.phonic_writing.PhonicWritingWidget;

/**
 * 描述：按住说话
 */
public class PhonicWritingBottomSheet extends BottomSheetDialogFragment {
    private static final String EDIT_VIEW_ID = "EditViewId";
    private View editView;

    /**
     * The edit view is set before show() so it is already in place when onCreateView hands it to
     * the widget; its id goes with the arguments, so a sheet the system recreates finds it again.
     */
    public static PhonicWritingBottomSheet show(FragmentManager fm,View editView) {
        PhonicWritingBottomSheet sheet = new PhonicWritingBottomSheet();
        sheet.setEditView(editView);
        Bundle args = new Bundle();
        args.putInt(EDIT_VIEW_ID, editView.getId());
        sheet.setArguments(args);
        sheet.show(fm, PhonicWritingBottomSheet.class.getSimpleName());
        return sheet;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be null here, so the dim change is skipped in that case.
        if (null != getDialog() && null != getDialog().getWindow()) {
            getDialog().getWindow().setDimAmount(0.0f);//让背景透明
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A not-focusable window does not take input focus, so the edit view behind the sheet
        // keeps it while voice input is shown.
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        final View inflate = inflater.inflate(R.layout.task_phonic_writing_bottom_sheet, container, false);

        PhonicWritingWidget phonicWritingWidget = inflate.findViewById(R.id.phonic_writing_widget);
        if (editView == null) {
            editView = requireActivity().findViewById(requireArguments().getInt(EDIT_VIEW_ID));
        }
        phonicWritingWidget.setEditView(editView);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.iv_show_keyboard).setOnClickListener(v -> {
            // Switches back to typing: the sheet closes first, then the soft input is requested for
            // the edit view.
            dismiss();
            KeyboardUtils.showSoftInput(editView);
        });

        view.findViewById(R.id.iv_dismiss).setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setEditView(View editView) {
        this.editView = editView;
    }
}
