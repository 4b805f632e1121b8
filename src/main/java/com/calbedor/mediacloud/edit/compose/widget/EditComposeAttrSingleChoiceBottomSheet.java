/*
 * Shows a list of strings in a bottom sheet with the current value highlighted, and reports the
 * tapped string before closing. show() puts a copy of the list and the selected value into the
 * fragment arguments and shows the sheet. onViewCreated reads both back, and initView builds the
 * adapter. The adapter's callback updates the local selection, forwards the string to the caller's
 * listener if one is set, then dismisses. The listener is held only in a field, unlike the data,
 * which lives in the arguments.
 */
package com.calbedor.mediacloud.edit.compose.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calbedor.mediacloud.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容编排的一些选择
 */
public class EditComposeAttrSingleChoiceBottomSheet extends BottomSheetDialogFragment {

    /**
     * The list and selected value travel in the arguments bundle, so the framework keeps them when
     * it recreates the fragment.
     */
    private static final String ARG_KEY_DATAS = "arg_key_datas";
    private static final String ARG_KEY_SELECTED = "arg_key_selected";
    private List<String> datas;
    private String selected;

    /**
     * @param datas       展示的数据
     * @return 用于监听选择
     */
    public static EditComposeAttrSingleChoiceBottomSheet show(FragmentManager fragmentManager, @NonNull List<String> datas, @NonNull String selected) {
        Bundle args = new Bundle();
        // putStringArrayList needs an ArrayList, so the caller's list is copied; later changes to
        // that list do not reach the sheet.
        args.putStringArrayList(ARG_KEY_DATAS, new ArrayList<>(datas));
        args.putString(ARG_KEY_SELECTED, selected);

        EditComposeAttrSingleChoiceBottomSheet fragment = new EditComposeAttrSingleChoiceBottomSheet();
        fragment.setArguments(args);
        // The simple class name is used as the fragment tag.
        fragment.show(fragmentManager, EditComposeAttrSingleChoiceBottomSheet.class.getSimpleName());
        // Returned so the caller can chain setOnItemSelectedListener; the field is only read when
        // a row is tapped.
        return fragment;
    }

    private EditComposeAttrSingleChoiceListAdapter adapter;
    private EditComposeAttrSingleChoiceListAdapter.OnItemSelectedListener onItemSelectedListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is cast to RecyclerView in initView, so the layout's root must be a
        // RecyclerView.
        return inflater.inflate(R.layout.edit_layout_custom_single_choice, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // show() sets these arguments, and initView hands datas and selected straight to the
        // adapter, which searches datas for the selected string.
        if (getArguments() != null) {
            datas = getArguments().getStringArrayList(ARG_KEY_DATAS);
            selected = getArguments().getString(ARG_KEY_SELECTED);
        }
        initView();
    }


    /**
     * Can be called before or after the view exists, because the adapter callback reads this field
     * only at tap time.
     */
    public EditComposeAttrSingleChoiceBottomSheet setOnItemSelectedListener(EditComposeAttrSingleChoiceListAdapter.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
        return this;
    }

    private void initView() {
        RecyclerView rv = (RecyclerView) getView();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new EditComposeAttrSingleChoiceListAdapter(datas, selected);
        rv.setAdapter(adapter);
        // The order matters: record the choice, tell the caller, then close the sheet, so the
        // caller sees the value before the dismissal.
        adapter.setOnItemSelectedListener((t) -> {
            selected = t;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onSelected(t);
            }
            dismiss();
        });

    }
}
