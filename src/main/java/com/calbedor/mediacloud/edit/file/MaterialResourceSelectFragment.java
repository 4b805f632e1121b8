/*
 * Hosts a bottom tab bar where each tab shows a MaterialContainerFragment inside
 * R.id.frame_content. observeLiveData reads the options from the fragment arguments, registers an
 * observer on the view model's navigation list and then requests rights. The observer builds the
 * titles and types lists, calls initTitle and selects tab 0. initTitle fills the bar and adds the
 * first content fragment. Later tab switches go through transactionFragment, which keys each child
 * fragment by its tab position as a string tag. The titles and types lists stay index-aligned, so
 * tab i always shows types.get(i).
 */
package com.calbedor.mediacloud.edit.file;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.SupportRequestBarManagerFragment;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MaterialFragmentNewBinding;
import com.calbedor.mediacloud.edit.materials.entity.MaterialNavigation;
import com.calbedor.mediacloud.edit.materials.ui.MaterialContainerFragment;
import com.calbedor.mediacloud.edit.materials.ui.MaterialsViewModel;
import com.vincent.bottomnavigationbar.BottomItem;

import java.util.ArrayList;
import java.util.List;

public class MaterialResourceSelectFragment extends DataBindingFragment<MaterialsViewModel, MaterialFragmentNewBinding> {
    /**
     * These argument keys are read in observeLiveData, and the first three are also written into
     * every child's bundle; isSuCai is only read here.
     */
    public static final String MATERIAL_INTENT_CONTAINER_TYPE = "containerType";
    public static final String MATERIAL_INTENT_IS_SELECT_MODEL = "isSelectModel";
    public static final String MATERIAL_INTENT_IS_SINGLE_MODEL = "isSingleModel";
    public static final String MATERIAL_INTENT_IS_SU_CAI = "isSuCai";

    public static final int MATERIAL_PREVIEW_RESULT_LIST = 52;
    public static final int MATERIAL_PREVIEW_RESULT = 51;
    public static final int MATERIAL_SELECT_RESULT = 50;

    public static final int MATERIAL_SELECT_REQUEST = 1;
    //媒资库
    public static final int MATERIAL_SELECT_DEFAULT = 15;//默认，其中全部素材
    /**
     * The type values are single bits, so they combine with OR and filter with AND; the default 15
     * above is 1|2|4|8, with every flag set.
     */
    public static final int MATERIAL_SELECT_PIC = 1;
    public static final int MATERIAL_SELECT_VIDEO = 2;
    public static final int MATERIAL_SELECT_AUDIO = 4;
    public static final int MATERIAL_SELECT_TEXT = 8;

    /**
     * Overwritten from the arguments in observeLiveData and then copied into each child's bundle;
     * false when the argument is absent.
     */
    public boolean SINGLE_MODEL = false;
    private boolean IS_SELECT_MODEL = true;


    /**
     * Decides which tabs are built and which rights request is sent; read once from the arguments.
     */
    private boolean is_SU_CAI=true;//是不是素材库，如果不是就是媒资库
    private int mCurrentIndex = 0;
    /**
     * Bit mask of MATERIAL_SELECT_* flags handed to every child; in media-library mode the
     * observer rebuilds it from the navigation list.
     */
    private int containerType = 0;
    /**
     * Parallel to types: titles.get(i) labels tab i and types.get(i) is the mrType given to its
     * fragment, so every insert must touch both lists at the same index.
     */
    private List<String> titles = new ArrayList<>();
    private List<String> types = new ArrayList<>();
    //设置正在显示的fragment
    private Fragment currentFragment;
    private FragmentManager mFragmentManager;
    /**
     * Collects every BottomItem added to the bar, in tab order.
     */
    private ArrayList<BottomItem> mBottomItems = new ArrayList();

