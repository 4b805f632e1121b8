/*
 * Runs the instant-messaging search screen inside WrapperActivity, either as a plain lookup or as
 * a contact and group picker, depending on the launch arguments. The static launchers pack the
 * select mode and any preselected contacts and groups into a Bundle as JSON. onViewCreated unpacks
 * them into IMSearchListViewModel, which also holds the keyword, the selection lists and the load
 * status shared with IMSearchListAdapter. Each non-empty edit of the search box triggers a
 * view-model search, and its status LiveData switches the loading, empty and error views. Row
 * clicks open a detail page or a chat, or toggle selection. The delegate set in initResultDelegate
 * lets WrapperActivity fetch the selection as JSON under the same keys used for input.
 */
package com.calbedor.mediacloud.im.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.contact.ContactDetailFragment;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.databinding.ImGlobalSearchFragmentBinding;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.im.chat.ChatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * IM全局搜索
 */
public class IMSearchFragment extends ListFragmentBRVAH<IMSearchListViewModel, ImGlobalSearchFragmentBinding> {

    /**
     * Argument keys shared by the launchers and onViewCreated. The contact and group keys are
     * built from class names ("Contacts", "ContactItemBeans") and are reused as result keys in
     * getFinishBundle.
     */
    private static final String KEY_ARG_NOT_DIRECT_TO_CHAT = "key_no_direct_to_chat";
    private static final String KEY_ARG_SELECT_MODE = "key_select_mode";
    private static final String KEY_ARG_SELECTED_CONTACTS = Contact.class.getSimpleName() + "s";
    private static final String KEY_ARG_SELECT_GROUP = ContactItemBean.class.getSimpleName() + "s";
    private static final String KEY_SHOW_GROUP = "key_show_group";


    /**
     * Read from the arguments in onViewCreated. When true, a member click in non-select mode opens
     * ContactDetailFragment instead of going straight to a chat.
     */
    private boolean notDirectToChat;
    private String searchValue = "";

    /**
     * Plain search launch without a select mode, so onViewCreated falls back to ContactMode.NONE.
     */
    public static void toSearch(Activity context) {
        toSearch(context, false);
    }

    public static void toSearch(Activity context, boolean notDirectToChat) {
        Bundle data = new Bundle();
        data.putBoolean(KEY_ARG_NOT_DIRECT_TO_CHAT, notDirectToChat);
        WrapperActivity.go(context, IMSearchFragment.class.getName(), data);
    }

    /**
     * 跳转人员选择页面
     *
     * @param context  context
     * @param mode     选择模式
     * @param reqCode  请求码
     * @param contacts 初始已选择用户
     */
    public static void toSearchWithSelectMode(Activity context, int mode, int reqCode, List<Contact> contacts) {
        Bundle data = new Bundle();
        data.putInt(KEY_ARG_SELECT_MODE, mode);
        // An empty or null preselection adds no key, and onViewCreated then skips restoring
        // contacts. This overload never sets KEY_SHOW_GROUP.
        if (contacts != null && contacts.size() > 0) {
            String json = GsonUtils.toJson(contacts);
            data.putString(KEY_ARG_SELECTED_CONTACTS, json);
        }
        WrapperActivity.go(context, IMSearchFragment.class.getName(), data, reqCode, false);
    }

    /**
     * Same as the overload above, but also passes preselected groups. It always sets
     * KEY_SHOW_GROUP to true, which makes group rows selectable in multiple mode.
     */
    public static void toSearchWithSelectMode(Activity context, int mode, int reqCode, List<Contact> contacts, List<ContactItemBean> groups) {
        Bundle data = new Bundle();
        data.putInt(KEY_ARG_SELECT_MODE, mode);
        if (contacts != null && contacts.size() > 0) {
            String json = GsonUtils.toJson(contacts);
            data.putString(KEY_ARG_SELECTED_CONTACTS, json);
        }

        if (groups != null && groups.size() > 0) {
            String json = GsonUtils.toJson(groups);
            data.putString(KEY_ARG_SELECT_GROUP, json);
        }
        data.putBoolean(KEY_SHOW_GROUP, true);

        WrapperActivity.go(context, IMSearchFragment.class.getName(), data, reqCode, false);
    }

