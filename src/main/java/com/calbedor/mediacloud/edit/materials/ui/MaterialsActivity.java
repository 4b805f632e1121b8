/*
 * Shows a bottom-tab screen for browsing and picking materials. It opens either the material box
 * (personal, edited, shared) or the media library, with one container fragment per tab. Intent
 * extras choose the mode, and a rights list fetched through MaterialsViewModel decides which tabs
 * exist or which media types are allowed. Tabs are built only after the observer registered in
 * observeLiveData receives that list. Selections are gathered from every container fragment when
 * the user previews or confirms.
 */
package com.calbedor.mediacloud.edit.materials.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.SupportRequestBarManagerFragment;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.MaterialActivityBinding;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.edit.materials.entity.MaterialNavigation;
import com.calbedor.mediacloud.edit.materials.preview.MaterialPreviewListFragment;
import com.vincent.bottomnavigationbar.BottomItem;

import java.util.ArrayList;
import java.util.List;

public class MaterialsActivity extends DataBindingFragmentActivity<MaterialsViewModel, MaterialActivityBinding> {

	/**
	 * 容器类型（MATERIAL_SELECT_* 的位组合）
	 */
	public static final String MATERIAL_INTENT_CONTAINER_TYPE = "containerType";
	/**
	 * 是否显示素材选中模式 RLBottom
	 */
	public static final String MATERIAL_INTENT_IS_SELECT_MODEL = "isSelectModel";
	/**
	 *  是否以单选模式启动
	 */
	public static final String MATERIAL_INTENT_IS_SINGLE_MODEL = "isSingleModel";

	/**
	 * true 显示素材箱（个人/已编/共享），false 显示媒资库
	 */
	public static final String MATERIAL_INTENT_IS_SU_CAI = "isSuCai";
	public static final String MATERIAL_INTENT_IS_SURE_FROM_OUTER = "isSureFromOuter";
	public static final String MATERIAL_INTENT_IS_CHECK_BOX_SHOW_POSITION = "isCheckBoxShowPosition";
	public static final int MATERIAL_SELECT_REQUEST = 0x001;
	/**
	 * 素材选择页面点击确定以后的结果
	 */
	public static final int MATERIAL_SELECT_RESULT = 0x032;

	public static final int MATERIAL_PREVIEW_RESULT = 0x033;
	public static final int MATERIAL_PREVIEW_RESULT_LIST = 0x034;

	/**
	 * 容器类型的各个位
	 */
	public static final int MATERIAL_SELECT_PIC = 1;
	public static final int MATERIAL_SELECT_VIDEO = 2;
	public static final int MATERIAL_SELECT_AUDIO = 4;
	public static final int MATERIAL_SELECT_TEXT = 8;
	public static final int MATERIAL_SELECT_DEFAULT = 15;

	/**
	 * 当前显示的素材类型，MATERIAL_SELECT_* 的位组合
     */
	private int containerType = 0;
	/**
	 * titles and types are parallel lists: index i is both bottom bar position i and the mrType
	 * handed to the fragment tagged "i".
	 */
	private List<String> titles = new ArrayList<>();
	private List<String> types = new ArrayList<>();
	private Fragment currentFragment;
	private FragmentManager mFragmentManager;
	private ArrayList<BottomItem> mBottomItems = new ArrayList<>();
	public boolean SINGLE_MODEL = false;//默认多选，单选开关
	private boolean is_SU_CAI = true;
	private boolean IS_SELECT_MODEL = true;
	private int mCurrentIndex = 0;
	/**
	 * Guards the rights observer so a repeated emission cannot append duplicate tabs.
	 */
	private boolean navigationBuilt = false;
	@Override
	protected Class<MaterialsViewModel> getViewModelClass() {
		return MaterialsViewModel.class;
	}

