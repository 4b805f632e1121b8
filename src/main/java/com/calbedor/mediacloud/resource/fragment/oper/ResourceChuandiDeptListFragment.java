/*
 * Lists the child departments of one channel and sends the current document to the department the
 * user picks, optionally to a chosen person in it. A tap either confirms directly or, when the
 * global config flag equals 1, first opens HbDepartChuandiUserSelectFragment and confirms once a
 * user comes back in onActivityResult. Confirming installs a finish-bundle delegate on the hosting
 * WrapperActivity, then calls ResourceChuandiDeptListViewModel.toChuandi with the two ids from the
 * arguments. The view model's result LiveData is observed, and the result dialog's button finishes
 * the host with true.
 */
package com.calbedor.mediacloud.resource.fragment.oper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.MessageDialog;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.databinding.ResourceFragmentListChuandiBinding;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.plan.report.entity.ReportExecutor;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;
import com.calbedor.mediacloud.resource.adapter.ResourceChuandiDeptListAdapter;
import com.calbedor.mediacloud.resource.dept.HbDepartChuandiUserSelectFragment;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResourceChuandiDeptListFragment extends DataBindingFragment<ResourceChuandiDeptListViewModel, ResourceFragmentListChuandiBinding> {
    private ResourceChuandiDeptListAdapter adapter;
    private ResourceChannel channelItem;
    /**
     * Set on the user-selection path, because the picked user only arrives later in
     * onActivityResult, which needs this channel for the dialog text and the target id.
     */
    private ResourceChannel currentClickChannel;
    /**
     * Read from the arguments and passed unchanged to every toChuandi call; the source id also
     * blocks choosing the own department on the direct path.
     */
    private  String mDepartdocrelIds;
    private  String mSrcDepartmentaldocId;
    /**
     * Argument keys; ResourceChuandiTabFragment stores its own arguments under the same two
     * strings.
     */
    public final static String DEPARTDOCRELID = "DepartdocrelIds";
    public final static String SRCDEPARTMENTALDOCID = "SrcDepartmentaldocId";
    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The parent channel is stored under ResourceChannel's canonical class name; its
            // children become this list's rows in initView.
            channelItem = (ResourceChannel) getArguments().getSerializable(ResourceChannel.class.getCanonicalName());
            if (getArguments() != null) {
                mDepartdocrelIds=getArguments().getString(DEPARTDOCRELID);
                mSrcDepartmentaldocId=getArguments().getString(SRCDEPARTMENTALDOCID);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.setAdapter(adapter = new ResourceChuandiDeptListAdapter());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // A config value of 1 routes the tap through user selection; any other value goes
            // straight to the confirmation dialog.
            if (BasicApplication.appConfig.getGlobal().getIsDepartmentOwnerForHBRB() == 1) {
                // The listener's adapter parameter is untyped, so the row item is cast back to
                // ResourceChannel.
                ResourceChannel channel = (ResourceChannel) adapter.getData().get(position);
                currentClickChannel = channel;
                Bundle bundle = new Bundle();
                // The picker gets the department as a ReportGroup and its users as a JSON list
                // under "ReportExecutors"; onActivityResult reads the reply under that same key.
                bundle.putSerializable(ReportGroup.class.getSimpleName(), new ReportGroup(channel.getChannelId(), channel.getChannelName()));
                bundle.putString(ReportExecutor.class.getSimpleName() + "s", GsonUtils.toJson(contactToReportExecutor(channel.getUSERS())));
                // This request code is the only one onActivityResult handles.
                WrapperActivity.go(this, HbDepartChuandiUserSelectFragment.class.getCanonicalName(), bundle, HbDepartChuandiUserSelectFragment.REQUEST_DEPART_COMPOSE_EXECUTOR, false);
            } else {
                onItemSelect(position);
            }
        });
        adapter.addData(channelItem.getCHILDREN());
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds one ReportExecutor per Contact, turning the numeric user id into a string and using
     * the contact's display name; an empty user list gives an empty list.
     */
    private List<ReportExecutor> contactToReportExecutor(List<Contact> users) {
        List<ReportExecutor> executors = new ArrayList<>();
        for (Contact contact : users) {
            ReportExecutor executor = new ReportExecutor();
            executor.setUSERID(String.valueOf(contact.getUSERID()));
            executor.setUSERNAME(contact.getTRUENAME());
            executors.add(executor);
        }
        return executors;
    }
    private void initResultDelegate() {
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(()->this.getFinishBundle());
        }
    }
    private Bundle getFinishBundle(){
        Bundle bundle = new Bundle();
        // Holds null if no operation result has arrived yet.
        bundle.putSerializable(OperationResult.class.getSimpleName(), (Serializable) viewModel.getToChuandiResult().getValue());
        return bundle;
    }
    private void onItemSelect(int position) {
        ResourceChannel channel = adapter.getData().get(position);
        // The dialog text joins parent and child names, e.g. parent "News" and child "Sports" give
        // "News-Sports".
        MessageDialog.show((AppCompatActivity) getActivity(), "确定传递给", channelItem.getChannelName() + "-" + channel.getChannelName())
                .setOkButton("确定", (baseDialog, v) -> {
                    // Choosing the department whose id equals the source id shows a message
                    // instead of sending; the direct path sends no executor.
                    if(!mSrcDepartmentaldocId.equals(channel.getChannelId())){
                        initResultDelegate();
                        viewModel.toChuandi(mSrcDepartmentaldocId,mDepartdocrelIds,channel.getChannelId(),null);
                    }else{
                        MessageDialog.show((AppCompatActivity) getActivity(),"不能选择自己所在的部门稿库！","");
                    }
                    return false;
                }).setCancelButton("取消", (baseDialog, v) -> false);
    }
    @Override
    protected Class<ResourceChuandiDeptListViewModel> getViewModelClass() {
        return ResourceChuandiDeptListViewModel.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case HbDepartChuandiUserSelectFragment.REQUEST_DEPART_COMPOSE_EXECUTOR:
                // The picker's reply sits in a bundle extra named "ResultBundle"; no data or no
                // bundle ends handling here.
                Bundle bundle = data != null ? data.getBundleExtra("ResultBundle") : null;
                if (bundle != null) {
                    List<ReportExecutor> executors = GsonUtils.fromJson(bundle.getString(ReportExecutor.class.getSimpleName() + "s"), new TypeToken<List<ReportExecutor>>() {
                    }.getType());
                    // An empty or unparsable list sends nothing.
                    if (executors == null || executors.size() <= 0) {
                        return;
                    }
                    // Only the first returned executor is used, even if several come back.
                    ReportExecutor executor = executors.get(0);
                    if (currentClickChannel != null) {
                        MessageDialog.show((AppCompatActivity) getActivity(), "确定传递给", channelItem.getChannelName() + "-" + currentClickChannel.getChannelName() + "-" + executor.getUSERNAME())
                                .setOkButton("确定", (baseDialog, v) -> {
                                    initResultDelegate();
                                    // The executor's USERNAME, not its USERID, is what the request
                                    // receives.
                                    viewModel.toChuandi(mSrcDepartmentaldocId,mDepartdocrelIds,currentClickChannel.getChannelId(),executor.getUSERNAME());
                                    return false;
                                }).setCancelButton("取消", (baseDialog, v) -> false);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void observeLiveData() {
        // Each new result goes to dealMultipleOperationResult with the failure title; its button
        // callback finishes the WrapperActivity with true.
        viewModel.getToChuandiResult().observe(this,result->{
            OperationResult.dealMultipleOperationResult((AppCompatActivity) getActivity(),result,"传稿失败",(dialog, v) -> {
                if(getActivity() !=null && getActivity() instanceof WrapperActivity){
                    ((WrapperActivity)getActivity()).onFinish(true);
                }
                return false;
            },true);
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.resource_fragment_list_chuandi;
    }
}
