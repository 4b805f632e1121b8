/*
 * Captures camera and microphone through a KSYStreamer and pushes them to a URL passed in the
 * launching intent. On-screen controls cover orientation, camera switch, beauty, preset filters,
 * flash, an image watermark and mute. onCreate builds the streamer and views in initView, then
 * config sets encoding parameters and calls startStream. onResume restarts camera preview after a
 * permission check, while onPause swaps the camera for a still background image and dummy audio so
 * pushing goes on while the page is in the background. Beauty and preset filters share one filter
 * chain, coordinated through preFilter, beautyProFilter and isBeautyOpened.
 */
package com.evterio.yslive;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.evterio.yslive.dialog.BeautyDialog;
import com.evterio.yslive.dialog.FiltersListDialog;
import com.evterio.yslive.utils.BluetoothHeadsetUtils;
import com.evterio.yslive.utils.FilterUtils;
import com.evterio.yslive.utils.GlideEngine;
import com.evterio.yslive.utils.StatusBarUtil;
import com.evterio.yslive.widget.CameraHintView;
import com.ksyun.media.streamer.capture.CameraCapture;
import com.ksyun.media.streamer.capture.camera.CameraTouchHelper;
import com.ksyun.media.streamer.filter.imgtex.ImgBeautyProFilter;
import com.ksyun.media.streamer.filter.imgtex.ImgFilterBase;
import com.ksyun.media.streamer.filter.imgtex.ImgTexFilterBase;
import com.ksyun.media.streamer.kit.KSYStreamer;
import com.ksyun.media.streamer.util.device.DeviceInfo;
import com.ksyun.media.streamer.util.device.DeviceInfoTools;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 推流页面：配置码率分辨率等参数，切换前后置摄像头，美颜、滤镜、水印、静音，
 * 在onResume和onPause中分别开启和停止摄像头预览。
 */
public class PushStreamActivity extends AppCompatActivity
        implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener
{
    /**
     * Log tag used when printing device info in isHw264EncoderSupported.
     */
    public static final String TAG = "LiveCameraPreviewActivity";

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    protected static final int PERMISSION_REQUEST_CAMERA_AUDIOREC = 1;
    /**
     * Intent extra key under which startActivity stores the push URL and onCreate reads it back.
     */
    private static final String STREAM_URL = "STREAM_URL";


    /**
     * Starts this activity from any Context with the URL as an extra; an empty or missing URL
     * makes config skip setUrl.
     */
    public static void startActivity(Context context, String streamUrl) {
        Intent intent = new Intent(context, PushStreamActivity.class);
        intent.putExtra(STREAM_URL, streamUrl);
        context.startActivity(intent);
    }

    /**
     * 使用一个view来显示摄像头视频
     */
    protected GLSurfaceView mGLSurfaceView;

    /**
     * 推流核心，主要用来开始/结束视频采集与推流
     */
    protected KSYStreamer mStreamer;

    /**
     * Push URL from the intent; null when the extra is absent, empty string only when there is no
     * intent.
     */
    private String streamUrl;

    protected CameraHintView mCameraHintView;

    /**
     * Last preset filter built by setFilter; when non-null it is in the chain, and
     * enableBeautyFilter inserts the beauty filter before it instead of replacing the chain.
     */
    private ImgFilterBase preFilter;

    /**
     * 页面进入后台时推送的背景图
     **/
    protected String mBgImagePath = "assets://bg.jpg";

    // 是否开启了flash
    protected boolean mIsFlashOpened;

    // 页面是否已设置成横屏
    protected boolean mIsLandscape = false;

    /**
     * 蓝牙耳机辅助类
     **/
    protected BluetoothHeadsetUtils mBluetoothHelper;

    /**
     * Defaults come from the beauty filter's initial ratios in createBeautyFilter and prefill the
     * dialog sliders on every open.
     */
    private int defaultDermabrasionProgress = 0;
    private int defaultSkinwhiteningProgress = 0;
    private int defaultRuddyProgress = 0;
    /**
     * Latest slider values from the beauty dialog, applied to beautyProFilter in
     * setBeautyProgress.
     */
    private int dermabrasionProgress = 0;
    private int skinwhiteningProgress = 0;
    private int ruddyProgress = 0;
    /**
     * Name chosen in the filter dialog; stays null until the first choice and is reused to rebuild
     * preFilter when beauty is turned off.
     */
    private String currentFilterName;
    private BeautyDialog beautyDialog;
    private ImgBeautyProFilter beautyProFilter;
    /**
     * Gallery selection; only its first image is decoded as the watermark.
     */
    private List<LocalMedia> mPhotoList;

