/*
 * Shows one release plan read-only and offers edit, delete and view-trace actions from a popup
 * menu whose entries come from server permissions. The plan and site ids come from the launching
 * intent. onCreate and onResume request the detail, and onResume also fetches permissions while
 * the menu list is empty. observeLiveData turns each LiveData of DetailReleasePlanViewModel into
 * UI: the detail fills the binding and editor and records the word count, permissions rebuild the
 * menu, and a successful delete closes the screen.
 */
package com.calbedor.mediacloud.plan.releaseplan;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarMenuPop;
import com.calbedor.mediacloud.databinding.ActivityReleasePlanDetailBinding;
import com.calbedor.mediacloud.edit.right.RightItem;

import java.util.ArrayList;
import java.util.List;

public class DetailReleasePlanActivity extends DataBindingFragmentActivity<DetailReleasePlanViewModel, ActivityReleasePlanDetailBinding> {

    /**
     * Read from the intent; if it is null, onResume skips the detail refetch.
     */
    private String releasePlanId;
    private String siteId;
    private OperationBarMenuPop menuPop;
    /**
     * Word count from the latest detail; it stays null until the first detail arrives and is
     * passed on by onCheckTrace.
     */
    private String count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        releasePlanId = getIntent().getStringExtra("releasePlanId");
        siteId = getIntent().getStringExtra("siteId");
        // onResume runs right after, so on first launch the detail is requested twice.
        viewModel.getPlanDetail(releasePlanId);
        getBinding().setActivity(this);
        getBinding().setViewModel(viewModel);

        initMenu();
    }

    private void initMenu() {
        menuPop = new OperationBarMenuPop(this);
        // Dispatches on the operation name; names not listed only dismiss the popup.
        menuPop.setOperationListener(item -> {
            switch (item.getOPERNAME()) {
                case "fbji.manage.updata":
                    //编辑
                    EditReleasePlanActivity.toCheckLockAndCompose(DetailReleasePlanActivity.this, releasePlanId, siteId);
                    break;
                case "fbji.manage.delete":
                    //删除
                    onDeletePlan();
                    break;
                case "fbji.manage.chakanhenji":
                    //查看痕迹
                    onCheckTrace(null);
                    // This screen closes once the compare page has been started.
                    finish();
                    break;
            }
            menuPop.dismiss();
        });
        //设置富文本编辑器不可编辑
        getBinding().richEditor.setEditable(false);
        // DOM storage and content access are enabled on the read-only editor before its extra CSS
        // asset is loaded.
        getBinding().richEditor.getSettings().setDomStorageEnabled(true);
        getBinding().richEditor.getSettings().setAllowContentAccess(true);
        getBinding().richEditor.loadCSS("file:///android_asset/editor_extra.css");
    }

    private void onDeletePlan() {
        MessageDialog.build(this).
                setTitle("提示").
                setMessage("确定删除此计划").
                setOkButton("确定", new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // The outcome comes back through isDelete. The dialog is not cancelable,
                        // so only its two buttons close it.
                        viewModel.deleteReleasePlan(releasePlanId);
                        return true;
                    }
                }).setCancelButton("取消").setCancelable(false).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permissions are fetched only while no list has arrived or it was empty. A failed fetch
        // leaves the value null, so the next resume tries again.
        if (viewModel.getRightMenuItems().getValue() == null || viewModel.getRightMenuItems().getValue().size() == 0) {
            viewModel.checkPlanOperation();
        }
        // Refreshes the detail on every resume, for example after returning from the edit screen.
        if (releasePlanId != null)
            viewModel.getPlanDetail(releasePlanId);
    }

    @Override
    protected Class<DetailReleasePlanViewModel> getViewModelClass() {
        return DetailReleasePlanViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_plan_detail;
    }

    public void onMenuItemPop(View view) {
        menuPop.show(view);
    }

    public void onCheckTrace(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("releasePlanId", releasePlanId);
        // These keys match those CompareReleaseFragment reads in onViewCreated; count may still be
        // null.
        bundle.putString("wordCount", count);
        WrapperActivity.go(this, R.color.colorPrimary, true, CompareReleaseFragment.class.getCanonicalName(), bundle);
    }

    @Override
    protected void observeLiveData() {
        viewModel.getRightMenuItems().observe(this, new Observer<List<RightItem>>() {
            @Override
            public void onChanged(List<RightItem> rightItems) {
                // Guards against items arriving before initMenu has created the popup.
                if (menuPop == null) {
                    menuPop = new OperationBarMenuPop(DetailReleasePlanActivity.this);
                }
                // Maps each known operation name to a fixed label and icon in the server's order.
                // Unknown names are left out, and a repeated name gives a repeated entry.
                List<RightItem> items = new ArrayList<>();
                for (RightItem rightItem : rightItems) {
                    if (rightItem.getOPERNAME().equals("fbji.manage.chakanhenji")) {
                        items.add(new RightItem("fbji.manage.chakanhenji", "查看痕迹", R.drawable.compare_ic_history));
                    }
                    if (rightItem.getOPERNAME().equals("fbji.manage.delete")) {
                        items.add(new RightItem("fbji.manage.delete", "删除", R.drawable.base_ic_operation_del));
                    }
                    if (rightItem.getOPERNAME().equals("fbji.manage.updata")) {
                        items.add(new RightItem("fbji.manage.updata", "编辑", R.drawable.base_ic_operation_modify));
                    }
                }
                menuPop.refreshItems(items);
            }
        });
        viewModel.getPlanDetailData().observe(this, new Observer<ReleasePlanItem>() {
            @Override
            public void onChanged(ReleasePlanItem item) {
                binding.setItem(item);
                binding.richEditor.setHtml(item.getHTMLCONTENT());
                // Stored for onCheckTrace, which forwards it as wordCount.
                count = item.getDOCWORDSCOUNT();
            }
        });
        viewModel.getIsDelete().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the exact string "true" counts as success; anything else shows the failure
                // text and keeps the screen open.
                Toast.makeText(DetailReleasePlanActivity.this, s.equals("true") ? "发版计划删除成功" : "发版计划删除失败", Toast.LENGTH_SHORT).show();
                if (s.equals("true")) {
                    finish();
                }
            }
        });
    }


}
