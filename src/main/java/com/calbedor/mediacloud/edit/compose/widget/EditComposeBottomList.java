/*
 * Shows a plain list of strings in a bottom sheet, with an optional cancel row under it. show()
 * puts a copy of the list and the cancel flag into the fragment arguments and shows the sheet.
 * onViewCreated reads them back, and initView wires the list and the cancel row. Tapping an item
 * passes its string and position to the optional listener, then dismisses. Tapping cancel only
 * dismisses, without calling the listener. Rows show text only and keep no selection state.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calbedor.mediacloud.R;

import java.util.ArrayList;
import java.util.List;

public class EditComposeBottomList extends BottomSheetDialogFragment {

    /**
     * The keys for the arguments bundle, which holds the data so the framework can rebuild the
     * sheet.
     */
    private static final String ARG_KEY_DATAS = "arg_key_datas";
    private static final String ARG_KEY_IS_SHOW_CANCEL_BTN = "arg_key_is_show_cancel_btn";
    private List<String> datas;
    /**
     * Defaults to true, and the argument is also read with a true default, so a missing flag shows
     * the cancel row.
     */
    private boolean isShowCancelBtn = true;

    /**
     * @param datas           展示的数据
     * @return 用于监听选择
     */
    public static EditComposeBottomList show(FragmentManager fragmentManager, @NonNull List<String> datas, boolean isShowCancel) {
        Bundle args = new Bundle();
        // Copied into an ArrayList because the bundle stores only that type; the caller's list is
        // not shared.
        args.putStringArrayList(ARG_KEY_DATAS, new ArrayList<>(datas));
        args.putBoolean(ARG_KEY_IS_SHOW_CANCEL_BTN, isShowCancel);

        EditComposeBottomList fragment = new EditComposeBottomList();
        fragment.setArguments(args);
        fragment.show(fragmentManager, EditComposeBottomList.class.getSimpleName());
        return fragment;
    }

    private BottomListAdapter adapter;

    // 回调
    private OnItemClickListener onItemClickListener;

    /**
     * Returns this so it can be chained after show(); the listener is read only when an item is
     * tapped.
     */
    public EditComposeBottomList setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain the recyclerView list and the fl_cancel_container row that
        // initView looks up.
        return inflater.inflate(R.layout.edit_layout_custom_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            datas = getArguments().getStringArrayList(ARG_KEY_DATAS);
            // If getArguments() returns null, datas stays null and isShowCancelBtn keeps its field
            // default of true.
            isShowCancelBtn = getArguments().getBoolean(ARG_KEY_IS_SHOW_CANCEL_BTN, true);
        }
        initView();
    }


    private void initView() {
        RecyclerView rv = getView().findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BottomListAdapter(datas);
        rv.setAdapter(adapter);
        // The string is read from the adapter's data at the clicked position; for ["a","b","c"],
        // tapping the third row reports "c" and 2.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            String str = (String) adapter1.getData().get(position);
            if (onItemClickListener != null) {
                onItemClickListener.onClick(str, position);
            }
            // The sheet dismisses after every item tap, whether or not a listener is set.
            dismiss();
        });
        View cancelContainer = getView().findViewById(R.id.fl_cancel_container);
        if (isShowCancelBtn) {
            cancelContainer.setVisibility(View.VISIBLE);
            // Cancel closes the sheet without calling onItemClickListener, so the caller gets no
            // event for it.
            cancelContainer.setOnClickListener(v -> dismiss());
        } else {
            cancelContainer.setVisibility(View.GONE);
        }
    }

    public interface OnItemClickListener {
        void onClick(String item, int position);
    }


    /**
     * A non-static inner class, so each adapter holds a reference to its sheet.
     */
    public class BottomListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public BottomListAdapter(@Nullable List<String> data) {
            super(R.layout.edit_item_custom_xpopup_bottom_sheet, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String s) {
            // Only the text is bound, with no selection state, unlike the single-choice adapter.
            holder.setText(R.id.tv_text, s);

        }
    }

}
