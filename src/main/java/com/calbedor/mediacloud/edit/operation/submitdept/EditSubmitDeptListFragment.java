/*
 * Lists the CHILDREN of one SubmitDept taken from the arguments and turns a tap on a child into a
 * submission handled by the parent EditSubmitDeptTabFragment. When the global
 * getIsDepartmentOwnerForHBRB flag is 1, a tap stores the tapped department and opens
 * HbDepartChuandiUserSelectFragment with that department's USERS. The first picked user comes back
 * through onActivityResult and goes to the three-argument doSubmit. With any other flag value, the
 * tap marks that one child as selected, redraws the list and calls the two-argument doSubmit
 * straight away. Either path submits only if getParentFragment is a non-null
 * EditSubmitDeptTabFragment.
 */
package com.calbedor.mediacloud.edit.operation.submitdept;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.edit.operation.submitdept.entity.SubmitDept;
import com.calbedor.mediacloud.plan.report.entity.ReportExecutor;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;
import com.calbedor.mediacloud.resource.dept.HbDepartChuandiUserSelectFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 稿件提交右侧子部门列表
 */
public class EditSubmitDeptListFragment extends BaseFragment {
    /**
     * Matched in onActivityResult so that only the user picker's result is handled as a department
     * submission.
     */
    private static final int REQUEST_CODE_SELECT_USER = 302;

    private RecyclerView mRv;
    private DeptListAdapter adapter;
    /**
     * Kept so the picker result, which arrives later, can still name the parent department in the
     * confirm dialog.
     */
    private SubmitDept parent;
    /**
     * Set only on the owner-flag path and read when the picker returns; if it is still null, the
     * returned user is ignored.
     */
    private SubmitDept currentClickChannel; // 点击的当前子部门

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code with no layout file, and the RecyclerView is the whole
        // fragment view.
        mRv = new RecyclerView(getContext());
        initView(mRv);
        return mRv;
    }

    private void initView(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no arguments, or no SubmitDept stored under its class simple name, no adapter is
        // set and the list stays blank.
        if (getArguments() != null) {
            SubmitDept parent = (SubmitDept) getArguments().getSerializable(SubmitDept.class.getSimpleName());
            this.parent = parent;
            if (parent != null) {
                // The adapter wraps the CHILDREN list itself, so the setSelected calls below
                // change the same objects the adapter draws.
                rv.setAdapter(adapter = new DeptListAdapter(parent.getCHILDREN()));
                adapter.setOnItemClickListener((adapter, view, position) -> {
                    // The flag is read on every tap rather than once, so each tap follows the
                    // current app config.
                    if (BasicApplication.appConfig.getGlobal().getIsDepartmentOwnerForHBRB() == 1) {
                        SubmitDept currentChannel = (SubmitDept) (adapter.getItem(position));
                        this.currentClickChannel = currentChannel;
                        // 跳转到人员选择界面
                        Bundle bundle = new Bundle();
                        // The picker gets a ReportGroup built from DEPARTMENTALDOCID and
                        // DEPARTNAME, and the candidate users as a JSON list under the key
                        // "ReportExecutors".
                        bundle.putSerializable(ReportGroup.class.getSimpleName(), new ReportGroup(currentChannel.getDEPARTMENTALDOCID(), currentChannel.getDEPARTNAME()));
                        bundle.putString(ReportExecutor.class.getSimpleName() + "s", GsonUtils.toJson(contactToReportExecutor(currentChannel.getUSERS())));
                        // Started for a result so the chosen users come back to this fragment's
                        // onActivityResult with REQUEST_CODE_SELECT_USER.
                        WrapperActivity.go(this, HbDepartChuandiUserSelectFragment.class.getCanonicalName(), bundle, REQUEST_CODE_SELECT_USER, false);
                    } else {
                        SubmitDept currentChannel = (SubmitDept) (adapter.getItem(position));
                        // The old state is read before all rows are cleared, so tapping the
                        // selected row again deselects it. Example: row 2 is selected and row 2 is
                        // tapped, so every row becomes false. Tapping row 3 then selects only row
                        // 3. doSubmit is called in both cases.
                        boolean isSelect = currentChannel.isSelected();
                        // 类似RadioButton 单选
                        for (SubmitDept item : (parent.getCHILDREN()))
                            (item).setSelected(false);
                        currentChannel.setSelected(!isSelect);
                        adapter.notifyDataSetChanged();
                        EditSubmitDeptTabFragment pf = (EditSubmitDeptTabFragment) getParentFragment();
                        if (pf != null) {
                            // doSubmit only opens a confirm dialog; nothing is sent until the user
                            // presses OK there.
                            pf.doSubmit(parent, currentChannel);
                        }
                    }

                });
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned Intent with this request code is processed.
        if (requestCode == REQUEST_CODE_SELECT_USER && data != null) {
            Bundle bundle = data.getBundleExtra("ResultBundle");
            if (bundle != null) {
                Type type = new TypeToken<List<ReportExecutor>>() {
                }.getType();
                // Reads the same "ReportExecutors" key this fragment used when opening the picker.
                List<ReportExecutor> users = (List<ReportExecutor>) GsonUtils.fromJson(bundle.getString(ReportExecutor.class.getSimpleName() + "s"), type);
                if (users != null && users.size() > 0) {
                    // Only the first returned user is submitted, even if the picker sends back
                    // several.
                    ReportExecutor user = users.get(0);
                    if (currentClickChannel != null) {// 提交至所点击的部门
                        EditSubmitDeptTabFragment pf = (EditSubmitDeptTabFragment) getParentFragment();
                        if (pf != null) {
                            pf.doSubmit(parent, currentClickChannel, user.getUSERNAME());
                        }

                    }
                }
            }
        }
    }

    /**
     * Copies each Contact's USERID, as a string, and TRUENAME into a new ReportExecutor, keeping
     * the list order; an empty list gives an empty list.
     */
    private List<ReportExecutor> contactToReportExecutor(List<Contact> contacts) {
        List<ReportExecutor> reportExecutors = new ArrayList<>();
        for (Contact c : contacts) {
            ReportExecutor ru = new ReportExecutor();
            ru.setUSERID(String.valueOf(c.getUSERID()));
            ru.setUSERNAME(c.getTRUENAME());
            reportExecutors.add(ru);
        }
        return reportExecutors;
    }

    private static class DeptListAdapter extends BaseQuickAdapter<SubmitDept, BaseViewHolder> {

        DeptListAdapter(List<SubmitDept> data) {
            super(R.layout.edit_item_submit_dept, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SubmitDept item) {
            // A null item leaves the recycled row showing whatever it was last bound to.
            if (item == null) return;
            helper.setText(R.id.tv_dept, item.getDEPARTNAME());
            // Both branches set a background because row views are reused; otherwise a reused row
            // would keep another row's highlight.
            if (item.isSelected()) {
                helper.itemView.setBackgroundColor(Color.parseColor("#EDEDED"));
            } else {
                helper.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }
    }


}
