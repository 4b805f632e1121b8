/*
 * Shows a pinned-header list of conversations and, depending on the select mode, either opens a
 * detail screen for a tapped one (NONE), keeps one pick (SINGLE), or keeps several. The picks live
 * in two view-model lists: the selected conversations, which are also shown in a horizontal strip,
 * and the selected contacts for people. Arguments supply the mode, the tenant and any preselected
 * conversations as JSON. onViewCreated loads the conversations, wires the views and registers a
 * result delegate. Every change of a pick goes through togglePersonItem and then updateSelected,
 * which keeps the row, the strip and both lists in step by id. Group, department and search
 * screens send their picks back through onActivityResult, which reconciles these lists.
 */
package com.calbedor.mediacloud.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.databinding.ContactSelectFragmentBinding;
import com.calbedor.mediacloud.im.contact.GroupListActivity;
import com.calbedor.mediacloud.im.search.IMSearchFragment;
import com.calbedor.mediacloud.login.entity.UserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Needs the host to pass arguments: without them the selected list is never set, and the click
 * handlers that read it expect a list.
 */
public class ContactSelectFragment extends BaseImmersionFragment<ContactSelectViewModel, ContactSelectFragmentBinding> {

    /**
     * Argument key; defaults to true, and only then is the status bar placeholder set up through
     * ImmersionBar.
     */
    public static final String CONTACT_IMMERSION_ON = "ContactImmersionOn";
    /**
     * Argument key; whenever the key is present, hideTop runs and the top bar is hidden.
     */
    public static final String CONTACT_SHOW_TITLE = "Contact_showTitle";

    /**
     * Argument key holding a ContactMode value; getInt gives 0 when it is missing, and
     * initViewByMode treats 0 as view only.
     */
    public static final String CONTACT_SELECT_MODE = "ContactSelectMode";
    /**
     * Argument key for the tenant passed on to the department picker; an empty or missing value
     * falls back to the current user's tenant.
     */
    public static final String CONTACT_TENANT_ID = "ContactTenantId";

    private ContactSelectListAdapter mContactPersonAdapter;
    private ContactSelectedNAdapter mSelectedAdapter;

    private int selectMode = ContactMode.NONE;
    /**
     * In SINGLE mode this is the one conversation picked now, so that picking another can deselect
     * it first; it is null when nothing is picked.
     */
    private ConversationInfo currentSingleSelected;
    private String tenantId;

