/*
 * Shows a batch operation's outcome as a dialog: a title, a summary line counting successful and
 * failed reports, and a list of only the failed items. Its arguments Bundle must carry a
 * serialized OperationResult under the class's simple name and may carry a title under
 * OPERATIOIN_TITLE. onCreateView reads them and onViewCreated builds the views from them. The
 * confirm button only forwards to the listener set through setListener, so closing the dialog is
 * left to that listener.
 */
package com.calbedor.mediacloud.edit.operation.result;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditItemOperationResultBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OperationResultFragment extends DialogFragment {

    private OperationResult result;
    private String title;
    private RecyclerView failedRecyclerView;
    private OnConfirmListener mListener;

    /**
     * Bundle key for the dialog title; an empty or missing value falls back to 操作结果.
     */
    public static final String OPERATIOIN_TITLE = "operationTitle";

    public void setListener(OnConfirmListener listener) {
        this.mListener = listener;
    }

    public static OperationResultFragment newInstance(Bundle bundle) {
        OperationResultFragment fragment = new OperationResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must be present: result is read only here, and onViewCreated dereferences it
        // and its REPORTS list without checks.
        if (getArguments() != null) {
            result = (OperationResult) getArguments().getSerializable(OperationResult.class.getSimpleName());
            title = getArguments().getString(OPERATIOIN_TITLE);
        }
        View view = inflater.inflate(R.layout.edit_layout_operation_result, container, false);
        // Drops the dialog's title bar so only the inflated layout shows.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tv = view.findViewById(R.id.tv_title);
        if(!TextUtils.isEmpty(title)) {
            tv.setText(title);
        } else {
            tv.setText("操作结果");
        }
        // The summary is HTML so that the failed count renders in red; with 3 reports of which 1
        // has ISSUCCESS "true", it reads 1篇稿件成功，2篇稿件失败。 with the 2 in red.
        final String TITLE_TIP = "%d篇稿件成功，<font color=red>%d</font>篇稿件失败。";
        // Both counts call equals on each item's ISSUCCESS, so every item needs a non-null flag;
        // the two counts always add up to the list size.
        String tip = String.format(TITLE_TIP, getSuccessCount(result.getREPORTS()), getFailedCount(result.getREPORTS()));
        TextView tv_tip = view.findViewById(R.id.tv_tip);
        tv_tip.setText(Html.fromHtml(tip, Html.FROM_HTML_MODE_LEGACY));

        failedRecyclerView = view.findViewById(R.id.rv_result);
        failedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<OperationResultItem> failed = getFailed(result.getREPORTS());
        failedRecyclerView.setAdapter(new OperationResultAdapter(failed));
        // More than four failed rows get a fixed height from dp_370, so the list scrolls inside
        // the dialog; four or fewer, e.g. 3, wrap to their content.
        if(failed.size() > 4) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dp_370));
            failedRecyclerView.setLayoutParams(lp);
        }else{
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            failedRecyclerView.setLayoutParams(lp);
        }

        TextView tv_i_know = view.findViewById(R.id.tv_i_know);
        // The click does not dismiss the dialog; with no listener set, the button does nothing.
        tv_i_know.setOnClickListener(v -> {
            if(mListener != null) {
                mListener.onConfirm();
            }
        });
    }

    private int getSuccessCount(List<OperationResultItem> items) {
        int count = 0;
        for (OperationResultItem item : items) {
            if (item.getISSUCCESS().equals("true")) {
                count ++;
            }
        }
        return count;
    }

    private int getFailedCount(List<OperationResultItem> items) {
        int count = 0;
        for (OperationResultItem item : items) {
            if (!item.getISSUCCESS().equals("true")) {
                count ++;
            }
        }
        return count;
    }

    /**
     * Returns a copy of the given list without its successful items. The result's REPORTS stays
     * whole, so a recreated view counts the same again.
     */
    private List<OperationResultItem> getFailed(List<OperationResultItem> items) {
        List<OperationResultItem> failed = new ArrayList<>(items);
        Iterator<OperationResultItem> iterator = failed.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getISSUCCESS().equals("true")) {
                iterator.remove();
            }
        }
        return failed;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the window to full width, with height following content, on every resume.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Renders each failed item through the data-bound item layout.
     */
    public static class OperationResultAdapter extends BaseQuickAdapter<OperationResultItem, BaseViewHolder> {

        public OperationResultAdapter(List<OperationResultItem> items) {
            super(R.layout.edit_item_operation_result, items);
        }

        @Override
        protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
            // Creates the binding when a holder is made, so convert can fetch it with getBinding
            // instead of binding on every call.
            DataBindingUtil.bind(viewHolder.itemView);
        }

        @Override
        protected void convert(BaseViewHolder helper, OperationResultItem item) {
            if (item == null) return;
            EditItemOperationResultBinding binding = helper.getBinding();
            if (binding != null) {
                // executePendingBindings applies the new item at once, so a recycled row does not
                // briefly show the previous item's values.
                binding.setItem(item);
                binding.executePendingBindings();
            }
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