	@Override
	protected void observeLiveData() {
		getBinding().setActivity(this);
		mFragmentManager = getSupportFragmentManager();
		//true 显示素材箱标签页，false 显示媒资库
		is_SU_CAI = getIntent().getBooleanExtra(MATERIAL_INTENT_IS_SU_CAI,true);
		IS_SELECT_MODEL = getIntent().getBooleanExtra(MATERIAL_INTENT_IS_SELECT_MODEL,true);
		SINGLE_MODEL =  getIntent().getBooleanExtra(MATERIAL_INTENT_IS_SINGLE_MODEL,false);
		// Tabs are built only when the rights list arrives. Only the first emission appends to
		// titles and types and to the bar. "personal" always stays at index 0.
		viewModel.navigationMutableLiveData.observe(this, materialNavigations -> {
			if (navigationBuilt) {
				return;
			}
			navigationBuilt = true;
			//根据权限 code 展示不同的标签页(个人 已编辑 共享,素材库)
			if (is_SU_CAI) {
				titles.add(0, "个人素材");
				types.add(0, "personal");
				if (materialNavigations.size() > 0) {
					for (MaterialNavigation materialNavigation: materialNavigations) {
						if (materialNavigation.getMrtype().equals("edited")) {
							// Size 2 here means one tab already follows "personal", for example a
							// share tab that came first. Edited is then inserted at index 1,
							// giving personal, edited, share.
							if (titles.size() == 2) {
								titles.add(1, "已编素材");
								types.add(1, "edited");
							} else {
								titles.add("已编素材");
								types.add("edited");
							}
						}
						else if (materialNavigation.getMrtype().equals("share")) {
							titles.add("共享素材");
							types.add("share");
						}
					}
				}
				initTitle();
				getBinding().bnb.setSelectedPosition(0);
			} else {
				// Only the PIC, VIDEO and AUDIO bits can be set here, never TEXT.
				for (MaterialNavigation materialNavigation: materialNavigations) {
					if (materialNavigation.getResourcetype().equals("0")) {
						containerType |= MATERIAL_SELECT_PIC;
					} else if (materialNavigation.getResourcetype().equals("2")) {
						containerType |= MATERIAL_SELECT_VIDEO;
					} else if (materialNavigation.getResourcetype().equals("1")) {
						containerType |= MATERIAL_SELECT_AUDIO;
					}
				}
				//与启动时指定的类型取交集
				containerType &= getIntent().getIntExtra(MATERIAL_INTENT_CONTAINER_TYPE, MATERIAL_SELECT_DEFAULT);
				initTitle();
				getBinding().bnb.setSelectedPosition(0);
			}
		});
		//根据权限 code 加载权限数据 （素材箱根据此数据处理标签页，媒资库根据此数据过滤素材类型）
		if (is_SU_CAI) {
      		viewModel.getRights("navigation_007");
			// Set before the rights arrive, so fragments created later get the launch mask
			// unchanged.
			containerType = getIntent().getIntExtra(MATERIAL_INTENT_CONTAINER_TYPE, MATERIAL_SELECT_DEFAULT);
		} else {
			// The single library tab is added now; the rights only narrow containerType and add no
			// tabs in this mode.
			titles.add("媒资库");
			types.add("meizi");
			containerType = 0;
      		viewModel.getRights("navigation_008");
		}

		//监听素材点击事件确定按钮的选中数量变化
		LiveDataBus.get().with("materialItemAdapter.selectNumberChange").observe(this, o -> {
			if (o instanceof Boolean) {
				String confirm =  String.format("确定（%d）", getSelects().size()) ;
				getBinding().btnSubmit.setText(confirm);
			}
		});
	}

    /**
     * Builds a new list from every MaterialContainerFragment in the manager, hidden tabs included.
     * The list is empty when no tab has selections.
     */
    private ArrayList<MaterialEntity> getSelects () {
		ArrayList<MaterialEntity> selects = new ArrayList<>();
		for (Fragment fragment: mFragmentManager.getFragments()) {
			if (fragment instanceof MaterialContainerFragment) {
				selects.addAll(((MaterialContainerFragment)fragment).getMFS());
			}
		}
		return  selects;
	}

    /**
     * Returns selections with MATERIAL_SELECT_RESULT as the result code rather than RESULT_OK, so
     * callers must check for that value.
     */
    public void onReturn(View view) {
		Intent intent = new Intent();
		intent.putExtra("result",  getSelects());
		intent.putExtra("isSearchModel",  false);
		setResult(MATERIAL_SELECT_RESULT, intent);
		finish();
	}
	
	/**
	 * Builds one bar item per title. Item 0 starts at 16, matching the select size, and the rest
	 * at 15, the normal size. It then wires tab switching, adds the first fragment and shows or
	 * hides the select bar.
	 */
	private void initTitle() {
		int i = 0;
		for (String title : titles) {
			BottomItem bottomItem = new BottomItem();
			bottomItem.setText(title);
			if (i == 0) {
				bottomItem.setTextSize(16);
			} else {
				bottomItem.setTextSize(15);
			}
			bottomItem.setActiveTextColor(getColor(R.color.white));
			bottomItem.setInactiveTextColor(getColor(R.color.confirm_disable));
			mBottomItems.add(bottomItem);
			getBinding().bnb.addItem(bottomItem);
			i++;
		}
			getBinding().bnb.setNormalSize(15);
			getBinding().bnb.setSelectSize(16);
			getBinding().bnb.initialize();
			// On each tab change it swaps text sizes, hides the old fragment and shows or adds the
			// new one, then records the index.
			getBinding().bnb.addOnSelectedListener(new MaterialNavigationBar.OnSelectedListener() {
				@Override
				public void OnSelected(int oldPosition, int newPosition) {
					getBinding().bnb.setTextSize(oldPosition, newPosition);
					transactionFragment(oldPosition, newPosition);
					mCurrentIndex = newPosition;
				}
			});
		initFragment();
		if (IS_SELECT_MODEL) {
			binding.rlBottom.setVisibility(View.VISIBLE);
		} else {
			binding.rlBottom.setVisibility(View.GONE);
		}
		// Opens the preview list with request code 1. Its result returns through onActivityResult
		// below.
		binding.tvPreview.setOnClickListener(view -> {
			Bundle bundle = new Bundle();
			bundle.putSerializable("list", getSelects());
			bundle.putString("contentUIType", "0");
			WrapperActivity.go(this, R.color.colorPrimary, false,MaterialPreviewListFragment.class.getCanonicalName(),bundle, 1, false);
		});
	}

