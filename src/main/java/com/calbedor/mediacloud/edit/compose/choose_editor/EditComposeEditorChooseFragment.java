/*
 * Hosts the editor chooser: a two-tab pager (edit flow list and other contacts) under a tab strip,
 * a horizontal row of chosen contacts, and cancel and confirm buttons. The chosen contacts live in
 * the activity-scoped ContactViewModel. observeLiveData hands that view model's selected and
 * all-person LiveData to EditComposeEditorChooseViewModel, so views sharing that view model read
 * and write one list. Every change to the list updates the confirm label and the chosen row. On
 * finish, the host activity's result delegate gets the selection as JSON under the key "Contacts".
 */
package com.calbedor.mediacloud.edit.compose.choose_editor;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.contact.ContactViewModel;
import com.calbedor.mediacloud.contact.adapter.ContactSelectedAdapter;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactHeader;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeChooseEditorTabBinding;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.plan.entity.Channel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 编辑选择页
 * 加载已添加编辑，编辑流列表，其它人员列表等维度
 * <p>
 * 如果传递有人员参数，回显选中项
 */
public class EditComposeEditorChooseFragment extends DataBindingFragment<EditComposeEditorChooseViewModel, EditFragmentComposeAttributeChooseEditorTabBinding> {

    private List<Channel> mChannels;
    private CommonNavigator mCommonNavigator;
    private ChooseEditorTabAdapter tabAdapter;
    private ContactViewModel contactViewModel;
    private ContactSelectedAdapter contactSelectedAdapter;

    /**
     * Size of the selection at the last update; it is compared with the new size so the chosen row
     * scrolls only when a contact was added.
     */
    private int latestSelectedCount = 0;

    @Override
    protected Class<EditComposeEditorChooseViewModel> getViewModelClass() {
        return EditComposeEditorChooseViewModel.class;
    }

    @Override
    protected Object getViewModelActionScope() {
        // EditComposeEditorListFragment returns the same scope, and the two fragments rely on
        // working with the same selection.
        return getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from the activity so the selection outlives this fragment; it must be set here,
        // before observeLiveData reads its LiveData.
        contactViewModel = ViewModelProviders.of(getActivity()).get(ContactViewModel.class);
    }

    @Override
    protected void observeLiveData() {
        // Binding must come first: the view model's selected-contact field stays null until
        // bindContactSource runs, and both the observer below and iniView read it.
        viewModel.bindContactSource(contactViewModel.getSelectedContacts());
        viewModel.bindAllContactSource(contactViewModel.getPersonContacts());
        viewModel.getSelectedContactLiveData().observe(this, selectedContactList -> {
            // Three chosen contacts give the label 确定(3); an empty or null list gives plain 确定.
            String content = (selectedContactList != null && selectedContactList.size() > 0) ? "确定(" + selectedContactList.size() + ")" : "确定";
            getBinding().tvEnd.setText(content);

            int latestCount = 0;
            if (selectedContactList != null && selectedContactList.size() > 0) {
                latestCount = selectedContactList.size();
            }
            contactSelectedAdapter.setNewData(selectedContactList == null ? new ArrayList<>() : selectedContactList);
            // Scrolls to the last chip only when the list grew; going from 2 to 3 scrolls to
            // position 2, while removals leave the scroll where it is.
            if (latestCount > latestSelectedCount) {
                getBinding().rvSelected.smoothScrollToPosition(contactSelectedAdapter.getItemCount() - 1);
            }
            latestSelectedCount = latestCount;
            // The view model adds and removes in place and sets the same list back, so a full
            // refresh is issued after setNewData as well.
            contactSelectedAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iniView(view);
    }

    private void iniView(View view) {
        // Tab order here fixes the pager positions: 0 is the edit flow list and 1 the
        // other-contacts page. The tab strip and the pager adapter both index this list.
        mChannels = new ArrayList<>();
        mChannels.add(new Channel("编辑流", EditComposeEditorListFragment.class.getName()));
        mChannels.add(new Channel("其它人员", EditComposeEditorContactFragment.class.getName()));
        tabAdapter = new ChooseEditorTabAdapter(getContext(), getChildFragmentManager(), mChannels);
        getBinding().viewPager.setAdapter(tabAdapter);

        //Start,显示取消，直接退出
        getBinding().tvStart.setOnClickListener(v -> {
            // Cancel goes through the activity's back handling; nothing happens when the host is
            // not a WrapperActivity.
            if (getActivity() != null && getActivity() instanceof WrapperActivity) {
                ((WrapperActivity) getActivity()).onBackPressed();
            }
        });

        //End,显示确定，处理结果
        getBinding().tvEnd.setText("确定");
        getBinding().tvEnd.setOnClickListener(v -> {
            // Confirm calls onFinish(true) on the host WrapperActivity, which has getFinishBundle
            // registered as its delegate by initResultDelegate.
            if (getActivity() != null && getActivity() instanceof WrapperActivity) {
                ((WrapperActivity) getActivity()).onFinish(true);
            }
        });

        //顶部tab切换
        initMagicIndicator();

        //关闭页面，若不使用onBackPress则需监听页面关闭，同时返回处理结果
        initResultDelegate();

        //初始化已选择人员适配器
        getBinding().rvSelected.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // The adapter starts on the view model's current selection list, so the source must
        // already be bound by observeLiveData, or getSelectedContactLiveData returns null.
        getBinding().rvSelected.setAdapter(contactSelectedAdapter = new ContactSelectedAdapter(viewModel.getSelectedContactLiveData().getValue()));
        contactSelectedAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Tapping a chip deselects that contact and clears the equal contact in the
            // all-contacts list. It then removes the contact from the shared selection, whose
            // observers redraw this row and the editor list.
            Contact contact = ((Contact) adapter.getData().get(position));
            contact.setSelected(false);
            //在所有人员列表里恢复Selected状态
            for (ContactHeader contactHeader : viewModel.getAllContactLiveData().getValue()) {
                if (contactHeader.getData() != null && contactHeader.getData().equals(contact)) {
                    contactHeader.getData().setSelected(contact.isSelected());
                }
            }
            viewModel.removeSelectedContact(contact);
        });
    }

