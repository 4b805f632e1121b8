/*
 * Hosts the work-reminder list. onCreate inflates the data-bound layout, gives the top bar a back
 * button and a title, and calls chat. chat places a WorkRemindFragment into empty_view only when
 * the IM SDK reports a logged-in state. The status bar is styled last, using topHolder as its
 * placeholder view.
 */
package com.calbedor.mediacloud.im.workremind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.RemindActivityBinding;
import com.calbedor.mediacloud.im.BaseActivity;

public class WorkRemindActivity extends BaseActivity {

    private static final String TAG = WorkRemindActivity.class.getSimpleName();

    private RemindActivityBinding binding;

    private View topHolder;
    private WorkRemindFragment mRemindFragment;
    private ChatInfo mChatInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.remind_activity);
        // topHolder comes from the library module's R class and is the view that ImmersionBar uses
        // as the status-bar spacer below.
        topHolder = findViewById(com.calbedor.mediacloud.im.R.id.top_holder);

        //初始化顶部tool bar
        binding.rlTop.tvStart.setVisibility(View.VISIBLE);
        binding.rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        binding.rlTop.tvStart.setOnClickListener(v -> finish());
        binding.rlTop.tvEnd.setVisibility(View.GONE);
        binding.rlTop.tvCenter.setText("工作提醒");

        // chat receives the launching intent but does not read it.
        chat(getIntent());

        //设置tool bar 沉浸式
        ImmersionBar.with(this)
                .statusBarView(topHolder)
                .statusBarColor(com.calbedor.mediacloud.im.R.color.colorPrimary)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
    }

    private void chat(Intent intent) {
        // Only a logged-in session gets the fragment; otherwise nothing is attached to empty_view.
        if(V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            mRemindFragment = new WorkRemindFragment();
            // replace swaps out any fragment already in empty_view. commitAllowingStateLoss lets
            // the commit go through even after state has been saved, but the transaction may then
            // be lost when the state is restored.
            getSupportFragmentManager().beginTransaction().replace(com.calbedor.mediacloud.im.R.id.empty_view, mRemindFragment).commitAllowingStateLoss();
        } else {
            startSplashActivity();
        }
    }

    private void startSplashActivity() {
    }
}
