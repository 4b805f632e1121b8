/*
 * Shows a report for approval: the report arrives as a serialized intent extra, is put into the
 * view model's LiveData and bound to the layout, and its body is displayed in a read-only editor
 * view. Taps on the type rows rewrite the report's type field in place, confirm asks the view
 * model to approve, and compose hands the current report to the compose screen. The screen closes
 * when the view model's finish flag turns true, or on compose, cancel or back.
 */
package com.calbedor.mediacloud.plan.report.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ReportActivityDetailApproveBinding;
import com.calbedor.mediacloud.plan.report.compose.ReportComposeActivity;
import com.calbedor.mediacloud.plan.report.entity.Report;

import java.io.Serializable;

public class ReportDetailApproveActivity extends DataBindingFragmentActivity<ReportDetailApproveViewModel, ReportActivityDetailApproveBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.report_activity_detail_approve;
    }

    @Override
    protected Class<ReportDetailApproveViewModel> getViewModelClass() {
        return ReportDetailApproveViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Only a true value closes the screen; the view model sets it after the server answers
        // with success.
        viewModel.getIsFinish().observe(this, isFinish -> {
            if (isFinish) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the status bar color with non-dark status bar text and lets the bar adjust for the
        // soft keyboard.
        ImmersionBar.with(this)
                .statusBarColor("#00000000")
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        binding.setViewModel(viewModel);
        if (getIntent() != null) {
            // The extra is keyed by the report class's simple name, the same key onCompose uses
            // for the compose screen; a missing extra puts null into the LiveData, and the type
            // then reads as "1".
            Report report = (Report) getIntent().getSerializableExtra(Report.class.getSimpleName());
            viewModel.getReport().setValue(report);
        }
        initRichEditor();
    }

    private void initRichEditor() {
        getBinding().wv.setEditable(false);
        getBinding().wv.getSettings().setDomStorageEnabled(true);
        getBinding().wv.getSettings().setAllowContentAccess(true);
        getBinding().wv.loadCSS("file:///android_asset/editor_extra.css");
    }

    /**
     * Each row id maps to a type string from "1" to "4"; the same report object is set again so
     * LiveData notifies its observers of the change. Nothing happens if no report is loaded or the
     * id matches no row.
     */
    public void onReportType(View view) {
        Report report = viewModel.getReport().getValue();
        switch (view.getId()) {
            case R.id.rl_normal:
                if (report != null) {
                    report.setREPORTTYPE("1");
                    viewModel.getReport().setValue(report);
                }
                break;
            case R.id.rl_important:
                if (report != null) {
                    report.setREPORTTYPE("2");
                    viewModel.getReport().setValue(report);
                }
                break;
            case R.id.rl_emergency:
                if (report != null) {
                    report.setREPORTTYPE("3");
                    viewModel.getReport().setValue(report);
                }
                break;
            case R.id.rl_sense:
                if (report != null) {
                    report.setREPORTTYPE("4");
                    viewModel.getReport().setValue(report);
                }
                break;
        }
    }

    public void onConfirm(View view) {
        viewModel.approveReport();
    }

    public void onCompose(View view) {
        Intent intent = new Intent(this, ReportComposeActivity.class);
        intent.putExtra(Report.class.getSimpleName(), (Serializable) viewModel.getReport().getValue());
        startActivity(intent);
        finish();
    }

    public void onCancel(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        onCancel(null);
    }
}