    //mi
    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title fades from grey #aaaaaa to white as the pager moves between tabs;
                // tapping a title jumps the pager to that index.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.string2Int("#aaaaaa"));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.white));
                simplePagerTitleView.setText(mChannels.get(index).getName());
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // A 1 dp line in the primary colour marks the current tab.
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        getBinding().mi.setNavigator(mCommonNavigator);
        // Links the strip to the pager so that swipes move the indicator and the titles together.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }

    //Resultdelegate
    private void initResultDelegate() {
        // Registers getFinishBundle with the host activity; on any other host no result is
        // supplied.
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(this::getFinishBundle);
        }
    }

    private Bundle getFinishBundle() {
        Bundle results = new Bundle();
        // The key is "Contacts", the same key getItem reads from this fragment's arguments; the
        // value is the JSON of the ContactViewModel's selected list.
        results.putString(Contact.class.getSimpleName() + "s", GsonUtils.toJson(contactViewModel.getSelectedContacts().getValue()));
        return results;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_compose_attribute_choose_editor_tab;
    }

    //tabAdapter
    public class ChooseEditorTabAdapter extends FragmentStatePagerAdapter {
        /**
         * mChannels is the same list instance the fragment created, so add, addAll and clear also
         * change what the tab strip counts and titles.
         */
        private Context mContext;
        private List<Channel> mChannels;

        public ChooseEditorTabAdapter(Context context, FragmentManager fm, List<Channel> data) {
            super(fm);
            mContext = context;
            mChannels = data;
        }

        @Override
        public Fragment getItem(int position) {
            // Each tab gets a fresh argument bundle with multi-select mode and the current user's
            // tenant, and with immersion and the selected-person panel switched off.
            Bundle data = new Bundle();
            data.putInt("ContactSelectMode", ContactMode.MULTIPLE);
            data.putString("ContactTenantId", UserInfo.getCurrUserInfo().getTENANTID());
            //关闭沉浸
            data.putBoolean("ContactImmersionOn", false);

            if (getArguments() != null) {
                // Forwards the caller's selection string from this fragment's arguments under the
                // same "Contacts" key; it is stored with putSerializable but stays the String read
                // above.
                String selectedContactStr = getArguments().getString(Contact.class.getSimpleName() + "s");
                data.putSerializable(Contact.class.getSimpleName() + "s", selectedContactStr);
            }
            //不显示已选择人员
            data.putBoolean("ContactShowSelectedPerson", false);
            // The tab fragment is created by class name from the Channel entry at this position.
            return Fragment.instantiate(mContext, mChannels.get(position).getfClass(), data);
        }

        @Override
        public int getCount() {
            return mChannels.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mChannels.get(position).getName();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page whenever
            // notifyDataSetChanged is called on this adapter.
            return POSITION_NONE;
        }

        public void add(Channel channel) {
            mChannels.add(channel);
        }

        public void addAll(@NonNull List<Channel> data) {
            mChannels.addAll(data);
        }

        public void clear() {
            mChannels.clear();
        }
    }
}
