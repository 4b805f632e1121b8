/*
 * Runs a three-tab picker where a bottom navigation bar switches between one local-gallery
 * fragment and two MaterialResourceSelectFragment instances. Intent extras tell each fragment
 * whether to offer pictures or videos, and whether only one item may be chosen. Fragments report
 * picks and removals over the LiveDataBus keys, and the activity keeps them in the static
 * selectFiles list. The end button returns that list, and the preview button plays a single video
 * or opens an image viewer over every selected thumbnail. The static open flag set in onCreate and
 * cleared in onDestroy lets canAdd refuse a second pick in single mode.
 */
package com.calbedor.mediacloud.edit.file;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.SupportRequestBarManagerFragment;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.JumpUtils;
import com.lxj.xpopup.XPopup;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MaterialActivityNewBinding;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.materials.ui.MaterialsViewModel;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;
import com.calbedor.mediacloud.fileopener.FileOpener;
import com.calbedor.mediacloud.filepicker.GlideEngine;
import com.vincent.bottomnavigationbar.BottomItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaterialsSelectActivity extends DataBindingFragmentActivity<MaterialsViewModel, MaterialActivityNewBinding> {


    /**
     * Intent extra key for SELECT_PIC or SELECT_VIDEO; any other value still gives an image
     * gallery locally but leaves containerType unset in both material fragments' arguments.
     */
    public static final String SELECT_TYPE_STRING = "SELECT_TYPE";
    /*
   选择附件类型
    */
    public static final int SELECT_PIC = 0;
    public static final int SELECT_VIDEO = 1;
    //选择图片
    public static final int RESOURCE_SELECT_REQUEST_PIC = 32;
    //选择视频
    public static final int RESOURCE_SELECT_REQUEST_VIDEO = 33;
    //打开本地文件回调
    public static final int RESOURCE_SELECT_RESULT_LOCAL = 34;
    //选择素材返回数据
    public static final int RESOURCE_SELECT_RESULT_MATERIAL = 35;
    //更新选择图片回调
    public static final int RESOURCE_UPDATE_REQUEST_PIC = 36;


    /**
     * Shared by every instance and read by the static canAdd, so it outlives any one screen until
     * onDestroy clears it (not on a configuration change). Items are added by the KEY_FILE_SELECT observer with no duplicate
     * check.
     */
    public static List<Object> selectFiles = new ArrayList<>();
    /**
     * Channel names shared with the fragments that post on LiveDataBus; they are not final, so
     * reassigning one changes the channel for every later observer and poster.
     */
    public static String KEY_FILE_SELECT = "key_file_select";
    public static String KEY_FILE_REMOVE = "key_file_remove";
    public static String KEY_FILE_PAGE_REFRESH = "key_file_refresh";


    /**
     * Holds SELECT_PIC until observeLiveData reads the intent extra.
     */
    private int SELECT_TYPE = SELECT_PIC;
    protected boolean SINGLE_MODEL = false;

    /**
     * True from onCreate to onDestroy; canAdd reads it to decide whether the single-item limit
     * applies.
     */
    private static boolean SelectActivityIsOpen = false;

    /**
     * List order fixes the tab index, and indexes 0, 1 and 2 match the fragment tags "0", "1" and
     * "2" given in initFragments.
     */
    protected List<String> titles = new ArrayList<>(Arrays.asList("本地", "素材", "媒资"));
    private List<String> types = new ArrayList<>();
    protected FragmentManager mFragmentManager;
    private int limitNumber;
    /**
     * The fragment last shown; it is also the fallback in findFragmentByChannel and the only
     * fragment that receives forwarded activity results.
     */
    protected Fragment currentFragment;
    protected int mCurrentIndex = 0;
    //底部bottombar
    protected ArrayList<BottomItem> mBottomItems = new ArrayList<>();


    /**
     * Returns false only when a selection screen is open, something is already selected and single
     * mode is asked for. For example, with the screen open and one file selected, true gives false
     * and false gives true; with no screen open the result is always true.
     */
    public static boolean canAdd(boolean isSingleModel) {
        if (SelectActivityIsOpen && selectFiles != null) {
            if (selectFiles.size() > 0) {
                if (isSingleModel) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so that canAdd enforces the single-item limit from here on.
        SelectActivityIsOpen = true;
    }

    @Override
    protected Class<MaterialsViewModel> getViewModelClass() {
        return MaterialsViewModel.class;
    }


    @Override
    protected void observeLiveData() {

        //为dataBinding对象绑定activity，方便调用activity中的方法和参数
        getBinding().setActivity(this);
        //初始化管理器
        mFragmentManager = getSupportFragmentManager();


        //接收选择类型 图片或视频
        SELECT_TYPE = getIntent().getIntExtra(SELECT_TYPE_STRING, SELECT_PIC);
        //接收是否是单选模式
        SINGLE_MODEL = getIntent().getBooleanExtra("isSingleModel", false);


        initTitle();

        //选择文件
        LiveDataBus.get().with(KEY_FILE_SELECT).observe(this, file -> {
            // After an add the list has at least one entry, so this handler always leaves the
            // preview button enabled.
            selectFiles.add(file);
            if (selectFiles.size() > 0) {
                binding.pictureIdPreview.setEnabled(true);
            } else {
                binding.pictureIdPreview.setEnabled(false);
            }
        });
        //移除已有文件
        LiveDataBus.get().with(KEY_FILE_REMOVE).observe(this, file -> {
            // contains and remove go by equals; removing something not in the list changes
            // nothing, and removing the last entry disables preview.
            if (selectFiles.contains(file)) {
                selectFiles.remove(file);
            }
            if (selectFiles.size() > 0) {
                binding.pictureIdPreview.setEnabled(true);
            } else {
                binding.pictureIdPreview.setEnabled(false);
            }
        });
        //完成返回已选文件
        binding.tvEnd.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The static list itself is put as the extra (an ArrayList is Serializable), and the
            // result code is RESOURCE_UPDATE_REQUEST_PIC rather than RESULT_OK, so the caller must
            // check for that code.
            intent.putExtra("result", (Serializable) selectFiles);
            setResult(RESOURCE_UPDATE_REQUEST_PIC, intent);
            finish();
        });
        binding.pictureIdPreview.setOnClickListener(v -> {
            // A single entry is treated as a LocalMedia: a video goes to the library's player with
            // request code 166, anything else to the image viewer. Zero or several entries all go
            // through obtainResults into the viewer.
            if (selectFiles != null && selectFiles.size() == 1) {
                LocalMedia localMedia = (LocalMedia) selectFiles.get(0);
                Bundle bundle = new Bundle();
                if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                    bundle.putParcelable("mediaKey", localMedia);
                    JumpUtils.startPictureVideoPlayActivity(this, bundle, 166);
                } else {
                    preivew(FileAndMaterialResultTool.obtainResults(selectFiles, true));
                }
            } else {
                preivew(FileAndMaterialResultTool.obtainResults(selectFiles, true));
            }
        });
    }

    /**
     * Maps each item's thumb through replaceHost, then opens the XPopup viewer starting at
     * position 0, the first image.
     */
    private void preivew(List<PictureInfo> dataList) {
        int position = 0;
        List<Object> pictures = new ArrayList<>();
        for (int index = 0; index < dataList.size(); index++) {
            pictures.add(HtmlSrcHostReplaceUtil.replaceHost(dataList.get(index).getThumb()));
        }
        new XPopup.Builder(this)
                .asImageViewer(new ImageView(MaterialsSelectActivity.this), position, pictures, false, true, -1, -1, 50, true, null, new FileOpener.ImageLoader())
                .show();
    }


    /**
     * 初始化title
     */
    protected void initTitle() {

        // Tab 0 starts at 16, the selected size, and the rest at 15, the normal size, because tab
        // 0 is the one selected first.
        for (int index = 0; index < titles.size(); index++) {
            String title = titles.get(index);
            BottomItem itemBtn = new BottomItem();
            itemBtn.setText(title);
            if (index == 0) {
                itemBtn.setTextSize(16f);
            } else {
                itemBtn.setTextSize(15f);
            }
            itemBtn.setActiveTextColor(getColor(R.color.white));
            itemBtn.setInactiveTextColor(getColor(R.color.confirm_disable));
            mBottomItems.add(itemBtn);
            getBinding().bnb.addItem(itemBtn);
        }

        getBinding().bnb.setNormalSize(15f);
        getBinding().bnb.setSelectSize(16f);
        // Called only after every item has been added to the bar.
        getBinding().bnb.initialize();
        // On each tab change, the listener resizes the two tabs' text, hides the old fragment,
        // shows the new one, and then records the index.
        getBinding().bnb.addOnSelectedListener((preSelectIndex, currentSelectedIndex) -> {
            MaterialsSelectActivity.this.getBinding().bnb.setTextSize(preSelectIndex, currentSelectedIndex);
            //做fragment切换
            transactionFragment(preSelectIndex, currentSelectedIndex);

            mCurrentIndex = currentSelectedIndex;
        });
        // Fragments are created after the listener is registered and before tab 0 is selected. If
        // selecting tab 0 calls the listener, transactionFragment looks them up by tag and falls
        // back to currentFragment for any tag it cannot find.
        initFragments();
        getBinding().bnb.setSelectedPosition(0);

    }

    /**
     * 初始化本地、素材、媒资三个fragment，默认显示本地
     */
    protected void initFragments() {
        // Fragments are built only when the manager holds none, or holds only the immersion bar's
        // helper fragment. After recreation the restored tagged fragments are kept instead, and
        // currentFragment stays null until a tab switch.
        if (mFragmentManager.getFragments().size() == 0 || (mFragmentManager.getFragments().size() == 1
                && mFragmentManager.getFragments().get(0) instanceof SupportRequestBarManagerFragment)) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            Fragment localFragment = initLocalFragment();
            Fragment sFragment = initSFragment();
            Fragment mFragment = initMFragment();
            currentFragment = localFragment;
            // Tags equal tab indexes for findFragmentByChannel; only the local fragment is visible
            // at first.
            transaction.add(R.id.frame_content, localFragment, "0").add(R.id.frame_content, sFragment, "1")
                    .add(R.id.frame_content, mFragment, "2")
                    .hide(sFragment).hide(mFragment);
            // commit schedules the transaction instead of running it at once.
            transaction.commit();
        }
    }

    /**
     * 素材fragment
     */
    protected Fragment initSFragment() {
        // isSuCai true marks this as the materials tab; containerType is mapped from SELECT_TYPE.
        Fragment itemFragment = mFragmentManager.getFragmentFactory().instantiate(getClassLoader(), MaterialResourceSelectFragment.class.getName());
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSuCai", true);
        bundle.putBoolean("isSingleModel", SINGLE_MODEL);
        if (SELECT_TYPE == SELECT_PIC) {
            bundle.putInt("containerType", MaterialResourceSelectFragment.MATERIAL_SELECT_PIC);
        } else if (SELECT_TYPE == SELECT_VIDEO) {
            bundle.putInt("containerType", MaterialResourceSelectFragment.MATERIAL_SELECT_VIDEO);
        }
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    /**
     * Same arguments as initSFragment except isSuCai false, used for the third tab.
     */
    protected Fragment initMFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSuCai", false);
        bundle.putBoolean("isSingleModel", SINGLE_MODEL);
        if (SELECT_TYPE == SELECT_PIC) {
            bundle.putInt("containerType", MaterialResourceSelectFragment.MATERIAL_SELECT_PIC);
        } else if (SELECT_TYPE == SELECT_VIDEO) {
            bundle.putInt("containerType", MaterialResourceSelectFragment.MATERIAL_SELECT_VIDEO);
        }
        Fragment mediaFragment = mFragmentManager.getFragmentFactory().instantiate(getClassLoader(), MaterialResourceSelectFragment.class.getName());
        mediaFragment.setArguments(bundle);
        return mediaFragment;
    }

    /**
     * Sets up a PictureSelector model on this activity: images or videos (any other type falls
     * back to images), single mode with one item and previews, otherwise up to 18 items. It then
     * adds the Glide engine, 3 columns and no compression, and creates LocalResourceSelectFragment
     * without arguments. Returns null if create gives null.
     */
    protected Fragment initLocalFragment() {
        PictureSelector pictureSelector = PictureSelector.create(this);
        if (pictureSelector == null) {
            return null;
        }
        PictureSelectionModel localfileSelectModel;
        switch (SELECT_TYPE) {
            case SELECT_PIC:
                //本地文件
                localfileSelectModel = pictureSelector.openGallery(PictureMimeType.ofImage());
                break;
            case SELECT_VIDEO:
                localfileSelectModel = pictureSelector.openGallery(PictureMimeType.ofVideo());
                break;
            default:
                localfileSelectModel = pictureSelector.openGallery(PictureMimeType.ofImage());
                break;
        }
        if (SINGLE_MODEL) {
            localfileSelectModel.selectionMode(1).isSingleDirectReturn(false).isPreviewImage(true).isPreviewVideo(true).maxVideoSelectNum(1).isUseCustomCamera(true);
        } else {
            //本地文件multiSelect
            localfileSelectModel.maxSelectNum(18).isUseCustomCamera(true);
        }
        localfileSelectModel.loadImageEngine(GlideEngine.createGlideEngine()).imageSpanCount(3).compress(false);
        return mFragmentManager.getFragmentFactory().instantiate(getClassLoader(), LocalResourceSelectFragment.class.getName());
    }

    /**
     * 通过fragment管理器transaction切换fragment
     * 参数：prevIndex是当前选中fragment的位置；currentIndex是需要切换的fragment的位置
     */
    protected void transactionFragment(int prevIndex, int currentIndex) {
        // For example, a switch from tab 0 to tab 2 hides tag "0", shows tag "2" and makes it
        // currentFragment. If a tag is not found, the lookup falls back to currentFragment.
        FragmentTransaction beginTransaction = mFragmentManager.beginTransaction();
        Fragment preFragment = findFragmentByChannel(prevIndex);
        currentFragment = findFragmentByChannel(currentIndex);
        beginTransaction.hide(preFragment).show(currentFragment);
        beginTransaction.commit();
    }


    /**
     * Falls back to currentFragment when no fragment has that tag, which can happen before the
     * initial commit has run.
     */
    private Fragment findFragmentByChannel(int channelId) {
        Fragment fragment = mFragmentManager.findFragmentByTag(String.valueOf(channelId));
        if (fragment == null) {
            fragment = currentFragment;
        }
        return fragment;
    }

    private boolean isAdded(String position) {
        return mFragmentManager.findFragmentByTag(position) != null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach only the visible fragment, so a result meant for a hidden tab is not
        // delivered to it.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing here also empties the selection of any other open instance, because the list is
        // static. A configuration change keeps it for the recreated screen.
        if (!isChangingConfigurations()) {
            selectFiles.clear();
        }
        // Cleared on every destroy, including a configuration change; the recreated instance's
        // onCreate sets it again.
        SelectActivityIsOpen = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.material_activity_new;
    }
}
