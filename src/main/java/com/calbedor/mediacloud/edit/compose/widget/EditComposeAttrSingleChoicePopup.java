/*
 * Shows the same single-choice string list as the bottom-sheet version, but as a bottom popup from
 * the XPopup library. The constructor stores the list and the current value. onCreate builds the
 * adapter on the popup's inflated view. A tap updates the local selection, forwards the string to
 * the optional listener, then dismisses the popup.
 */
package com.calbedor.mediacloud.edit.compose.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.calbedor.mediacloud.R;

import java.util.List;

/**
 * 单选列表弹窗
 */
@Deprecated
public class EditComposeAttrSingleChoicePopup extends BottomPopupView {

    private EditComposeAttrSingleChoiceListAdapter adapter;
    private List<String> datas;
    private String selected;

    public EditComposeAttrSingleChoicePopup(@NonNull Context context, List<String> datas, String selected
    ) {
        super(context);
        this.datas=datas;
        this.selected=selected;
    }

    /**
     * Leaves datas and selected null; initView passes them to the adapter, whose string
     * constructor reads the size of the list.
     */
    public EditComposeAttrSingleChoicePopup(@NonNull Context context) {
        super(context);
    }

// 回调
private EditComposeAttrSingleChoiceListAdapter.OnItemSelectedListener onItemSelectedListener;

    /**
     * Returns this for chaining; the field is read only when a row is tapped, so setting it after
     * construction is enough.
     */
    public EditComposeAttrSingleChoicePopup setOnItemSelectedListener(EditComposeAttrSingleChoiceListAdapter.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        // getPopupImplView is the view inflated from getImplLayoutId, so that layout's root must
        // be a RecyclerView.
        RecyclerView rv = (RecyclerView) getPopupImplView();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new EditComposeAttrSingleChoiceListAdapter(datas,selected);
        rv.setAdapter(adapter);
        // Records the choice, notifies the caller, then dismisses, in the same order as the
        // bottom-sheet variant.
        adapter.setOnItemSelectedListener((t) -> {
            selected=t;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onSelected(t);
            }
            dismiss();
        });

    }

    @Override
    protected int getImplLayoutId() {
        // Uses the same layout as the bottom-sheet variant.
        return R.layout.edit_layout_custom_single_choice;
    }



}