    private LinearLayout topLayout;
    private ImageView back;
    private ImageView screenOrientation;
    private LinearLayout screenLayout;
    private LinearLayout cameraLayout;
    private LinearLayout beautyLayout;
    private LinearLayout filterLayout;
    private ImageView flashbulbImg;
    private LinearLayout flashbulbLayout;
    private TextView selectWaterMark;
    private LinearLayout waterMarkLayout;
    private LinearLayout muteLayout;
    private ImageView muteImg;



    /**
     * Decides whether a tap on the watermark button opens the gallery or removes the current
     * watermark.
     */
    protected boolean hasWaterMark;//水印
    /**
     * Refreshed from the streamer after each camera switch.
     */
    private boolean isFont = true;//当前摄像头
    private boolean isBeautyOpened = false;
    private boolean isFilterOpened = false;
    /**
     * Current mute state, toggled on each tap and passed to setMuteAudio.
     */
    private boolean muteOpen = false; //麦克风开关
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // initView must run before config, since config uses mStreamer and the views that initView
        // creates.
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole time this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        streamUrl = getIntent() != null ? getIntent().getStringExtra(STREAM_URL) : "";
        setContentView(R.layout.live_activity_camera_preview);
        initView();
        config();
    }

    /**
     * 检查硬件是否支持硬件编码
     **/
    protected boolean isHw264EncoderSupported()
    {
        boolean ret = false;
        DeviceInfo info = DeviceInfoTools.getInstance().getDeviceInfo();
        if (info != null)
        {
            Log.i(TAG, "deviceInfo:" + info.printDeviceInfo());
            if (info.encode_h264 == 1)
                ret = true;
        }
        return ret;
    }

    /**
     * 配置KSYStreamer, 包括URL，分辨率和码率等
     **/
    protected void config()
    {
        // 配置推流地址
        if (!TextUtils.isEmpty(streamUrl)) {
            // Without a URL the streamer keeps whatever URL it had; startStream is still called at
            // the end.
            mStreamer.setUrl(streamUrl);
        }
        // 预览与推流分辨率
        mStreamer.setPreviewResolution(3);
        // Preview and output use the same resolution preset so the pushed picture matches what is
        // shown.
        mStreamer.setTargetResolution(3);

        // 支持硬编时使用硬编，否则使用软编
        mStreamer.setEncodeMethod(isHw264EncoderSupported() ? 2 : 3);
        // The encode profile is only set when the streamer reports the method chosen for hardware
        // H.264 support.
        if (mStreamer.getVideoEncodeMethod() == 2)
            mStreamer.setVideoEncodeProfile(1);
        // 设置摄像头预览、推流帧率为15fps
        mStreamer.setPreviewFps(15);
        // Preview and push both run at 15 fps.
        mStreamer.setTargetFps(15);
        // 视频码率：初始、最大、最小（kbps）
        mStreamer.setVideoKBitrate(600, 800, 200);
        // Audio is pushed at 48 kbps.
        mStreamer.setAudioKBitrate(48);
        // Starts in portrait with no rotation; the orientation button switches between this and
        // landscape with 90 degrees.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mStreamer.setRotateDegrees(0);
        // 默认使用前置摄像头，前置时禁用闪光灯
        mStreamer.setCameraFacing(CameraCapture.FACING_FRONT);
        // Front camera yields true, which greys out and disables the flash icon.
        enableFlashbulb(mStreamer.getCameraFacing() == CameraCapture.FACING_FRONT);

        // 打开camera hint功能
        CameraTouchHelper cameraTouchHelper = new CameraTouchHelper();
        // The helper forwards touches on the preview to the camera capture and draws focus hints
        // in mCameraHintView.
        cameraTouchHelper.setCameraCapture(mStreamer.getCameraCapture());
        // 设置对焦事件响应类，使能提示view
        if (null != mGLSurfaceView)
            mGLSurfaceView.setOnTouchListener(cameraTouchHelper);
        mCameraHintView.setVisibility(View.VISIBLE);
        cameraTouchHelper.setCameraHintView(mCameraHintView);

        // Binds the preview view again; initView already did this once before config runs.
        setDisplayPreview();
        mStreamer.setEnableRepeatLastFrame(false);
        // 启动耳机广播接收
        mBluetoothHelper = new BluetoothHeadsetUtils(this);
        // Listening is stopped again in onDestroy.
        mBluetoothHelper.start();
        // 调用startStream后，推流才真正开始
        mStreamer.startStream();
    }

    /**
     * Creates the streamer first, since every later step here and in config calls into it, then
     * finds views and routes all button clicks to onClick.
     */
    protected void initView(){
        //初始化推流器
        mStreamer = new KSYStreamer(this);
        topLayout =  (LinearLayout)findViewById(R.id.topLayout);
        StatusBarUtil.setPaddingSmart(this,topLayout);
        StatusBarUtil.immersive(this);
        // 初始化view并添加必要的响应函数
        mGLSurfaceView = (GLSurfaceView) findViewById(R.id.gl_surface_view);
        mCameraHintView = (CameraHintView) findViewById(R.id.mCameraHintView);
        back = (ImageView) findViewById(R.id.back);
        screenOrientation = (ImageView) findViewById(R.id.screenOrientation);
        screenLayout = (LinearLayout) findViewById(R.id.screenLayout);
        cameraLayout = (LinearLayout) findViewById(R.id.cameraLayout);
        beautyLayout = (LinearLayout) findViewById(R.id.beautyLayout);
        filterLayout = (LinearLayout) findViewById(R.id.filterLayout);
        flashbulbImg = (ImageView) findViewById(R.id.flashbulbImg);
        flashbulbLayout = (LinearLayout) findViewById(R.id.flashbulbLayout);
        selectWaterMark = (TextView) findViewById(R.id.selectWaterMark);
        waterMarkLayout = (LinearLayout) findViewById(R.id.waterMarkLayout);
        muteLayout = (LinearLayout) findViewById(R.id.muteLayout);
        muteImg = (ImageView) findViewById(R.id.muteImg);



        back.setOnClickListener(this);
        screenLayout.setOnClickListener(this);
        cameraLayout.setOnClickListener(this);
        beautyLayout.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
        flashbulbLayout.setOnClickListener(this);
        waterMarkLayout.setOnClickListener(this);
        muteLayout.setOnClickListener(this);


        setDisplayPreview();
        // 设置滤镜切换异常回调
        mStreamer.getImgTexFilterMgt().setOnErrorListener(new ImgTexFilterBase.OnErrorListener() {
            @Override
            public void onError(ImgTexFilterBase filter, int errno) {
                Toast.makeText(getApplicationContext(), "当前机型不支持该滤镜", Toast.LENGTH_SHORT).show();
                // A filter the device cannot run is dropped by resetting the chain with the same
                // call enableBeautyFilter uses to clear it.
                mStreamer.getImgTexFilterMgt().setFilter(mStreamer.getGLRender(), 0);
            }
        });
    }

    /**
     * Attaches the GLSurfaceView as the streamer's preview target.
     */
    protected void setDisplayPreview() {
        mStreamer.setDisplayPreview(mGLSurfaceView);
    }

    /**
     * Undoes handleOnPause in reverse: background image capture stops before the camera preview is
     * restarted, then real audio capture returns.
     */
    protected void handleOnResume() {
        mStreamer.onResume();
        // 停止背景图采集，重新开启摄像头预览
        mStreamer.stopImageCapture();
        startCameraPreviewWithPermCheck();
        //关闭虚拟音频采集
        mStreamer.setUseDummyAudioCapture(false);
    }

    /**
     * Camera preview stops and mBgImagePath is pushed as a still image with dummy audio, so the
     * stream keeps sending frames while the page is hidden.
     */
    protected void handleOnPause() {
            mStreamer.onPause();
            // 停止摄像头预览，改为推送背景图
            mStreamer.stopCameraPreview();
            mStreamer.startImageCapture(mBgImagePath);
            //后台时使用虚拟音频采集
            mStreamer.setUseDummyAudioCapture(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        handleOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        handleOnPause();
    }

    /**
     * 销毁KSYStreamer对象
     **/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the streamer's capture and encoding resources, then stops the headset helper if
        // config created it.
        mStreamer.release();

        if (mBluetoothHelper != null)
            mBluetoothHelper.stop();

    }

    // 开启/关闭美颜滤镜，并与预设滤镜组合
    protected void enableBeautyFilter(boolean bEnabled) {
        // Only a change of state edits the chain; repeated calls with the current state fall
        // through to the second block.
        if(bEnabled != isBeautyOpened) {
            if(bEnabled) {
                // With a preset filter present, beauty goes in front of it so beauty runs first
                // and the preset is applied on top.
                if (preFilter != null){
                    //在已经添加预设滤镜时,添加美颜滤镜，将美颜滤镜插入到预设滤镜之前
                    mStreamer.getImgTexFilterMgt().addFilterBefore(preFilter,beautyProFilter);
                }else {
                    //在没有预设滤镜时，直接设置美颜滤镜
                    mStreamer.getImgTexFilterMgt().setFilter(beautyProFilter);
                }
            } else if(!bEnabled){
                //清空滤镜链，有预设滤镜时重新设置预设滤镜
                mStreamer.getImgTexFilterMgt().setFilter(mStreamer.getGLRender(), 0);
                // After the chain is cleared, a new preset instance is built from
                // currentFilterName and set as the only filter, and preFilter points to it.
                if (preFilter != null){
                    preFilter = FilterUtils.getFilter(this,currentFilterName,mStreamer.getGLRender());
                    mStreamer.getImgTexFilterMgt().setFilter(preFilter);
                }
            }
        }
        if (bEnabled == isBeautyOpened){
            //在滤镜、美颜之间相互变换时，直接替换之前添加的美颜、滤镜
            if (!bEnabled && preFilter != null && isBeautyOpened){
                //关闭美颜时，有预设滤镜
                mStreamer.getImgTexFilterMgt().replaceFilter(beautyProFilter,preFilter);
            }else if (!bEnabled && isBeautyOpened){
                //在没有预设滤镜时，关闭美颜，直接移除
                mStreamer.getImgTexFilterMgt().replaceFilter(beautyProFilter,null);
            }
        }
        // Recorded last so both blocks above compare against the previous state.
        isBeautyOpened = bEnabled;
    }

    /**
     * Asks for camera and microphone (plus storage and phone state) only from Android M on; once
     * both are granted preview starts at once.
     */
    protected void startCameraPreviewWithPermCheck() {
        int cameraPerm = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int audioPerm = ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        if (cameraPerm != PackageManager.PERMISSION_GRANTED || audioPerm != PackageManager.PERMISSION_GRANTED) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE},
                        PERMISSION_REQUEST_CAMERA_AUDIOREC);
            }
        } else {
            // Permissions already held, so preview can start directly.
            mStreamer.startCameraPreview();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case PERMISSION_REQUEST_CAMERA_AUDIOREC:
                // Only the first two results are checked, which match CAMERA and RECORD_AUDIO by
                // their order in the request; the length check covers an empty result array.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    mStreamer.startCameraPreview();
                } else {
                    Toast.makeText(getApplicationContext(), "No CAMERA or AudioRecord permission",
                            Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 创建美颜滤镜
     **/
    private void createBeautyFilter() {
        // Built once and reused; later opens only read the stored defaults.
        if(beautyProFilter == null) {
            beautyProFilter = new ImgBeautyProFilter(mStreamer.getGLRender(),this,3);
            // Ratios are scaled to slider values, e.g. a grind ratio of 0.5 gives 50.
            defaultDermabrasionProgress = (int) (beautyProFilter.getGrindRatio() * 100);
            defaultSkinwhiteningProgress = (int) (beautyProFilter.getWhitenRatio() * 100);
            // Ruddy ratio in [-1, 1] maps to [0, 100]; a ratio of 0.2 gives (0.2 + 1) * 50 = 60.
            defaultRuddyProgress = (int) ((beautyProFilter.getRuddyRatio() + 1) * 50);
        }
    }



    @Override
    public void onClick(View view) {
        // Toggles between portrait at 0 degrees and landscape at 90, then redraws the watermark
        // with the placement for the new orientation.
        if (view == screenLayout){
            if (!mIsLandscape) {
                mIsLandscape = true;
                mStreamer.setRotateDegrees(90);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                mIsLandscape = false;
                mStreamer.setRotateDegrees(0);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            screenOrientation.setSelected(mIsLandscape);
            mStreamer.hideWaterMarkLogo();
            setWaterMark();
        }else   if (view == cameraLayout){
            //切换摄像头
            mStreamer.switchCamera();
            // The actual facing is read back from the streamer after the switch rather than
            // flipped locally.
            isFont = mStreamer.isFrontCamera();
            enableFlashbulb(isFont);
        }else if (view == beautyLayout){
            // The dialog is built once, so its landscape flag is the one in force at first open.
            if(beautyDialog == null) {
                beautyDialog = new BeautyDialog(this);
                beautyDialog.setLand(mIsLandscape);
                beautyDialog.setBeautyListener(beautyListener);
            }
            createBeautyFilter();
            // Sliders are reset to the filter's initial values on every open, not to the last
            // values chosen.
            beautyDialog.setDefaultProgress(defaultDermabrasionProgress,defaultSkinwhiteningProgress,defaultRuddyProgress);
            beautyDialog.show();
        }else if (view == back){
            onBackPressed();
        } else if (view == filterLayout) {

            // A new dialog each time; the current filter is preselected unless it is "无".
            FiltersListDialog filterFragment = new FiltersListDialog(this);
            filterFragment.setFilterChangeListener(filterChangeListener);
            if (!"无".equals(currentFilterName)){
                filterFragment.setPreFilter(currentFilterName);
            }
            filterFragment.show();
        }else if (view == flashbulbLayout){
            // Flash only toggles on a camera that is not front-facing, matching the disabled icon
            // from enableFlashbulb.
            if (mStreamer.getCameraFacing() != CameraCapture.FACING_FRONT) {
                onFlashClick();
            }
        }
        else if (view == waterMarkLayout){
            // Any earlier selection is cleared first, for both picking and removing.
            if (mPhotoList != null && mPhotoList.size() > 0){
                mPhotoList.clear();
            }
            if (!hasWaterMark){
                // Opens a single-image gallery picker; the choice comes back in onActivityResult
                // under CHOOSE_REQUEST.
                PictureSelector.create(PushStreamActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())//Glide引擎加载资源
                        .maxSelectNum(1)//最大选择数
                        .minSelectNum(1)//最小选择数
                        .imageSpanCount(4)//每行显示个数
                        .selectionMode(1)//单选模式
                        .forResult(PictureConfig.CHOOSE_REQUEST);//启动并携带requestCode
            }else {
                // Removing hides the logo and resets the button text so the next tap opens the
                // gallery again.
                hasWaterMark = false;
                mStreamer.hideWaterMarkLogo();
                selectWaterMark.setText("添加水印");
            }
        }else if (view == muteLayout){
            //切换静音状态
            if (muteOpen){
                muteOpen = false;
            }else {
                muteOpen = true;
            }
            // Clears the tint, then colours the icon red while muted and white otherwise.
            muteImg.setColorFilter(Color.parseColor("#00000000"), PorterDuff.Mode.SRC_ATOP);
            if (muteOpen){
                muteImg.setColorFilter(Color.parseColor("#ff0000"), PorterDuff.Mode.SRC_ATOP);
            }else {
                muteImg.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            }
            // Mutes the pushed audio; capture keeps running.
            mStreamer.setMuteAudio(muteOpen);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns are handled; a cancelled picker leaves the watermark state as it
        // was.
        if (resultCode==RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    mPhotoList = PictureSelector.obtainMultipleResult(data);
                    if (mPhotoList != null && mPhotoList.size() > 0){
                        setWaterMark();
                        // The flag and label change only when at least one image came back.
                        hasWaterMark = true;
                        selectWaterMark.setText("去水印");
                    }
                    Log.e("TAG", "onActivityResult:"+mPhotoList.size());
                    break;
            }
        }
    }

    /**
     * Does nothing without a selection; otherwise decodes the first image and shows it with
     * different placement values for portrait and landscape.
     */
    private void setWaterMark(){
        if (mPhotoList == null || mPhotoList.size() == 0){
            return;
        }
        Bitmap bmp = BitmapFactory.decodeFile(mPhotoList.get(0).getPath());
        if (!mIsLandscape) {
            mStreamer.showWaterMarkLogo(bmp, 0.08f, 0.06f, 0.2f, 0.0f, 0.8f);
        } else {
            mStreamer.showWaterMarkLogo(bmp, 0.05f, 0.09f, 0.0f, 0.2f, 0.8f);
        }
    }


    /**
     * true disables the icon and tints it grey, false enables it in white; the tint is cleared
     * first so the colours never stack.
     */
    private void enableFlashbulb(boolean enabled){
        flashbulbImg.setColorFilter(Color.parseColor("#00000000"), PorterDuff.Mode.SRC_ATOP);
        if (enabled) {
            flashbulbImg.setEnabled(false);
            flashbulbImg.setColorFilter(Color.parseColor("#999999"), PorterDuff.Mode.SRC_ATOP);
        }else {
            flashbulbImg.setEnabled(true);
            flashbulbImg.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
        }
    }


    /**
     * Turns the torch on or off according to mIsFlashOpened and flips the flag, which starts out
     * false.
     */
    protected void onFlashClick()
    {
        if (mIsFlashOpened)
        {
            mStreamer.toggleTorch(false);
            mIsFlashOpened = false;
        }
        else
        {
            mStreamer.toggleTorch(true);
            mIsFlashOpened = true;
        }
    }


    @Override
    public void onBackPressed() {
        // Stops pushing before the activity finishes, so the stream ends at once on back.
        stopStream();
        super.onBackPressed();
    }

    private void stopStream(){
        mStreamer.stopStream();
    }


    /**
     * Applies a filter picked in FiltersListDialog, making sure the beauty filter exists first
     * when beauty is on.
     */
    private FiltersListDialog.FilterChangeListener filterChangeListener = new FiltersListDialog.
            FilterChangeListener() {
        @Override
        public void onChange(final String filterName) {
            // An empty name counts as no filter.
            isFilterOpened = !TextUtils.isEmpty(filterName);
            currentFilterName = filterName;
            if (isBeautyOpened){
                createBeautyFilter();
                enableBeautyFilter(true);
            }
            setFilter(filterName);
        }
    };



    /**
     * The preset filter goes in one of three ways: replacing the previous preset in place, after
     * the beauty filter when beauty is active, or as the first or an appended filter otherwise.
     */
    private void setFilter(String filterName) {
        ImgFilterBase filter = FilterUtils.getFilter(this, filterName, mStreamer.getGLRender());
        if (preFilter != null) {
            mStreamer.getImgTexFilterMgt().replaceFilter(preFilter, filter);
        } else if (beautyProFilter != null && isBeautyOpened) {
            // Nothing is added if FilterUtils returned null for this name.
            if (filter != null) {
                mStreamer.getImgTexFilterMgt().addFilterAfter(beautyProFilter, filter);
            }
        } else {
            if (mStreamer.getImgTexFilterMgt().getFilter() == null) {
                mStreamer.getImgTexFilterMgt().setFilter(filter);
            } else {
                mStreamer.getImgTexFilterMgt().addFilter(filter);
            }
        }
        // preFilter always ends up as the filter just built, possibly null, which steers
        // enableBeautyFilter's next insertion.
        preFilter = filter;
    }


    /**
     * Receives the beauty dialog's on/off switch and slider changes.
     */
    private BeautyDialog.BeautyListener beautyListener = new BeautyDialog.BeautyListener() {
        @Override
        public void openBeauty(boolean isOpen) {
            if (isOpen){
                createBeautyFilter();
            }else {
                // Dropping the reference means the next open builds a fresh filter with default
                // ratios.
                beautyProFilter = null;
            }
            enableBeautyFilter(isOpen);
        }
        @Override
        public void setBeautyProgress(int dP, int sP, int rP) {
            dermabrasionProgress = dP;
            skinwhiteningProgress = sP;
            ruddyProgress = rP;
            // Sliders map back to ratios, e.g. 60 gives 0.6 for grind and whiten; this needs
            // beautyProFilter built by an earlier open.
            beautyProFilter.setGrindRatio(dermabrasionProgress / 100.0f);
            beautyProFilter.setWhitenRatio(skinwhiteningProgress / 100.0f);
            //红润进度[0,100]映射到[-1.0,1.0]
            beautyProFilter.setRuddyRatio(ruddyProgress / 50.0f - 1.0f);
            // Sends the applied values back to the dialog.
            beautyDialog.updateProgress(dP,sP,rP);
        }
    };
}
