/*
 * Runs the profile screen, which binds the current UserInfo on creation and again in onResume, so
 * changes made in the avatar screen show up on return. Whether the account-cancellation entry is
 * shown depends on the UPLOAD_CHANNEL_VALUE application meta-data. The avatar and cancellation
 * taps each open their fragment inside WrapperActivity by class name.
 */
package com.calbedor.mediacloud.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.MetaDataUtils;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.MineFragmentProfileBinding;
import com.calbedor.mediacloud.login.entity.UserInfo;

public class MineProfileFragment extends BaseImmersionFragment<MineProfileViewModel, MineFragmentProfileBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment_profile;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected Class<MineProfileViewModel> getViewModelClass() {
        return MineProfileViewModel.class;
    }

    @Override
    protected void observeLiveData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        binding.setFragment(this);

        binding.rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        binding.rlTop.tvCenter.setText("个人资料");

        binding.rlTop.tvStart.setOnClickListener(v -> getActivity().finish());

        UserInfo userInfo = UserInfo.getCurrUserInfo();
        binding.setUser(userInfo);

        // The value comes from the app's manifest meta-data, so it is fixed per build channel
        // rather than per user.
        String uploadChannel = MetaDataUtils.getMetaDataInApp("UPLOAD_CHANNEL_VALUE");
        // 渠道为空或为 firpgy 时不显示注销入口
        binding.llLogoff.setVisibility(TextUtils.isEmpty(uploadChannel) || "firpgy".equals(uploadChannel) ? View.GONE : View.VISIBLE);
    }


    public void onClickAvatar(View view) {
        WrapperActivity.go(getActivity(), R.color.colorPrimary, true, MineAvatorFragment.class.getCanonicalName());
    }

    /**
     * 注销账号
     */
    public void onClickLogoff(View view) {
        WrapperActivity.go(getActivity(), R.color.colorPrimary, true, MineLogOffAccountFragment.class.getCanonicalName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is re-read each time the screen resumes, so it picks up edits made in screens
        // opened from here.
        UserInfo userInfo = UserInfo.getCurrUserInfo();
        binding.setUser(userInfo);
    }

}
