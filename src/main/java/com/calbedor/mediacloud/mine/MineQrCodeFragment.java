/*
 * Shows a QR code for downloading the app, built from a link that comes either from a remote
 * upgrade service or straight from the app config. After the view is inflated, onViewCreated reads
 * the channel and upgrade URL from BasicApplication.appConfig and hands them to ShowQR. ShowQR
 * picks one of three paths: a pgyer request, a fir request, or a local QR from the configured QR
 * URL. Both request paths end in getBinaryCodeImage and write into the shared binding. Their
 * subscriptions sit in mCompositeDisposable until onDestroyView clears them.
 */
package com.calbedor.mediacloud.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.upgrade.UpgradeInfoFir;
import com.calbedor.library.upgrade.UpgradeInfoPgyer;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.databinding.MineFragmentQrCodeBinding;
import com.calbedor.mediacloud.tool.ZXingUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class MineQrCodeFragment extends BaseFragment {

    private MineFragmentQrCodeBinding binding;

    // CompositeDisposable 相当于一个容器，放所有的Disposable
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_qr_code, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        binding.rlTop.tvCenter.setText("扫描二维码下载");
        // The back button finishes the host activity; the null check covers a click arriving after
        // the fragment is detached.
        binding.rlTop.tvStart.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        ShowQR(BasicApplication.appConfig.getConfig().getUpchannel(), BasicApplication.appConfig.getConfig().getUpgradeUrl());
    }

    /**
     * When channel is empty, the choice is made from substrings of the upgrade URL instead. For
     * example, channel "" with a URL containing "pgyer" goes to upForPgyer, while channel "fir"
     * uses upForFir whatever the URL holds. Any other value falls back to a QR made from the
     * config's QR URL, with no network call.
     */
    public void ShowQR(String channel, String updataUrl) {
        if (TextUtils.isEmpty(channel)) {
            if (updataUrl.contains("pgyer")) {
                upForPgyer(updataUrl);
            } else if (updataUrl.contains("api.appmeta.cn")) {
                upForFir(updataUrl);
            } else {
                binding.qrimage.setImageBitmap(getBinaryCodeImage(BasicApplication.appConfig.getConfig().getQrUrl()));
            }
        } else {
            if (channel.contains("pgyer")) {
                upForPgyer(updataUrl);
            } else if (channel.contains("fir")) {
                upForFir(updataUrl);
            } else {
                binding.qrimage.setImageBitmap(getBinaryCodeImage(BasicApplication.appConfig.getConfig().getQrUrl()));
            }
        }
    }

    /**
     * 根据内容生成带logo的二维码图片
     *
     * @param content 内容
     */
    public Bitmap getBinaryCodeImage(String content) {
        Bitmap logo;
        // The logo is read as a classpath resource; an IOException, which can also come from
        // closing the stream, leaves logo null.
        try (InputStream in = getClass().getResourceAsStream("/res/drawable/ic_launcher_qr.png")) {
            logo = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            logo = null;
        }
        // The QR is drawn at 1024 by 1024 pixels, and the logo is handed to mixtureBitmap together
        // with the point (442, 442).
        return ZXingUtils.mixtureBitmap(ZXingUtils.createQRImage(content, 1024, 1024), logo, new PointF(442, 442));
    }

    /**
     * 从pgyer获取应用下载地址并显示二维码
     */
    private void upForPgyer(String url) {
        //加载应用信息
        HashMap<String, String> map = new HashMap<>();
        // Both form values come from the vendor pgyer settings in the app config, not from the url
        // argument.
        map.put("_api_key", BaseApplication.appConfig.getVendor().getPgyer().get_api_key());
        map.put("appKey", BaseApplication.appConfig.getVendor().getPgyer().getAppId());
        Disposable disposable = HttpUtil.getInstance().postData(url, map, UpgradeInfoPgyer.class).compose(RxTransformUtil.<UpgradeInfoPgyer>defaultSchedulers())
                .subscribe(data -> {
                    // Only the app URL inside the reply's data object is encoded. The error
                    // consumer is empty, so a failed request leaves the image as it was.
                    binding.qrimage.setImageBitmap(getBinaryCodeImage(data.getData().getAppURl()));
                }, e -> {
                });
        // Tracked so that onDestroyView can cancel a reply that would otherwise reach the binding
        // after the view is destroyed.
        mCompositeDisposable.add(disposable);
    }

    /**
     * 从fir获取应用下载地址并显示二维码
     */
    private void upForFir(String url) {
        Disposable disposable = HttpUtil.getInstance().getData(url, UpgradeInfoFir.class).compose(RxTransformUtil.<UpgradeInfoFir>defaultSchedulers())
                .subscribe(data -> {
                    // The fir reply's update_url field is what gets encoded into the QR image.
                    binding.qrimage.setImageBitmap(getBinaryCodeImage(data.update_url));
                }, e -> {
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing disposes the pending requests but keeps the container usable, so the request
        // of a recreated view can still update the image.
        if (!mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