    @Override
    protected Class<MaterialsViewModel> getViewModelClass() {
        return MaterialsViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        binding.setActivity(this);
        //用以管理内容
        mFragmentManager = getChildFragmentManager();
        // getArguments() is dereferenced directly, so this fragment must be created with
        // arguments.
        is_SU_CAI = getArguments().getBoolean(MATERIAL_INTENT_IS_SU_CAI, true);
        //是不是选择模式
        IS_SELECT_MODEL = getArguments().getBoolean(MATERIAL_INTENT_IS_SELECT_MODEL, true);
        SINGLE_MODEL = getArguments().getBoolean(MATERIAL_INTENT_IS_SINGLE_MODEL, false);
        //获取素材权限
            viewModel.navigationMutableLiveData.observe(this, navigationList -> {
                // Each delivery of the navigation list builds the tabs, using mrtype in
                // material-library mode and resourcetype otherwise.
                if (is_SU_CAI) {
                    //调用时素材库
                    titles.add(0, "个人素材");
                    types.add(0, "personal");
                    if (navigationList.size() > 0) {
                        for (MaterialNavigation materialNavigation : navigationList) {
                            // The personal tab always sits at index 0. Edited goes to index 1
                            // while it is the only other tab, and share goes to index 2 when
                            // exactly two tabs exist; any other case appends, and entries with
                            // other mrtype values are skipped. Example: [share, edited] appends
                            // share at size 1, then appends edited, giving personal, share,
                            // edited.
                            if (materialNavigation.getMrtype().equals("edited")) {
                                if (titles.size() == 1) {
                                    //如果书签只有个人素材就添加，
                                    titles.add(1, "已编素材");
                                    types.add(1, "edited");
                                } else {
                                    titles.add("已编素材");
                                    types.add("edited");
                                }
                            } else if (materialNavigation.getMrtype().equals("share")) {
                                if (titles.size() == 2) {
                                    //如果书签只有个人素材，已编素材就添加
                                    titles.add(2, "共享素材");
                                    types.add(2, "share");
                                } else {
                                    titles.add("共享素材");
                                    types.add("share");
                                }
                            }
                        }
                    }
                    // initTitle needs both lists filled, so it runs after the loop; tab 0, the
                    // personal tab, is then selected.
                    initTitle();
                    getBinding().bnb.setSelectedPosition(0);
                } else {
                    //调用时媒资库
                    for (MaterialNavigation materialNavigation : navigationList) {
                        // Resource type "0" adds picture, "2" adds video and "1" adds audio; any
                        // other value adds nothing. Example: "0" and "1" give 1|4 = 5. With the
                        // default caller mask 15 that stays 5, and with a mask of 2 it becomes 0.
                        if (materialNavigation.getResourcetype().equals("0"))
                            containerType |= MATERIAL_SELECT_PIC;
                        else if (materialNavigation.getResourcetype().equals("2"))
                            containerType |= MATERIAL_SELECT_VIDEO;
                        else if (materialNavigation.getResourcetype().equals("1"))
                            containerType |= MATERIAL_SELECT_AUDIO;
                    }
                    //只保留调用方允许的类型
                    containerType = containerType & getArguments().getInt(MATERIAL_INTENT_CONTAINER_TYPE, MATERIAL_SELECT_DEFAULT);
                    // In this mode titles holds only the single tab added before the rights
                    // request, so the bar gets one item.
                    initTitle();
                    getBinding().bnb.setSelectedPosition(0);
                }
            });
            // In material-library mode containerType is the caller's mask (default 15). In
            // media-library mode it starts at 0, so the observer's OR builds it from scratch.
            if (is_SU_CAI) {
                viewModel.getRights("navigation_007");
                containerType = getArguments().getInt(MATERIAL_INTENT_CONTAINER_TYPE, MATERIAL_SELECT_DEFAULT);
            } else {
                //直接媒资库的设置
                titles.add("媒资库");
                types.add("meizi");
                containerType = 0;
                viewModel.getRights("navigation_008");
            }
    }

    /**
     * 底部bottom navigation bar
     */
    private void initTitle() {
        // Tab 0 starts at 16, the select size, and the rest at 15, the normal size, matching the
        // sizes set on the bar below because tab 0 is selected first.
        for (int i = 0; i < titles.size(); i++) {
            String bnbTitle = titles.get(i);
            BottomItem item = new BottomItem();
            item.setText(bnbTitle);
            if (i == 0) {
                // 默认选中第一个
                item.setTextSize(16);
            } else {
                item.setTextSize(15);
            }
            item.setInactiveTextColor(getContext().getColor(R.color.text_color_black));
            item.setActiveTextColor(getContext().getColor(R.color.colorPrimary));
            mBottomItems.add(item);
            binding.bnb.addItem(item);
        }
        getBinding().bnb.setNormalSize(15);
        getBinding().bnb.setSelectSize(16);

        // initialize runs only after all items are added. The listener then keeps the text sizes,
        // the visible fragment and mCurrentIndex in step on every change.
        getBinding().bnb.initialize();
        getBinding().bnb.addOnSelectedListener((oldPosition, newPosition) -> {
            getBinding().bnb.setTextSize(oldPosition, newPosition);
            transactionFragment(oldPosition, newPosition);
            mCurrentIndex = newPosition;
        });
        // Only the first tab's fragment is added here; the other tabs' fragments are created on
        // first selection by transactionFragment.
        initFragment();
    }

