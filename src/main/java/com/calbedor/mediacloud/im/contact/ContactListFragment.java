/*
 * Pull-to-refresh contact list built on the shared list-fragment base. The base class drives
 * loading through the view model with whatever getUrl() returns, and this class supplies the
 * layout, recycler view, vertical layout manager, refresh provider and adapter. Taps are routed by
 * item view type. Type 1 rows open a group chat. Type 2 rows are Contact entries: they toggle
 * selection when the view model is in a select mode, open a contact detail page when
 * notDirectToChat is set, and otherwise start a one-to-one chat.
 */
package com.calbedor.mediacloud.im.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.contact.ContactDetailFragment;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.databinding.ImContactFragmentBinding;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.im.chat.ChatActivity;
import com.calbedor.mediacloud.im.search.IMSearchListAdapter;
import com.calbedor.mediacloud.im.search.IMSearchListViewModel;

import java.util.List;

/**
 * IM联系人列表页
 */

public class ContactListFragment extends ListFragmentBRVAH<IMSearchListViewModel, ImContactFragmentBinding> {

    /**
     * index string.
     */
    private static final String INDEX_STRING_TOP = "↑";
    private static final String TAG = ContactListFragment.class.getSimpleName();

    /**
     * 为true时点击联系人进入联系人详情，而不直接进入聊天
     */
    private boolean notDirectToChat;

    /**
     * 是否是选择模式
     */
    private boolean isSelectModel;

    @Override
    protected int getLayoutId() {
        return R.layout.im_contact_fragment;
    }

    @Override
    protected Class<IMSearchListViewModel> getViewModelClass() {
        return IMSearchListViewModel.class;
    }

    @Override
    protected void observeLiveData() {
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        IMSearchListAdapter mAdapter = new IMSearchListAdapter(viewModel);

        // The position indexes the adapter's data list directly, so each cast relies on the
        // adapter returning view type 1 only for ContactItemBean rows and type 2 only for Contact
        // rows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            int itemViewType = adapter.getItemViewType(position);
            switch (itemViewType) {
                case 1: {
                    ContactItemBean bean = (ContactItemBean) adapter.getData().get(position);
                    // Type 1 rows always open a group conversation, with the bean's remark used as
                    // the chat title.
                    startChatActivity(true, bean.getId(), bean.getRemark());
                }
                break;
                case 2: {
                    Contact contact = (Contact) adapter.getData().get(position);
                    // Any mode other than NONE turns a tap into a selection toggle, so no
                    // navigation happens while picking.
                    if (viewModel.getSelectMode() != ContactMode.NONE) {
                        onSelectStateChange(contact);
                    } else {
                        if (notDirectToChat) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(Contact.class.getSimpleName(), contact);
                            // The detail fragment is hosted in WrapperActivity and receives the
                            // Contact serialized under the key "Contact", the class's simple name.
                            WrapperActivity.go(ContactListFragment.this, ContactDetailFragment.class.getCanonicalName(), bundle, -1, false);
                        } else {
                            // Concatenating with an empty string turns the user id into the String
                            // chat id, and the true name becomes the chat title.
                            startChatActivity(false, contact.getUSERID() + "", contact.getTRUENAME());
                        }
                    }
                }
                break;
                default:
                    break;
            }
        });

        return mAdapter;
    }

    @Override
    protected String getRequestUrl() {
        return getUrl();
    }

    @Override
    protected int getInitPageIndex() {
        // Paging starts from 1, not 0.
        return 1;
    }

    @Override
    protected PtrProvider getPtrProvider() {
        return new PtrProviderSmart(binding.ptr, this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager layout = new CustomLinearLayoutManager(getContext());
        layout.setOrientation(RecyclerView.VERTICAL);
        return layout;
    }

    @Override
    protected ViewGroup getListRootView() {
        return binding.flListRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public void setDataSource(List<ContactItemBean> contacts) {
    }

    private void onSelectStateChange(Contact contactsBean) {
        // Contacts whose canClick flag is false ignore taps, so their selected flag and the view
        // model's selection stay unchanged.
        if (!contactsBean.isCanClick()) return;
        // The flag is flipped before the view model is called, because both update methods read
        // isSelected() to decide whether to add or remove the contact.
        contactsBean.setSelected(!contactsBean.isSelected());
        if (viewModel.getSelectMode() == ContactMode.SINGLE) {
            viewModel.updateSingleSelectStatus(contactsBean);
        } else {
            viewModel.updateSelectStatus(contactsBean);
        }
        // A full refresh is used because single-select mode can also clear the previously chosen
        // contact, which sits at a different position.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 开始聊天页面
     *
     * @param isGroup  是否是聊天组
     * @param chatId   聊天id
     * @param chatName 聊天名
     */
    private void startChatActivity(boolean isGroup, String chatId, String chatName) {
        ChatInfo chatInfo = new ChatInfo();
        // 2 群聊，1 单聊
        chatInfo.setType(isGroup ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(chatId);
        chatInfo.setChatName(chatName);
        // Starting from the application context instead of the fragment's activity is what
        // requires FLAG_ACTIVITY_NEW_TASK below.
        Intent intent = new Intent(DemoApplication.instance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DemoApplication.instance().startActivity(intent);
    }

    private void initViews() {
    }
}