    /**
     * Both settings come only from the arguments; with no arguments the bar is left as it is.
     */
    @Override
    public void initImmersionBar() {
        if (getArguments() != null) {
            if (getArguments().getBoolean(CONTACT_IMMERSION_ON, true)) {
                ImmersionBar.with(this).statusBarView(getBinding().topHolder).init();
            }
            if (getArguments().containsKey(CONTACT_SHOW_TITLE)) {
                hideTop(getArguments().getBoolean(CONTACT_SHOW_TITLE, true));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_select_fragment;
    }

    @Override
    protected Class<ContactSelectViewModel> getViewModelClass() {
        return ContactSelectViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Before the loaded list reaches the adapter, rows found in the selected list (by equals)
        // get their flag set, so preselected items show as checked after loading.
        viewModel.getPersonContacts().observe(this, conversationInfos -> {
                    if (conversationInfos == null) {
                        return;
                    }
                    List<ConversationInfo> selected = viewModel.getSelectedConversations().getValue();
                    if (selected != null) {
                        for (ConversationInfo conversationInfo : conversationInfos) {
                            if (selected.contains(conversationInfo)) {
                                conversationInfo.select = true;
                            }
                        }
                    }
                    mContactPersonAdapter.setList(conversationInfos);
                }
        );

        // Any new value of the selected list refreshes the strip and redraws every row so the
        // check icons follow it.
        viewModel.getSelectedConversations().observe(this, conversationInfos -> {
                    mSelectedAdapter.setNewData(conversationInfos);
                    mContactPersonAdapter.notifyDataSetChanged();
                }
        );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init args
        Bundle args = getArguments();
        if (args != null) {
            selectMode = args.getInt(CONTACT_SELECT_MODE);
            tenantId = args.getString(CONTACT_TENANT_ID);
            if(TextUtils.isEmpty(tenantId)){
                tenantId = UserInfo.getCurrUserInfo().getTENANTID();
            }
            // Preselected conversations arrive as JSON under the class's simple name plus "s"; a
            // null result becomes an empty list so later adds have a list to work on.
            String json = args.getString(ConversationInfo.class.getSimpleName() + "s");
            List<ConversationInfo> selectedConversations = GsonUtils.fromJson(json, new TypeToken<List<ConversationInfo>>() {
            }.getType());
            if (selectedConversations == null) {
                selectedConversations = new ArrayList<>();
            }
            // In SINGLE mode only the first preselected entry becomes the current pick, and its
            // flag is set so the first toggle deselects it.
            if (selectMode == ContactMode.SINGLE && selectedConversations.size() > 0) {
                currentSingleSelected = selectedConversations.get(0);
                currentSingleSelected.select = true;
            }
            // This has to run before initView, because the strip adapter is built on this very
            // list instance.
            viewModel.getSelectedConversations().setValue(selectedConversations);
        }
        // init view
        getBinding().setViewModel(viewModel);
        viewModel.loadConversations();
        initView();
        initResultDelegate();
    }

    private void initView() {
        // top

        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvEnd.setText("确定");
        getBinding().rlTop.tvCenter.setText("发送");
        getBinding().rlTop.tvStart.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        // The confirm button works only when the host is a WrapperActivity.
        getBinding().rlTop.tvEnd.setOnClickListener(v -> {
            if (getActivity() != null && getActivity() instanceof WrapperActivity) {
                ((WrapperActivity) getActivity()).onFinish(true);
            }
        });
        // tenant
        getBinding().tvTenant.setOnClickListener(view -> {
            // Opens the group list in select mode with the ids of all current picks as a JSON
            // array. onActivityResult handles a result code of 1 with groups in a "data" extra.
            Intent intent = new Intent(getContext(), GroupListActivity.class);
            intent.putExtra("isSelectModel", true);
            List<String> ids = new ArrayList<>();
            for (ConversationInfo info : viewModel.getSelectedConversations().getValue()) {
                ids.add(info.getId());
            }
            intent.putExtra(ConversationInfo.class.getSimpleName() + "s", GsonUtils.toJson(ids));
            getActivity().startActivityForResult(intent, 1);
        });
        // select persons by department
        getBinding().tvSelectPerson.setOnClickListener(v -> {
            // The department picker gets the mode, the tenant and the selected contacts as JSON;
            // its reply arrives with request code 1000.
            Bundle bundle = new Bundle();
            bundle.putInt(ContactSelectFragment.CONTACT_SELECT_MODE, selectMode);
            bundle.putString(ContactSelectFragment.CONTACT_TENANT_ID, tenantId);
            bundle.putString(Contact.class.getSimpleName() + "s", GsonUtils.toJson(viewModel.getSelectedContacts().getValue()));
            WrapperActivity.go(getActivity(), ContactDeptFragment.class.getCanonicalName(),
                    bundle, 1000, false);
        });
        // recycle_view person
        getBinding().rvContactPerson.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty; the person contacts observer fills it once loadConversations
        // delivers.
        getBinding().rvContactPerson.setAdapter(mContactPersonAdapter = new ContactSelectListAdapter(getContext(), new ArrayList<>()));
        getBinding().rvContactPerson.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).create());
        mContactPersonAdapter.setOnItemClickListener((adapter, view, position) -> {
            onPersonItemSelect(position);
        });
        // A tap on the check icon does the same as a tap on the row.
        mContactPersonAdapter.addChildClickViewIds(R.id.iv_contact);
        mContactPersonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onPersonItemSelect(position);
        });
        // recycle_view selected
        getBinding().rvSelected.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The strip adapter shares the view model's list instance, so in-place adds and removes
        // followed by notifyDataSetChanged show up at once.
        getBinding().rvSelected.setAdapter(mSelectedAdapter = new ContactSelectedNAdapter(viewModel.getSelectedConversations().getValue()));
        mSelectedAdapter.setOnItemClickListener((adapter, view, position) -> {
            onSelectedClick(position);
        });
        // search

        getBinding().rlSearch.setOnClickListener((view -> {
            // Search receives the selected conversation ids wrapped as ContactItemBean with only
            // the id set, plus the selected contacts; its reply comes back with request code 1001.
            List<ContactItemBean> beans = new ArrayList<>();
            for (ConversationInfo info : viewModel.getSelectedConversations().getValue()) {
                ContactItemBean bean = new ContactItemBean();
                bean.setId(info.getId());
                beans.add(bean);
            }
            IMSearchFragment.toSearchWithSelectMode(getActivity(), selectMode, 1001, viewModel.getSelectedContacts().getValue(), beans);
        }));
        // view mode
        initViewByMode(selectMode);
    }

    private void initViewByMode(int mode) {
        // mode 0: view only, no selection
        if (mode == 0) {
            // Hides back, confirm, the strip and every row's check icon.
            getBinding().rlTop.tvStart.setVisibility(View.INVISIBLE);
            getBinding().rlTop.tvEnd.setVisibility(View.INVISIBLE);
            getBinding().rvSelected.setVisibility(View.GONE);
            mContactPersonAdapter.setSelectable(false);
        } else {
            getBinding().rlTop.tvStart.setVisibility(View.VISIBLE);
            getBinding().rlTop.tvEnd.setVisibility(View.VISIBLE);
            getBinding().rvSelected.setVisibility(View.VISIBLE);
            mContactPersonAdapter.setSelectable(true);
        }
    }

    private void hideTop(boolean show) {
        getBinding().rlTop.rlTopInternal.setVisibility(View.GONE);
    }

    /**
     * In NONE mode a tap opens ContactDetailFragment for that conversation; otherwise the tapped
     * item is toggled.
     */
    private void onPersonItemSelect(int position) {
        ConversationInfo info = mContactPersonAdapter.getData().get(position);
        if (selectMode == ContactMode.NONE) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(Contact.class.getSimpleName(), info);
            WrapperActivity.go(this, ContactDetailFragment.class.getCanonicalName(), bundle, -1, false);
        } else {
            togglePersonItem(info);
            // mode 1: single selection, deselect the previous one
            if (selectMode == ContactMode.SINGLE) {
                if (currentSingleSelected == null) {
                    currentSingleSelected = info;
                } else {
                    if (currentSingleSelected.getId().equals(info.getId())) {
                        currentSingleSelected = null;
                    } else {
                        togglePersonItem(currentSingleSelected);
                        currentSingleSelected = info;
                    }
                }
            }
        }
    }

    /**
     * Flips the flag on the given object and, when a row with the same id exists, on that row's
     * object too, which may be another instance (onActivityResult builds fresh ones).
     * updateSelected gets the state before the flip, so false means add and true means remove.
     */
    private void togglePersonItem(ConversationInfo info) {
        if (info == null) {
            return;
        }
        boolean isSelected = info.select;
        info.select = !isSelected;
        int index = indexInPersonAdapter(info);
        if (index != -1) {
            info = mContactPersonAdapter.getData().get(index);
            info.select = !isSelected;
            mContactPersonAdapter.notifyItemChanged(index);
            updateSelected(info, isSelected);
        } else {
            updateSelected(info, isSelected);
        }
    }

    /**
     * Sets the row with the same id to the given state without touching either selection list;
     * does nothing if no row matches.
     */
    private void updatePerson(ConversationInfo info, boolean isSelected) {
        int index = indexInPersonAdapter(info);
        if (index == -1) {
            return;
        }
        info = mContactPersonAdapter.getData().get(index);
        info.setSelected(isSelected);
        mContactPersonAdapter.notifyItemChanged(index);
    }

    /**
     * Removes the tapped strip entry, unchecks its row and, for a person, removes the matching
     * contact. The selected list is changed in place without setValue, so only the strip is
     * notified.
     */
    private void onSelectedClick(int position) {
        ConversationInfo info = viewModel.getSelectedConversations().getValue().get(position);
        updatePerson(info, false);
        viewModel.getSelectedConversations().getValue().remove(position);
        if (!info.isGroup()) {
            int contactIndex = indexInSelectContact(info);
            if (contactIndex != -1) {
                getSelectContacts().remove(contactIndex);
            }
        }
        mSelectedAdapter.notifyDataSetChanged();
        // Once the strip is empty, the single pick is cleared so the next tap starts fresh.
        if (viewModel.getSelectedConversations().getValue().size() == 0) {
            currentSingleSelected = null;
        }
    }

    /**
     * Adds the item to the end of the selected list when isSelected is false and no entry has its
     * id yet, or removes the entry with that id when it is true. The same change is then made to
     * the contact list for people.
     */
    private void updateSelected(ConversationInfo info, boolean isSelected) {
        if (info == null) {
            return;
        }
        int index = indexInSelectAdapter(info);
        if (!isSelected) {
            if (index == -1) {
                viewModel.getSelectedConversations().getValue().add(info);
                // The new entry is already in the shared list, so the last position is the one
                // just added.
                getBinding().rvSelected.smoothScrollToPosition(mSelectedAdapter.getItemCount() - 1);
            }
        } else {
            if (index != -1) {
                ConversationInfo select = getSelectConversations().get(index);
                viewModel.getSelectedConversations().getValue().remove(index);
            }
        }
        // Setting the same list again fires the observers, which reload the strip and redraw all
        // rows.
        viewModel.getSelectedConversations().setValue(viewModel.getSelectedConversations().getValue());
        mSelectedAdapter.notifyDataSetChanged();

        if (!info.isGroup()) {
            index = indexInSelectContact(info);
            if (!isSelected) {
                if (index == -1) {
                    Contact contact = new Contact();
                    // Person ids must be numeric here, since Integer.parseInt throws
                    // NumberFormatException otherwise.
                    contact.setUSERID(Integer.parseInt(info.getId()));
                    contact.setTRUENAME(info.getTitle());
                    viewModel.getSelectedContacts().getValue().add(contact);
                }
            } else {
                if (index != -1) {
                    viewModel.getSelectedContacts().getValue().remove(index);
                }
            }
        }
    }

    /**
     * Setting the stored list again makes the observer hand the full list back to the adapter;
     * then rows whose title contains neither the key nor its upper-case form are dropped. Example:
     * key "ab" keeps "ab" and "xAB" but drops "Ab".
     */
    private void onSearch(String key) {
        List<ConversationInfo> personContacts = viewModel.getPersonContacts().getValue();
        viewModel.getPersonContacts().setValue(personContacts);
        if (TextUtils.isEmpty(key)) {
            return;
        }
        for (Iterator<ConversationInfo> iterator = mContactPersonAdapter.getData().iterator(); iterator.hasNext(); ) {
            ConversationInfo info = iterator.next();
            if (info != null) {
                if (!info.getTitle().contains(key) && !info.getTitle().contains(key.toUpperCase())) {
                    iterator.remove();
                }
            } else {
                iterator.remove();
            }
        }
        mContactPersonAdapter.notifyDataSetChanged();
    }

    /**
     * Linear search by id; returns -1 when no row matches. Row ids must not be null.
     */
    private int indexInPersonAdapter(ConversationInfo info) {
        for (int i = 0; i < mContactPersonAdapter.getData().size(); i++) {
            ConversationInfo select = mContactPersonAdapter.getData().get(i);
            if (select.getId().equals(info.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same id search over the selected conversations; -1 means the item is not picked.
     */
    private int indexInSelectAdapter(ConversationInfo info) {
        for (int i = 0; i < getSelectConversations().size(); i++) {
            ConversationInfo select = getSelectConversations().get(i);
            if (select.getId().equals(info.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Contacts are matched by the text of their numeric user id, so USERID 42 matches the
     * conversation id "42".
     */
    private int indexInSelectContact(ConversationInfo info) {
        for (int i = 0; i < getSelectContacts().size(); i++) {
            Contact select = getSelectContacts().get(i);
            if (String.valueOf(select.getUSERID()).equals(info.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only a WrapperActivity host gets the delegate that builds the result bundle.
     */
    private void initResultDelegate() {
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(this::getFinishBundle);
        }
    }

    /**
     * The result holds the selected conversations as a JSON string under the class's simple name
     * plus "s", which is the key onViewCreated reads preselections from.
     */
    private Bundle getFinishBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ConversationInfo.class.getSimpleName() + "s", GsonUtils.toJson(viewModel.getSelectedConversations().getValue()));
        return bundle;
    }

    /**
     * Returns the view model's current list instance, so callers that change it change the
     * selection too.
     */
    public List<ConversationInfo> getSelectConversations() {
        return viewModel.getSelectedConversations().getValue();
    }

    public List<Contact> getSelectContacts() {
        return viewModel.getSelectedContacts().getValue();
    }

    public ConversationInfo getCurrentSingleSelected() {
        return currentSingleSelected;
    }

    /**
     * For RESULT_OK with request code 1000 (department) or 1001 (search), picks are read from
     * "ResultBundle". Groups that are missing from the returned list are deselected first, and
     * then each returned group is turned into a ConversationInfo and passed to togglePersonItem.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1000:
                case 1001:
                    Bundle bundle = data.getBundleExtra("ResultBundle");
                    if (bundle != null) {
                        if (bundle.containsKey(ContactItemBean.class.getSimpleName() + "s")) {
                            String json = bundle.getString(ContactItemBean.class.getSimpleName() + "s");
                            List<ContactItemBean> groups = GsonUtils.fromJson(json, new TypeToken<List<ContactItemBean>>() {
                            }.getType());
                            deleteUnSelectGroup(groups);
                            for (ContactItemBean item : groups) {
                                ConversationInfo info = new ConversationInfo();
                                // The title falls back from remark to nickname to the group id.
                                if (!TextUtils.isEmpty(item.getRemark())) {
                                    info.setTitle(item.getRemark());
                                } else if (!TextUtils.isEmpty(item.getNickname())) {
                                    info.setTitle(item.getNickname());
                                } else {
                                    info.setTitle(item.getId());
                                }
                                List<Object> urls = new ArrayList<>();
                                urls.add(item.getAvatarurl());
                                info.setIconUrlList(urls);
                                info.setGroup(true);
                                info.setId(item.getId());
                                togglePersonItem(info);
                            }
                        }
                        // A missing or empty contact list leaves the person picks as they are.
                        List<Contact> selectContacts = GsonUtils.fromJson(bundle.getString(Contact.class.getSimpleName() + "s"), new TypeToken<List<Contact>>() {
                        }.getType());
                        if (selectContacts != null && selectContacts.size() > 0) {
                            viewModel.getSelectedContactGroups().setValue(new ArrayList<>());
                            // The contact list is replaced before the toggles, so updateSelected
                            // finds each contact already present and adds no duplicate.
                            viewModel.getSelectedContacts().setValue(selectContacts);
                            deleteUnSelectContact(viewModel.getSelectedContacts().getValue());
                            for (Contact contact : selectContacts) {
                                ConversationInfo info = new ConversationInfo();
                                if (!TextUtils.isEmpty(contact.getTRUENAME())) {
                                    info.setTitle(contact.getTRUENAME());
                                } else if (!TextUtils.isEmpty(contact.getUSERNAME())) {
                                    info.setTitle(contact.getUSERNAME());
                                }
                                List<Object> urls = new ArrayList<>();
                                urls.add(contact.getUSERHEAD());
                                info.setIconUrlList(urls);
                                info.setGroup(false);
                                // The name badge is the last two characters of the title, so
                                // "Alexander" gives "er"; a shorter or empty title is used as it
                                // is.
                                ArrayList<String> names = new ArrayList<>();
                                names.add(
                                        !TextUtils.isEmpty(info.getTitle()) && info.getTitle().length() >= 2
                                                ? info.getTitle().substring(
                                                info.getTitle().length() - 2) : info.getTitle());
                                info.setNameList(names);
                                info.setId(String.valueOf(contact.getUSERID()));
                                togglePersonItem(info);
                            }
                        }
                    }
                    break;
            }
        }
        // This branch is chosen by result code alone, not request code; it reads groups from the
        // "data" extra and reconciles them the same way as the JSON path above.
        if (resultCode == 1) {
            List<ContactItemBean> groups = (List<ContactItemBean>) data.getExtras().get("data");
            deleteUnSelectGroup(groups);
            for (ContactItemBean item : groups) {
                ConversationInfo info = new ConversationInfo();
                if (!TextUtils.isEmpty(item.getRemark())) {
                    info.setTitle(item.getRemark());
                } else if (!TextUtils.isEmpty(item.getNickname())) {
                    info.setTitle(item.getNickname());
                } else {
                    info.setTitle(item.getId());
                }
                List<Object> urls = new ArrayList<>();
                urls.add(item.getAvatarurl());
                info.setIconUrlList(urls);
                info.setGroup(true);
                info.setId(item.getId());
                togglePersonItem(info);
            }
        }
    }

    /**
     * Deselects the selected groups that are not in the given list.
     *
     * @param selectGroups
     */
    private void deleteUnSelectGroup(List<ContactItemBean> selectGroups) {
        // Deselections are collected first and applied afterwards, because togglePersonItem
        // removes entries from the selected list that is being iterated, and removing inside the
        // loop would throw ConcurrentModificationException.
        List<ConversationInfo> deleteList = new ArrayList<>();
        for (ConversationInfo info : viewModel.getSelectedConversations().getValue()) {
            if (info.isGroup()) {
                Boolean isSelected = false;
                for (ContactItemBean item : selectGroups) {
                    if (info.getId().equals(item.getId())) {
                        isSelected = true;
                    }
                }
                if (!isSelected) {
                    deleteList.add(info);
                }
            }
        }
        for (ConversationInfo info : deleteList) {
            togglePersonItem(info);
        }
    }

    /**
     * Deselects every selected person whose id matches no user id in the given contacts; groups
     * are left alone. It collects first and toggles afterwards for the same reason as
     * deleteUnSelectGroup.
     */
    private void deleteUnSelectContact(List<Contact> selectContacts) {
        List<ConversationInfo> deleteList = new ArrayList<>();
        for (ConversationInfo info : viewModel.getSelectedConversations().getValue()) {
            if (!info.isGroup()) {
                Boolean isSelected = false;
                for (Contact item : selectContacts) {
                    if (info.getId().equals(String.valueOf(item.getUSERID()))) {
                        isSelected = true;
                    }
                }
                if (!isSelected) {
                    deleteList.add(info);
                }
            }
        }
        for (ConversationInfo info : deleteList) {
            togglePersonItem(info);
        }
    }

}