    private void initFragment() {
        // Content is added only when there are no child fragments, or only the immersion bar's
        // SupportRequestBarManagerFragment. Otherwise the fragments already in the manager are kept
        // and not added a second time.
        if (mFragmentManager.getFragments().size() == 0 || (mFragmentManager.getFragments().size() == 1 && mFragmentManager.getFragments().get(0) instanceof SupportRequestBarManagerFragment)) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            // types.get(0) needs at least one entry. The tag is the bar's selected position, which
            // later tag lookups match against tab positions.
            bundle.putString("mrType", types.get(0));
            bundle.putInt(MATERIAL_INTENT_CONTAINER_TYPE, containerType);
            bundle.putBoolean(MATERIAL_INTENT_IS_SELECT_MODEL, IS_SELECT_MODEL);
            bundle.putBoolean(MATERIAL_INTENT_IS_SINGLE_MODEL, SINGLE_MODEL);
            bundle.putBoolean("isSureFromOuter", true);
            bundle.putBoolean("isCheckBoxShowPosition", true);

            // Kept as currentFragment so that onActivityResult can forward results to it.
            currentFragment = mFragmentManager.getFragmentFactory().instantiate(getActivity().getClassLoader(), MaterialContainerFragment.class.getName());
            currentFragment.setArguments(bundle);
            transaction.add(R.id.frame_content, currentFragment, String.valueOf(getBinding().bnb.getSelectedPosition()));
            transaction.commit();
        }
    }

    private void transactionFragment(int oldPosition, int newPosition) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Both fragments are resolved by tag. A new tab's fragment that is not yet in the manager
        // is added with its position as tag, and one that is already there is just shown. Example:
        // the first switch 0→2 hides tag "0" and adds tag "2"; switching back shows "0" and hides
        // "2".
        Fragment hideFragment = findFragmentByChannel(oldPosition);

        currentFragment = findFragmentByChannel(newPosition);

        if (!isAdded(String.valueOf(newPosition))) {
            transaction.hide(hideFragment).add(R.id.frame_content, currentFragment, String.valueOf(newPosition));
            transaction.commit();
        } else {
            transaction.hide(hideFragment).show(currentFragment);
            transaction.commit();
        }
    }

    /**
     * 每个Fragment身上都带有自己的Tag
     */
    private Fragment findFragmentByChannel(int position) {
        // Returns the fragment tagged with this position if the manager has it. Otherwise it
        // builds a new, unattached MaterialContainerFragment with mrType types.get(position) and
        // the same flags as the first fragment.
        Fragment fragment = mFragmentManager.findFragmentByTag(String.valueOf(position));
        if (fragment == null) {

            Bundle bundle = new Bundle();
            bundle.putString("mrType", types.get(position));
            bundle.putInt(MATERIAL_INTENT_CONTAINER_TYPE, containerType);
            bundle.putBoolean(MATERIAL_INTENT_IS_SELECT_MODEL, IS_SELECT_MODEL);
            bundle.putBoolean(MATERIAL_INTENT_IS_SINGLE_MODEL, SINGLE_MODEL);
            bundle.putBoolean("isSureFromOuter", true);
            bundle.putBoolean("isCheckBoxShowPosition", true);
            fragment = mFragmentManager.getFragmentFactory().instantiate(getActivity().getClassLoader(), MaterialContainerFragment.class.getName());
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    private boolean isAdded(String tag) {
        Fragment fragmentByTag = this.mFragmentManager.findFragmentByTag(tag);
        return fragmentByTag != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.material_fragment_new;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to whichever fragment was most recently shown or created, which is the
        // visible tab.
        super.onActivityResult(requestCode, resultCode, data);
        if (currentFragment != null)
            currentFragment.onActivityResult(requestCode,resultCode,data);
    }
}
