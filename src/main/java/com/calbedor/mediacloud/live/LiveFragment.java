/*
 * Screen for starting an RTMP push stream. The binding gets this fragment so the layout can call
 * its public click handlers. onBack closes the hosting activity, and doLive checks the OS version
 * before passing the typed address to PushStreamSdk.
 */
package com.calbedor.mediacloud.live;

import android.text.TextUtils;
import android.view.View;

import com.evterio.yslive.PushStreamSdk;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.databinding.LiveFragmentBinding;

public class LiveFragment extends BaseImmersionFragment<BaseViewModel, LiveFragmentBinding> {


    public void onBack(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    /**
     * Needs Android 8.0 (API 26) or later; older systems only get a toast and nothing starts.
     */
    public void doLive(View view) {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
            doStart();
        }else{
            TRSToastUtil.showShort("当前手机系统版本不支持直播");
        }
    }

    protected void doStart() {
        if (!TextUtils.isEmpty(binding.etRtmpUrl.getText())) {
            String url = binding.etRtmpUrl.getText().toString();
            if (url.startsWith("rtmp")) {
                PushStreamSdk.startLive(getActivity(), url);
            } else {
                TRSToastUtil.showShort("推流地址不正确");
            }
        }
    }

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment;
    }

    @Override
    protected void observeLiveData() {
        // Hands this fragment to the binding so the layout can reach onBack and doLive.
        binding.setFragment(this);
    }

    @Override
    public void initImmersionBar() {

    }

}