    @Override
    protected Class<IMSearchListViewModel> getViewModelClass() {
        return IMSearchListViewModel.class;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        IMSearchListAdapter adapter = new IMSearchListAdapter(viewModel);
        // Dispatches on the row type the adapter assigned from the item's class, so each cast
        // below matches the item at that position.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            int itemViewType = adapter1.getItemViewType(position);
            switch (itemViewType) {
                // Header rows only label a section, so a click on one does nothing.
                case IMSearchListAdapter.TYPE_HEADER: {

                }
                break;
                case IMSearchListAdapter.TYPE_MEMBER: {

                    // In any mode other than NONE, a member click only toggles selection and never
                    // opens a chat.
                    Contact contact = (Contact) adapter1.getData().get(position);
                    // 选择模式 0：不可选择
                    if (viewModel.getSelectMode() == ContactMode.NONE) {
                        // 判断是否需要先进入详情页面
                        if (notDirectToChat) {
                            Bundle data = new Bundle();
                            // 通信录模块的联系人对象
                            data.putSerializable(Contact.class.getSimpleName(), contact);
                            WrapperActivity.go(this,
                                    ContactDetailFragment.class.getCanonicalName(),
                                    data,
                                    -1,
                                    false);
                        } else {
                            // The numeric user id is turned into a string because it serves as the
                            // C2C chat id.
                            startChatActivity(false, contact.getUSERID() + "", contact.getTRUENAME());
                        }
                    } else {
                        onSelectStateChange(contact);
                    }

                }
                break;
                case IMSearchListAdapter.TYPE_GROUP: {

                    // 选择模式 2：多选
                    if (viewModel.getSelectMode() == ContactMode.MULTIPLE && viewModel.showGroup) {
                        // Group selection is allowed only when both multiple mode and showGroup
                        // hold, the same condition the adapter uses to show the group checkbox.
                        ContactItemBean listBean = (ContactItemBean) adapter1.getData().get(position);
                        onSelectStateChange(listBean);
                    } else {
                        ContactItemBean listBean = (ContactItemBean) adapter1.getData().get(position);
                        // In every other case a group click opens the group chat, using the group
                        // id and the remark as the title.
                        startChatActivity(true, listBean.getId(), listBean.getRemark());
                    }
                }
                break;

                default:
            }
        });
        return adapter;
    }

    @Override
    protected String getRequestUrl() {
        return getUrl();
    }

    @Override
    protected PtrProvider getPtrProvider() {
        // Builds a new provider each time it is called, wrapping the same binding.ptr view.
        return new PtrProviderSmart(binding.ptr, this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }

    @Override
    protected ViewGroup getListRootView() {
        return binding.flListRoot;
    }

    @Override
    protected int getInitPageIndex() {
        // Paging starts at page 1, not 0.
        return 1;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // With no keyword there is nothing to search, so the refresh indicator is stopped right
        // after the base refresh.
        if (TextUtils.isEmpty(viewModel.getSearchValue())) {
            getPtrProvider().finishRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.im_global_search_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Arguments are copied into the view model before super.onViewCreated, so the mode and
        // preselection are already in place when the base setup runs.
        if (getArguments() != null) {
            notDirectToChat = getArguments().getBoolean(KEY_ARG_NOT_DIRECT_TO_CHAT, false);
            viewModel.setSelectMode(getArguments().getInt(KEY_ARG_SELECT_MODE,
                    ContactMode.NONE));
            String selectedData = getArguments().getString(KEY_ARG_SELECTED_CONTACTS);
            if (!TextUtils.isEmpty(selectedData)) {
                List<Contact> contacts = GsonUtils.fromJson(selectedData,
                        GsonUtils.getListType(Contact.class));
                // 选择模式 1：单选
                if (viewModel.getSelectMode() == ContactMode.SINGLE) {
                    // Single mode keeps only the first preselected contact. For example, with [A,
                    // B] passed in, only A becomes the single selection.
                    if (contacts != null && contacts.size() > 0)
                        viewModel.setSingleSelectedContact(contacts.get(0));
                } else {
                    viewModel.setSelectedContacts(contacts);
                }
            }

            selectedData = getArguments().getString(KEY_ARG_SELECT_GROUP);
            if (!TextUtils.isEmpty(selectedData)) {
                List<ContactItemBean> contactGroups = GsonUtils.fromJson(selectedData,
                        GsonUtils.getListType(ContactItemBean.class));
                // Preselected groups are ignored in single mode, because groups can be selected
                // only in multiple mode.
                if (viewModel.getSelectMode() != ContactMode.SINGLE) {
                    viewModel.setSelectGroup(contactGroups);
                }
            }

            // containsKey guards this so that launches without the flag leave the view model's
            // showGroup as it is.
            if (getArguments().containsKey(KEY_SHOW_GROUP)) {
                Boolean showGroup = getArguments().getBoolean(KEY_SHOW_GROUP);
                viewModel.setShowGroup(showGroup);
            }

        }
        super.onViewCreated(view, savedInstanceState);
        binding.setFragment(this);
        // Maps each Gloading status posted by the view model onto the matching status view of the
        // list root.
        viewModel.getStatus().observe(getViewLifecycleOwner(), status -> {
            switch (status) {
                case Gloading.STATUS_LOADING:
                    showLoading();
                    break;
                case Gloading.STATUS_LOAD_SUCCESS:
                    showLoadSuccess();
                    break;
                case Gloading.STATUS_LOAD_FAILED:
                    showLoadFailed();
                    break;
                case Gloading.STATUS_NETWORK_ERROR:
                    showNetworkError();
                    break;
                case Gloading.STATUS_EMPTY_DATA:
                    showEmpty();
                    break;
            }
        });

        // Hides the keyboard, then finishes the activity. The flag is true whenever the label is
        // no longer "取消", for example after onSelectStateChange has set it to "完成".
        binding.tvCancel.setOnClickListener(view1 -> {
            // 收起键盘
            SoftKeyBoardUtil.hideKeyBoard(binding.aetSearch);
            ((WrapperActivity) getActivity()).onFinish(!"取消".contentEquals(binding.tvCancel.getText()));
        });
        binding.aetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only non-empty text starts a search. Clearing the box sends no request, so the
                // last results stay on screen.
                if (!TextUtils.isEmpty(editable)) {
                    doSearch(editable.toString(), viewModel.getShowGroup());
                }
            }
        });

        // Focus and the soft keyboard are requested after a 500 ms delay instead of right away
        // during view creation.
        new Handler().postDelayed(() -> {
            binding.aetSearch.setFocusable(true);
            binding.aetSearch.setFocusableInTouchMode(true);
            binding.aetSearch.requestFocus();
            KeyboardUtils.showSoftInput(binding.aetSearch);
        }, 500);
        // Registered last, after the view model already holds the restored selection that
        // getFinishBundle reads.
        initResultDelegate();
    }

    // 处理拥有选择功能状态下的选中状态改变
    private void onSelectStateChange(Object object) {
        // Contacts flagged as not clickable ignore taps in select mode. The adapter also draws
        // them with a foreground overlay.
        if (object instanceof Contact) {
            Contact contact = (Contact) object;
            if (!contact.isCanClick())
                return;
            binding.tvCancel.setText("完成");
            // The item's selected flag is flipped first, and the view model then updates its own
            // selection list from that new state.
            contact.setSelected(!contact.isSelected());
            if (viewModel.getSelectMode() == ContactMode.SINGLE) {
                viewModel.updateSingleSelectStatus(contact);
            } else {
                viewModel.updateSelectStatus(contact);
            }
            // The whole list is redrawn because, in single mode, the previously selected row can
            // change as well.
            mAdapter.notifyDataSetChanged();
        } else if (object instanceof ContactItemBean) {
            // Groups have no clickable check and always go to the multi-select group list.
            ContactItemBean contact = (ContactItemBean) object;
            binding.tvCancel.setText("完成");
            contact.setSelected(!contact.isSelected());
            viewModel.updateSelectGroupStatus(contact);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void doSearch(String value, Boolean isshowGroup) {
        // The two-argument overload is used when group results are wanted. The one-argument
        // overload searches without groups.
        if (isshowGroup) {
            viewModel.doSearch(value, true);
        } else {
            viewModel.doSearch(value);
        }
    }

    private void startChatActivity(boolean isGroup, String id, String name) {
        // Type is V2TIM_GROUP for group chats and V2TIM_C2C for one-to-one chats.
        ChatInfo chatInfo = new ChatInfo();
        // 会话类型 2：群聊，1：单聊
        chatInfo.setType(isGroup ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(id);
        chatInfo.setChatName(name);
        Intent intent = new Intent(DemoApplication.instance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // The activity is started from the application context, not from an activity, so Android
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DemoApplication.instance().startActivity(intent);
    }

    private void initResultDelegate() {
        // Only WrapperActivity accepts a result delegate. Under any other host, no selection
        // result is returned.
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(() -> getFinishBundle());
        }
    }

    private Bundle getFinishBundle() {
        Bundle bundle = new Bundle();
        List<Contact> result = new ArrayList<>();
        // Single mode yields a list of zero or one contact. Other modes copy every selected
        // contact.
        if (viewModel.getSelectMode() == ContactMode.SINGLE) {
            if (viewModel.getSingleSelectedContact() != null) {
                result.add(viewModel.getSingleSelectedContact());
            }
        } else {
            if (viewModel.getSelectedContacts() != null) {
                result.addAll(viewModel.getSelectedContacts());
            }
        }
        // The contact list is always written, as a JSON string ("[]" when nothing is selected).
        // putSerializable accepts it because String is Serializable.
        bundle.putSerializable(Contact.class.getSimpleName() + "s", GsonUtils.toJson(result));
        // The group result key is present only when groups were shown.
        if (viewModel.showGroup) {
            List<ContactItemBean> group = new ArrayList<>();
            if (viewModel.getSelectGroup() != null) {
                group.addAll(viewModel.getSelectGroup());
            }
            bundle.putSerializable(ContactItemBean.class.getSimpleName() + "s", GsonUtils.toJson(group));
        }
        return bundle;
    }
}