	/**
	 * Adds the first tab's fragment only if the manager is empty or holds just the immersion bar's
	 * helper fragment. This keeps a duplicate from being added when fragments already exist. It
	 * needs types to be non-empty.
	 */
	private void initFragment() {
		if (mFragmentManager.getFragments().size() == 0 ||
						(mFragmentManager.getFragments().size() == 1
							&&mFragmentManager.getFragments().get(0) instanceof SupportRequestBarManagerFragment)) {
			FragmentTransaction ft = mFragmentManager.beginTransaction();
			Bundle bundle = new Bundle();
			bundle.putString("mrType", types.get(0));
			bundle.putInt(MATERIAL_INTENT_CONTAINER_TYPE, containerType);
			bundle.putBoolean(MATERIAL_INTENT_IS_SELECT_MODEL, IS_SELECT_MODEL);
			bundle.putBoolean(MATERIAL_INTENT_IS_SINGLE_MODEL, SINGLE_MODEL);
			currentFragment = mFragmentManager.getFragmentFactory().instantiate(getClassLoader(), MaterialContainerFragment.class.getName());
			currentFragment.setArguments(bundle);
			// Tagged with the bar's position string so findFragmentByChannel can find it later by
			// that tag.
			ft.add(R.id.frame_content, currentFragment, String.valueOf(binding.bnb.getSelectedPosition()));
			ft.commit();
		}
	}

	/**
	 * The previous tab is hidden, not removed. Its selections therefore survive and still count in
	 * getSelects.
	 */
	private void transactionFragment(int fromPosition, int toPosition) {
		FragmentTransaction ft = mFragmentManager.beginTransaction();
		Fragment fromFragment = findFragmentByChannel(fromPosition);
		currentFragment = findFragmentByChannel(toPosition);
		if (!isAdded(String.valueOf(toPosition))) {
			ft.hide(fromFragment).add(R.id.frame_content, currentFragment, String.valueOf(toPosition));
		} else {
			ft.hide(fromFragment).show(currentFragment);
		}
		ft.commit();
	}


	/**
	 * Looks up the fragment by position tag, or builds a fresh one that is not yet added. position
	 * must be below types.size().
	 */
	private Fragment findFragmentByChannel(int position) {
		Fragment fragment = mFragmentManager.findFragmentByTag(String.valueOf(position));
		if (fragment == null) {
			Bundle bundle = new Bundle();
			bundle.putString("mrType", types.get(position));
			bundle.putInt(MATERIAL_INTENT_CONTAINER_TYPE, containerType);
			bundle.putBoolean(MATERIAL_INTENT_IS_SELECT_MODEL, IS_SELECT_MODEL);
			bundle.putBoolean(MATERIAL_INTENT_IS_SINGLE_MODEL, SINGLE_MODEL);
			bundle.putBoolean(MATERIAL_INTENT_IS_SURE_FROM_OUTER, false);
			bundle.putBoolean(MATERIAL_INTENT_IS_CHECK_BOX_SHOW_POSITION, false);
			fragment = mFragmentManager.getFragmentFactory().instantiate(getClassLoader(), MaterialContainerFragment.class.getName());
			fragment.setArguments(bundle);
		}
		return fragment;
	}

	private boolean isAdded(String tag) {
		return mFragmentManager.findFragmentByTag(tag) != null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 结果分发给所有素材容器页面
		for (Fragment fragment: mFragmentManager.getFragments()) {
            if (fragment instanceof MaterialContainerFragment) {
                ((MaterialContainerFragment)fragment).onActivityResult(requestCode, resultCode, data);
            }
        }
	}


	@Override
	protected int getLayoutId() {
		return R.layout.material_activity;
	}
}
