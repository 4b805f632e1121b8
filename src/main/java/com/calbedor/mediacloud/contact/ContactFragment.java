/*
 * Shows a tenant's contacts as an index-sorted list with pinned letter headers. Depending on a
 * select mode taken from the fragment arguments, a tap either opens a contact's detail page or
 * lets the user pick contacts or contact groups. onViewCreated reads the arguments (tenant, title,
 * hide flags, initial selections as JSON), starts the ViewModel loads, builds the views in
 * initView and registers a result delegate with the host. The ViewModel's LiveData for person
 * contacts, index names, selected contacts, selected groups and recent contacts drive the adapters
 * through the observers set up in observeLiveData. Selection is held in several places at once:
 * each Contact's selected flag, the selected-chip adapter, the ViewModel's selected list and each
 * RecentContact's checked flag, and the compareWith helpers bring them back in line after each
 * tap. Department, search and group pickers return through onActivityResult, and the host reads
 * the final choice through getFinishBundle.
 */
package com.calbedor.mediacloud.contact;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.contact.adapter.ContactPersonAdapter;
import com.calbedor.mediacloud.contact.adapter.ContactSelectedAdapter;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactGroup;
import com.calbedor.mediacloud.contact.entity.ContactHeader;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.contact.entity.ContactShowViewData;
import com.calbedor.mediacloud.contact.widget.SideBarLayout;
import com.calbedor.mediacloud.databinding.ContactFragmentBinding;
import com.calbedor.mediacloud.edit.sign.DraftReviewerFragment;
import com.calbedor.mediacloud.edit.sign.adapter.GroupSelectedAdapter;
import com.calbedor.mediacloud.edit.sign.adapter.RecentlyContactAdapter;
import com.calbedor.mediacloud.edit.sign.entity.RecentContact;
import com.calbedor.mediacloud.im.contact.ContactTagActivity;
import com.calbedor.mediacloud.im.contact.GroupListActivity;
import com.calbedor.mediacloud.im.search.IMSearchFragment;
import com.calbedor.mediacloud.login.entity.UserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The ViewModel and data-binding types are given to the base class, which supplies viewModel,
 * binding and getBinding() to the code below.
 */
public class ContactFragment extends BaseImmersionFragment<ContactViewModel, ContactFragmentBinding> {
    /**
     * Request codes for the three child pickers; onActivityResult switches on them to decide how
     * to merge the returned JSON.
     */
    public static final int REQUEST_DEPT_SELECT = 1000;
    public static final int REQUEST_SEARCH_SELECT = 1001;
    public static final int REQUEST_GROUP_SELECT = 1002;
    /**
     * Bundle keys that callers use to configure this screen; onViewCreated, initImmersionBar,
     * initView and initRecentContact read them from getArguments().
     */
    public static final String CONTACT_IMMERSION_ON = "ContactImmersionOn";
    public static final String CONTACT_SP_KEY = "ContactSpKey";
    public static final String CONTACT_SELECT_MODE = "ContactSelectMode";
    public static final String CONTACT_TENANT_ID = "ContactTenantId";
    public static final String CONTACT_HIDE_VIEW = "ContactHideView";
    public static final String CONTACT_SELECT_TITLE = "ContactSelectTitle";
    public static final String CONTACT_SHOW_SELECTED_PERSON = "ContactShowSelectedPerson";
    public static final String CONTACT_GROUP_INVITE = "ContactGroupInvite";
    public static final String CONTACT_SHOW_TITLE = "Contact_showTitle";
    public static final String CONTACT_DRAFT_METADATAID = "contact_draft_metadataid";
    /**
     * Compared against ContactMode.NONE and ContactMode.SINGLE; any other non-NONE value takes the
     * multi-select branches, for example in compareWithSelectedContact.
     */
    private int selectMode = ContactMode.NONE;
    /**
     * Set only from CONTACT_GROUP_INVITE in initView, and then passed to the selected adapter's
     * setShowImage.
     */
    private Boolean isGroupInvite = false;
    /**
     * Falls back to the current user's tenant when the argument is empty, so the ViewModel loads
     * always get a tenant id from one source or the other.
     */
    private String tenantId;
    /**
     * Picks the header texts in initView and which recent-contact query initRecentContact runs.
     */
    private String title;
    /**
     * Set to false when the metadata id argument is "none". In that case initRecentContact returns
     * before creating recentlyContactAdapter, so the selection handlers check this flag before
     * touching that adapter.
     */
    private boolean isNeedShowRecently = true;

    @Override
    protected Class<ContactViewModel> getViewModelClass() {
        return ContactViewModel.class;
    }

    @Override
    public void initImmersionBar() {
        // The status bar spacer is applied unless the caller passes false, because getBoolean
        // defaults to true. Any value under CONTACT_SHOW_TITLE leads to hideTop, which hides the
        // inner top bar whatever boolean it is given.
        if(getArguments() != null) {
            if(getArguments().getBoolean(CONTACT_IMMERSION_ON, true)) {
                ImmersionBar.with(this).statusBarView(getBinding().topHolder).init();
            }
            if(getArguments().containsKey(CONTACT_SHOW_TITLE)) {
                hideTop(getArguments().getBoolean(CONTACT_SHOW_TITLE,true));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_fragment;
    }

    @Override
    protected void observeLiveData() {
        // On every emission, including the re-post done by onSearch, rows whose USERID matches an
        // initial contact are marked selected before the adapter receives the list. This keeps
        // preselected people checked after a reload or a search reset.
        viewModel.getPersonContacts().observe(this, contactHeaders -> {
            if(contactHeaders != null && contactHeaders.size()>0){
                if (initContacts != null && initContacts.size()>0) {
                    for (int i = 0; i < contactHeaders.size(); i++) {
                        for (Contact contact : initContacts) {
                            if(contactHeaders.get(i).getData() != null && contact != null) {
                                if (contact.getUSERID() == contactHeaders.get(i).getData().getUSERID() ) {
                                    contactHeaders.get(i).getData().setSelected(true);
                                }
                            }
                        }
                    }
                }
            }
            mContactPersonAdapter.replaceData(contactHeaders);
        });
        // Each non-empty emission adds a new SideBarLayout filling the list's frame; an empty list
        // leaves the frame untouched.
        viewModel.getIndexNameList().observe(this, indexNames -> {
            if (indexNames.size() == 0) return;
            FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            SideBarLayout sideBarLayout = new SideBarLayout(getContext(), indexNames);
            getBinding().flContactPerson.addView(sideBarLayout, ll);
            sideBarLayout.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
                @Override
                public void onSideBarScrollUpdateItem(String pinyin) {
                    // Walks every row without breaking, so if several header rows (item type 1)
                    // carry the same name, the last one wins; for example, headers "A" at 0 and
                    // "B" at 5 with pinyin "B" give index 5.
                    int index = -1;
                    for (int i = 0; i < mContactPersonAdapter.getData().size(); i++) {
                        if (mContactPersonAdapter.getData().get(i).getItemType() == 1
                                && mContactPersonAdapter.getData().get(i).getPinnedHeaderName().equals(pinyin))
                            index = i;
                    }
                    if (index != -1) {
                        binding.rvContactPerson.scrollToPosition(index);
                        // scrollToPositionWithOffset with offset 0 puts the header at the very top
                        // of the list, whereas scrollToPosition alone would only bring it into
                        // view.
                        LinearLayoutManager mLayoutManager =
                                (LinearLayoutManager) binding.rvContactPerson.getLayoutManager();
                        mLayoutManager.scrollToPositionWithOffset(index, 0);
                    }
                }
            });
        });
        // The chip strip shows only when there is at least one selection and show-selected-person
        // is not explicitly false, so a null value counts as shown. The confirm text is enabled
        // and white only when something is selected.
        viewModel.getSelectedContacts().observe(this,contacts -> {
            mSelectedAdapter.setNewData(contacts);
            mSelectedAdapter.notifyDataSetChanged();
            getBinding().rvSelected.setVisibility(contacts.size() > 0 && !Boolean.FALSE.equals(viewModel.getShowSelectedPerson().getValue()) ?View.VISIBLE : View.GONE);
            getBinding().rlTop.tvEnd.setEnabled(contacts.size() > 0);
            getBinding().rlTop.tvEnd.setTextColor(contacts.size() > 0 ? Color.WHITE: getResources().getColor(R.color.confirm_disable));
        });
        viewModel.getSelectedContactGroups().observe(this,contactGroups -> {
            mSelectedGroupAdapter.setNewData(contactGroups);
        });

        // An empty or null result hides the history row. Otherwise rows whose OPERID, parsed as an
        // int, equals an initial contact's USERID are pre-checked; Integer.parseInt throws
        // NumberFormatException for a non-numeric OPERID.
        viewModel.recentContacts.observe(this,recentContacts->{
            if (recentContacts == null || recentContacts.size() == 0){
                getBinding().llHistory.setVisibility(View.GONE);
                return;
            }
            getBinding().llHistory.setVisibility(View.VISIBLE);
            if(this.initContacts != null && initContacts.size()>0){
                if(recentContacts != null && recentContacts.size()>0) {
                    for (Contact contact : this.initContacts) {
                        for (RecentContact recentContact : recentContacts) {
                            if (contact.getUSERID() == Integer.parseInt(recentContact.OPERID)) {
                                recentContact.checked = true;
                            }
                        }
                    }
                }
            }
            recentlyContactAdapter.setNewInstance(recentContacts);
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (getArguments() != null) {
            viewModel.getShowSelectedPerson().setValue(getArguments().getBoolean(CONTACT_SHOW_SELECTED_PERSON,true));
            // getInt returns 0 when the key is missing.
            selectMode = getArguments().getInt(CONTACT_SELECT_MODE);
            viewModel.setSelectMode(selectMode != ContactMode.NONE);
            tenantId = getArguments().getString(CONTACT_TENANT_ID);
            title = getArguments().getString(CONTACT_SELECT_TITLE);
            if (TextUtils.isEmpty(tenantId)) {
                tenantId = UserInfo.getCurrUserInfo().getTENANTID();
            }
            // The hide-view bit flags default to 4113 when the caller gives none;
            // ContactShowViewData turns them into values for the layout binding.
            int hideViewFlags = getArguments().getInt(CONTACT_HIDE_VIEW, 4113);
            ContactShowViewData contactShowViewData = new ContactShowViewData(hideViewFlags);
            getBinding().setHideView(contactShowViewData);
            // Initial selections arrive as a JSON array under the key "Contacts" (the simple class
            // name plus "s"); groups below use "ContactGroups" the same way.
            initContacts = GsonUtils.fromJson(getArguments().getString(Contact.class.getSimpleName() + "s"), new TypeToken<List<Contact>>() {
            }.getType());
            List<ContactGroup> contactGroups = GsonUtils.fromJson(getArguments().getString(ContactGroup.class.getSimpleName() + "s"), new TypeToken<List<ContactGroup>>() {
            }.getType());
            viewModel.getSelectedContactGroups().setValue(contactGroups);
        }
        getBinding().setViewModel(viewModel);
        viewModel.loadRootContactGroup(tenantId);
        viewModel.loadPersonContacts(tenantId);
        initView();
        initResultDelegate();
        // Falls back to an empty list so that add and remove in updateSelected and onSelectedClick
        // always have a list to work on.
        viewModel.getSelectedContacts().setValue(initContacts != null ? initContacts : new ArrayList<>());
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        // With no title the recent-contacts row is hidden and a fixed heading is shown. Otherwise
        // both the history label and the heading are built from the title, with two title values
        // given their own fixed texts.
        if (TextUtils.isEmpty(title)) {
            getBinding().llHistory.setVisibility(View.GONE);
            getBinding().rlTop.tvCenter.setText("通讯录");
        } else {
            getBinding().llHistory.setVisibility(View.VISIBLE);
            if ("传稿".equals(title)) {
                getBinding().tvHistoryTitle.setText("最近收稿件人");
            } else {
                getBinding().tvHistoryTitle.setText("最近" + title + "人");
            }
            if ("送审".equals(title) || title.contains("上版")) {
                getBinding().rlTop.tvCenter.setText("请选择审核人");
            } else if ("传稿".equals(title)) {
                getBinding().rlTop.tvCenter.setText("最近收稿人");
            } else {
                getBinding().rlTop.tvCenter.setText("请选择" + title + "人");
            }

        }
        getBinding().rlTop.tvStart.setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        // Opens the department picker with the union of the locked initial contacts
        // (getInitContacts(false)) and the current selection, so both show as chosen there. The
        // result comes back under REQUEST_DEPT_SELECT.
        getBinding().rlContactPersonTop.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt(ContactFragment.CONTACT_SELECT_MODE, selectMode);
            bundle.putString(ContactFragment.CONTACT_TENANT_ID, tenantId);
            List<Contact> initContact = new ArrayList<>();
            initContact.addAll(getInitContacts(false));
            List<Contact> selectContact = viewModel.getSelectedContacts().getValue();
            initContact.addAll(selectContact);
            bundle.putBoolean(ContactFragment.CONTACT_GROUP_INVITE, true);
            bundle.putString(Contact.class.getSimpleName() + "s", GsonUtils.toJson(initContact));
            WrapperActivity.go(getActivity(), ContactDeptFragment.class.getCanonicalName(), bundle, REQUEST_DEPT_SELECT, false);
        });
        getBinding().rvContactPerson.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rvContactPerson.setAdapter(mContactPersonAdapter = new ContactPersonAdapter(new ArrayList<>()));
        // Rows of item type 1 are pinned as headers; the side-bar lookup in observeLiveData
        // searches for the same type.
        getBinding().rvContactPerson.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).create());
        // In browse mode a tap opens the detail page unless the contact is marked not clickable.
        // Header rows have null data and pass that check with a null person.
        mContactPersonAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectMode == ContactMode.NONE) {
                Contact person = mContactPersonAdapter.getData().get(position).getData();
                if (person != null && !person.isCanClick()) return;
                Bundle bundle = new Bundle();
                bundle.putSerializable(Contact.class.getSimpleName(), person);
                WrapperActivity.go(this, ContactDetailFragment.class.getCanonicalName(), bundle, -1, false);
            } else {
                ContactHeader header = mContactPersonAdapter.getData().get(position);
                   // In select mode any person tap clears the chosen groups first, because
                   // contacts and groups are exclusive. The row's flag is toggled, then the list,
                   // the recent rows and the selected list are all synced from it.
                   if(header != null && header.getData() != null){
                       viewModel.getSelectedContactGroups().setValue(new ArrayList<>());
                       header.getData().setSelected(!header.getData().isSelected());
                       List<Contact> contacts = new ArrayList<>();
                       contacts.add(header.getData());
                       compareWithSelected(contacts);
                       compareWithSelectedContact(contacts);
                   }
            }
        });
        // A tap on the avatar takes the onPersonItemSelect path instead, which also keeps
        // currentSingleSelected in step.
        mContactPersonAdapter.addChildClickViewIds(R.id.iv_contact);
        mContactPersonAdapter.setOnItemChildClickListener((adapter, view, position) -> onPersonItemSelect(position));
        getBinding().rvSelected.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Seeded with initContacts, which may be null; the selected-contacts observer later
        // replaces the data.
        getBinding().rvSelected.setAdapter(mSelectedAdapter = new ContactSelectedAdapter(initContacts));
        // Tapping a chip flips the contact's flag, pushes it to the person and recent rows, then
        // drops the chip from the adapter.
        mSelectedAdapter.setOnItemClickListener((adapter, view, position) -> {
            Contact contact = mSelectedAdapter.getData().get(position);
            if(contact != null){
                contact.setSelected(!contact.isSelected());
                List<Contact> contacts = new ArrayList<>();
                contacts.add(contact);
                compareWithSelected(contacts);
                mSelectedAdapter.remove(contact);
            }
        });
        if(getArguments().containsKey(CONTACT_GROUP_INVITE)){
            isGroupInvite = getArguments().getBoolean(CONTACT_GROUP_INVITE);
        }
        mSelectedAdapter.setShowImage(isGroupInvite);
        getBinding().rvSelectedGroup.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().rvSelectedGroup.setAdapter(mSelectedGroupAdapter = new GroupSelectedAdapter(viewModel.getSelectedContactGroups().getValue()));
        mSelectedGroupAdapter.setOnItemClickListener((adapter, view, position) -> onSelectedGroupClick(position));
        // Opens the group list in browse mode ("isSelectModel" false) without a request code, so
        // nothing comes back here.
        getBinding().llContactGroup.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), GroupListActivity.class);
            intent.putExtra("isSelectModel",false);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        });
        getBinding().rlSearch.setOnClickListener(v -> {
            if (selectMode == ContactMode.NONE) {
                IMSearchFragment.toSearch(getActivity(), true);
            } else {
                // In select mode the search screen receives the current chips, and its result
                // returns under REQUEST_SEARCH_SELECT.
                IMSearchFragment.toSearchWithSelectMode(getActivity(), selectMode, REQUEST_SEARCH_SELECT, mSelectedAdapter.getData());
            }
        });
        getBinding().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getBinding().llContactPerson.setVisibility(View.VISIBLE);
                onSearch(s.toString());
            }
        });
        getBinding().rlContactTab.setOnClickListener(v -> ContactTagActivity.start(getActivity(), mSelectedAdapter.getData(), selectMode, new ContactTagActivity.OnResultReturnListener() {
            @Override
            public void onReturn(List<Contact> contactList) {
                mSelectedAdapter.setNewInstance(contactList);
                mSelectedAdapter.notifyDataSetChanged();
                viewModel.getSelectedContacts().setValue(contactList);
                List<ContactHeader> contactHeader = viewModel.getPersonContacts().getValue();
                viewModel.getPersonContacts().setValue(contactHeader);
                updatePersonAll(contactHeader);
            }
        }));
        getBinding().rlGroup.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt(ContactFragment.CONTACT_SELECT_MODE, selectMode);
            bundle.putString(ContactFragment.CONTACT_TENANT_ID, tenantId);
            // The group picker gets the currently chosen groups as JSON and returns under
            // REQUEST_GROUP_SELECT.
            bundle.putString(ContactGroup.class.getSimpleName() + "s", GsonUtils.toJson(viewModel.getSelectedContactGroups().getValue()));
            WrapperActivity.go(getActivity(), DraftReviewerFragment.class.getCanonicalName(), bundle, REQUEST_GROUP_SELECT, false);
        });
        // Must run after the person adapter is created above, since it calls setSelectable on it.
        initViewByMode(selectMode);
        initRecentContact();
    }

    /**
     * Pushes the selected flag of each given contact onto matching person rows, then onto matching
     * recent rows.
     */
    private void compareWithSelected(List<Contact> contacts) {
        compareWithContactPerson(contacts);
        compareWithrecentlyContact(contacts);
    }

    /**
     * Rebuilds the chip list from toggled contacts. In SINGLE mode the list becomes just the first
     * contact if it is now selected, or empty if not. In other modes, contacts already present by
     * USERID are dropped and new ones are appended, whatever their flag. The ViewModel is
     * re-posted so its observer refreshes the chips and the confirm button.
     */
    private void compareWithSelectedContact(List<Contact> contacts) {
        if (mSelectedAdapter == null||mSelectedAdapter.getData() == null) {
            return;
        }
        List<Contact> selects = mSelectedAdapter.getData();
        if(selectMode == ContactMode.SINGLE){
            if(contacts != null && contacts.size() > 0) {
                selects.clear();
                if(contacts.get(0).isSelected()) selects.addAll(contacts);
            }
        }else{
            if(selects.size() == 0) selects.addAll(contacts);
            else {
                List<Contact> contactsList1 = new ArrayList<>();
                List<Contact> contactsList2 = new ArrayList<>();
                contactsList1.addAll(selects);
                contactsList2.addAll(contacts);
                // Example: chips [A, B] toggled with [B] leave [A]; toggled with [C] they become
                // [A, B, C].
                for (int i = 0; i < selects.size(); i++) {
                    for (int i1 = 0; i1 < contacts.size(); i1++) {
                        if (selects.get(i).getUSERID() == contacts.get(i1).getUSERID()) {
                            contactsList1.remove(i);
                            contactsList2.remove(i1);
                        }
                    }
                }
                selects.clear();
                selects.addAll(contactsList1);
                selects.addAll(contactsList2);
            }
        }
        viewModel.getSelectedContacts().setValue(selects);
    }

    /**
     * A recent row whose parsed OPERID equals a contact's USERID takes that contact's selected
     * flag. In SINGLE mode any other checked row is cleared, so at most the matched row stays
     * checked.
     */
    private void compareWithrecentlyContact(List<Contact> contacts) {
        if (recentlyContactAdapter ==null||recentlyContactAdapter.getData() == null) {
            return;
        }
        List<RecentContact> recentContacts = recentlyContactAdapter.getData();
        for (int i = 0; i < recentContacts.size(); i++) {
            if (recentContacts.get(i) != null){
                for (int i1 = 0; i1 < contacts.size(); i1++) {
                    if(contacts.get(i1) != null){
                        if(contacts.get(i1).getUSERID() == Integer.parseInt(recentContacts.get(i).OPERID)){
                            recentContacts.get(i).checked = contacts.get(i1).isSelected();
                            recentlyContactAdapter.notifyItemChanged(i);
                        } else {
                            if(selectMode == ContactMode.SINGLE && recentContacts.get(i).checked){
                                recentContacts.get(i).checked = false;
                                recentlyContactAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same matching as for the recent rows, applied to person rows by USERID; in SINGLE mode every
     * other selected row is cleared and redrawn.
     */
    private void compareWithContactPerson(List<Contact> contacts) {
        if (mContactPersonAdapter == null||mContactPersonAdapter.getData() == null) {
            return;
        }
        List<ContactHeader> contactPerson = mContactPersonAdapter.getData();
        if(contactPerson != null && contactPerson.size()>0) {
            for (int i = 0; i < contactPerson.size(); i++) {
                if(contactPerson.get(i).getData() != null){
                    for (int i1 = 0; i1 < contacts.size(); i1++) {
                        if(contacts.get(i1) != null){
                            if(contactPerson.get(i).getData().getUSERID() == contacts.get(i1).getUSERID()){
                                contactPerson.get(i).getData().setSelected(contacts.get(i1).isSelected());
                                mContactPersonAdapter.notifyItemChanged(i);
                            }else {
                                if(selectMode == ContactMode.SINGLE && contactPerson.get(i).getData().isSelected()){
                                    contactPerson.get(i).getData().setSelected(false);
                                    mContactPersonAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    private void initRecentContact() {
        // The metadata id "none" switches the recent-contacts section off entirely and leaves
        // recentlyContactAdapter null.
        String metadataid = getArguments().getString(CONTACT_DRAFT_METADATAID);
        if("none".equals(metadataid)){
            getBinding().llHistory.setVisibility(View.GONE);
            isNeedShowRecently = false;
            return;
        }
        // The query parameters are chosen by a substring of the title and tested in this order, so
        // a title matching two branches uses the first. Only the third branch passes the metadata
        // id. A title matching none loads nothing, but the adapter below is still created.
        if (!TextUtils.isEmpty(title)) {
            if (title.contains("传稿")) {
                viewModel.loadRecentContacts("getTransferedRecord", "mlf_myrelease", "");
            } else if (title.contains("退稿")) {
                viewModel.loadRecentContacts("queryEditFlowGroupPath", "mlf_paper", metadataid);
            } else if (title.contains("修订")) {
                viewModel.loadRecentContacts("getModifyDocsRecord", "mlf_papermodify", "");
            } else if (title.contains("送审") || title.contains("上版")) {
                viewModel.loadRecentContacts("getVerifyDocRecord", "mlf_appoper", "");
            }
        }
        getBinding().rvHistory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recentlyContactAdapter = new RecentlyContactAdapter(new ArrayList<>());
        getBinding().rvHistory.setAdapter(recentlyContactAdapter);
         // A recent tap builds a new Contact carrying only id and name, with its flag set to the
         // opposite of the row's checked state. It then goes through the same clear-groups and
         // sync path as a person row tap.
         recentlyContactAdapter.setOnItemClickListener((adapter, view, position) -> {
             RecentContact recentContact = recentlyContactAdapter.getData().get(position);
             if(recentContact != null){
                 viewModel.getSelectedContactGroups().setValue(new ArrayList<>());
                 Contact contact = new Contact();
                 contact.setSelected(!recentContact.checked);
                 contact.setUSERID(Integer.parseInt(recentContact.OPERID));
                 contact.setTRUENAME(recentContact.OPERUSER);
                 List<Contact> contacts = new ArrayList<>();
                 contacts.add(contact);
                 compareWithSelected(contacts);
                 compareWithSelectedContact(contacts);
             }
        });
    }

    /**
     * Flips the row's checked flag. In SINGLE mode every other row is unchecked and the whole list
     * is redrawn; otherwise only that row is redrawn. The toggled row is returned.
     */
    private RecentContact updateRecentContact(int position){
        List<RecentContact> recentContacts = recentlyContactAdapter.getData();
        RecentContact recentContact = recentContacts.get(position);
        recentContact.checked = !recentContact.checked;
        if(selectMode == ContactMode.SINGLE){
            for (int i = 0; i < recentContacts.size(); i++) {
                if(i != position){
                    recentContacts.get(i).checked = false;
                }
            }
            recentlyContactAdapter.notifyDataSetChanged();
        } else {
            recentlyContactAdapter.notifyItemChanged(position);
        }
        return recentContact;
    }

    /**
     * Mode 0 hides the back button and chip strip and makes rows unselectable. Any other mode
     * shows a confirm button that asks a WrapperActivity host to finish, starting disabled when
     * nothing is preselected.
     */
    private void initViewByMode(int mode) {
        if (mode == 0) {
            getBinding().rlTop.tvStart.setVisibility(View.INVISIBLE);
            getBinding().rvSelected.setVisibility(View.GONE);
            mContactPersonAdapter.setSelectable(false);
            getBinding().rlTop.tvEnd.setText("");
        } else {
            getBinding().rlTop.tvStart.setVisibility(View.VISIBLE);
            getBinding().rvSelected.setVisibility(View.VISIBLE);
            mContactPersonAdapter.setSelectable(true);
            getBinding().rlTop.tvEnd.setText("确认");
            getBinding().rlTop.tvEnd.setOnClickListener(v -> {
                if(getActivity() != null && getActivity() instanceof WrapperActivity){
                    ((WrapperActivity)getActivity()).onFinish(true);
                }
            });
            if(viewModel.getSelectedContacts().getValue() == null
                    || viewModel.getSelectedContacts().getValue().size() == 0){
                getBinding().rlTop.tvEnd.setEnabled(false);
                getBinding().rlTop.tvEnd.setTextColor(getResources().getColor(R.color.confirm_disable));
            }
        }
    }

    private void hideTop(boolean isShowTitle){
        getBinding().rlTop.rlTopInternal.setVisibility(View.GONE);
    }


    /**
     * After toggling the person, recent rows with the same id are flipped through
     * updateRecentContact. If none match, every recent row is unchecked.
     */
    private void onPersonItemSelect(int position) {
        updatePersonItemState(position);
        if(isNeedShowRecently){
            List<RecentContact> recentContacts = recentlyContactAdapter.getData();
            boolean find = false;
            for (int i = 0; i < recentContacts.size(); i++) {
                Contact contact = mContactPersonAdapter.getData().get(position).getData();
                if (contact != null && Integer.parseInt(recentContacts.get(i).OPERID) == contact.getUSERID()){
                    updateRecentContact(i);
                    find = true;
                }
            }
            if(!find){
                for (RecentContact contact: recentlyContactAdapter.getData()
                ) {
                    contact.checked = false;
                    recentlyContactAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Locked contacts are ignored, and any accepted tap clears the chosen groups. In SINGLE mode
     * currentSingleSelected tracks the one picked person: with A picked, tapping B turns B on,
     * toggles A off and stores B; tapping A again stores null.
     */
    private void updatePersonItemState(int position) {
        Contact person = mContactPersonAdapter.getData().get(position).getData();
        if (person != null && !person.isCanClick()) return;
        viewModel.getSelectedContactGroups().setValue(new ArrayList<>());
        if (selectMode == ContactMode.NONE) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(Contact.class.getSimpleName(), person);
            WrapperActivity.go(this, ContactDetailFragment.class.getCanonicalName(), bundle, -1, false);
        } else {
            togglePersonItem(person);
            if (selectMode == ContactMode.SINGLE) {
                if (currentSingleSelected == null) {
                    currentSingleSelected = person;
                } else if (currentSingleSelected.equals(person)) {
                    currentSingleSelected = null;
                } else {
                    togglePersonItem(currentSingleSelected);   // 将原来选中的联系人取消
                    currentSingleSelected = person; // 修改当前选中的联系人
                }
            }
        }
    }

    /**
     * Flips the passed contact and also the list row with the same USERID, which may be a
     * different object, then adds it to or removes it from the selection based on its previous
     * flag.
     */
    private void togglePersonItem(Contact person) {
        if (person == null) return;
        boolean selected = person.isSelected();
        person.setSelected(!selected);
        int index = indexInPersonAdapter(person);
        if (index != -1) {
            mContactPersonAdapter.getData().get(index).getData().setSelected(!selected);
            mContactPersonAdapter.notifyItemChanged(index);
        }
        updateSelected(person, selected);
    }

    /**
     * Sets the flag on the first row with the contact's USERID and redraws it; nothing happens if
     * the contact is not in the list.
     */
    private void updatePerson(Contact contact, boolean selected) {
        int index = indexInPersonAdapter(contact);
        if (index == -1) return;
        mContactPersonAdapter.getData().get(index).getData().setSelected(selected);
        mContactPersonAdapter.notifyItemChanged(index);
    }

    /**
     * Each row is marked selected if its contact is in the locked initial contacts or the current
     * selection, found with List.contains and so with Contact.equals. It copies that entry's
     * canClick; any other row is unselected and clickable.
     */
    private void updatePersonAll(List<ContactHeader> persons) {
        if (persons == null) return;
        List<Contact> groupUserList = new ArrayList<>();
        groupUserList.addAll(getInitContacts(false));
        List<Contact> contacts = viewModel.getSelectedContacts().getValue();
        groupUserList.addAll(contacts);
        for (ContactHeader header : persons) {
            if (header.getData() == null) {
                continue;
            }
            if (groupUserList.contains(header.getData())) {
                header.getData().setSelected(true);
                int index = groupUserList.indexOf(header.getData());
                header.getData().setCanClick(groupUserList.get(index).isCanClick());
            } else {
                header.getData().setSelected(false);
                header.getData().setCanClick(true);
            }
        }
        mContactPersonAdapter.replaceData(persons);
    }


    /**
     * Used only in SINGLE mode: set and switched by updatePersonItemState and cleared in
     * onSelectedClick when no selection remains.
     */
    private Contact currentSingleSelected;

    /**
     * Removes the chip at the given position straight from the ViewModel list, clears the flag on
     * the matching row, resets single-select tracking when the list empties and updates the
     * confirm button. Matching recent rows are then flipped.
     */
    private void onSelectedClick(int position) {
        Contact contact = viewModel.getSelectedContacts().getValue().get(position);
        if (contact != null && !contact.isCanClick()) return;
        updatePerson(contact, false);
        viewModel.getSelectedContacts().getValue().remove(position);
        mSelectedAdapter.notifyDataSetChanged();
        if(viewModel.getSelectedContacts().getValue().size() == 0){
            currentSingleSelected = null;
        }
        if(viewModel.getSelectedContacts().getValue().size() >0){
            getBinding().rlTop.tvEnd.setEnabled(true);
            getBinding().rlTop.tvEnd.setTextColor(Color.WHITE);
        }else{
            getBinding().rlTop.tvEnd.setEnabled(false);
            getBinding().rlTop.tvEnd.setTextColor(getResources().getColor(R.color.confirm_disable));
        }
        if(contact != null && isNeedShowRecently){
            List<RecentContact> recentContacts = recentlyContactAdapter.getData();
            for (int i = 0; i < recentContacts.size(); i++) {
                if(Integer.parseInt(recentContacts.get(i).OPERID)==(contact.getUSERID())){
                    updateRecentContact(i);
                }
            }
        }
    }

    /**
     * Removes the group from the ViewModel's list in place without setValue, so LiveData observers
     * are not notified; only this adapter is refreshed.
     */
    private void onSelectedGroupClick(int position) {
        viewModel.getSelectedContactGroups().getValue().remove(position);
        mSelectedGroupAdapter.notifyDataSetChanged();
    }

    /**
     * selected is the flag before the toggle: false adds the person and scrolls the strip to its
     * last chip (index count − 1, or 0 with one or no chips), true removes it. Re-posting the same
     * list makes observers run again.
     */
    private void updateSelected(Contact person, boolean selected) {
        if (person == null) return;
        if (!selected) {
            viewModel.getSelectedContacts().getValue().add(person);
            getBinding().rvSelected.smoothScrollToPosition(mSelectedAdapter.getItemCount() > 1 ? mSelectedAdapter.getItemCount() - 1 : 0);
        } else {
            viewModel.getSelectedContacts().getValue().remove(person);
        }
        viewModel.getSelectedContacts().setValue(viewModel.getSelectedContacts().getValue());
        mSelectedAdapter.notifyDataSetChanged();
        if(viewModel.getSelectedContacts().getValue().size()>0){
            getBinding().rlTop.tvEnd.setEnabled(true);
            getBinding().rlTop.tvEnd.setTextColor(Color.WHITE);
        }else{
            getBinding().rlTop.tvEnd.setEnabled(false);
            getBinding().rlTop.tvEnd.setTextColor(getResources().getColor(R.color.confirm_disable));
        }
    }

    /**
     * Re-posting the full list makes the person observer, which LiveData calls synchronously, put
     * every row back before filtering. A non-empty keyword then drops every header row and keeps
     * contacts whose name contains it or whose pinyin contains its upper-case form; for example
     * "zh" matches pinyin containing "ZH".
     */
    private void onSearch(String keyword) {
        List<ContactHeader> contactHeaderList = viewModel.getPersonContacts().getValue();
        viewModel.getPersonContacts().setValue(contactHeaderList);
        if (TextUtils.isEmpty(keyword)) return;
        Iterator<ContactHeader> iterator = mContactPersonAdapter.getData().iterator();
        while (iterator.hasNext()) {
            ContactHeader header = iterator.next();
            if (header.getData() != null) {
                if (!header.getData().getTRUENAME().contains(keyword) && !header.getData().getUSERPINYIN().contains(keyword.toUpperCase())) {
                    iterator.remove();
                }
            } else {
                iterator.remove();
            }
        }
        mContactPersonAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the first row whose contact has the same USERID, skipping header rows, or −1 when
     * there is no match.
     */
    private int indexInPersonAdapter(Contact contact) {
        int index = -1;
        for (int i = 0; i < mContactPersonAdapter.getData().size(); i++) {
            ContactHeader header = mContactPersonAdapter.getData().get(i);
            if (header.getData() != null && header.getData().getUSERID() == contact.getUSERID()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * The host WrapperActivity gets this lambda, so the result bundle is built from the current
     * selection whenever the host asks for it; other hosts get nothing.
     */
    private void initResultDelegate(){
        if(getActivity() instanceof WrapperActivity){
            ((WrapperActivity)getActivity()).setDelegate(() -> getFinishBundle());
        }
    }

    /**
     * Chosen groups win: if any exist, only their JSON is returned under "ContactGroups";
     * otherwise the selected contacts' JSON goes under "Contacts".
     */
    private Bundle getFinishBundle(){
        Bundle bundle = new Bundle();
        if(viewModel.getSelectedContactGroups().getValue() ==null || viewModel.getSelectedContactGroups().getValue().size() == 0){
            bundle.putSerializable(Contact.class.getSimpleName() + "s",GsonUtils.toJson(viewModel.getSelectedContacts().getValue()));
        }else{
            bundle.putSerializable(ContactGroup.class.getSimpleName()+"s", GsonUtils.toJson(viewModel.getSelectedContactGroups().getValue()));
        }
        return bundle;
    }

    /**
     * Exposes the live ViewModel list, not a copy.
     */
    public List<Contact> getSelectContacts(){
        return viewModel.getSelectedContacts().getValue();
    }

    public Contact getCurrentSingleSelected() {
        return currentSingleSelected;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picker returns its JSON inside the "ResultBundle" extra. Department results replace
        // the selection and clear groups. Search results first sync rows from their flags and then
        // replace the selection, leaving groups as they are. A non-empty group result clears the
        // contacts instead.
        if(data != null && resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case REQUEST_DEPT_SELECT:{
                    Bundle bundle = data.getBundleExtra("ResultBundle");
                    if(bundle == null) break;
                    List<Contact> contacts = GsonUtils.fromJson(bundle.getString(Contact.class.getSimpleName()+"s"), new TypeToken<List<Contact>>(){}.getType());
                    if(contacts == null) break;
                    viewModel.getSelectedContactGroups().setValue(new ArrayList<>());
                    viewModel.getSelectedContacts().setValue(contacts);
                    updatePersonAll(viewModel.getPersonContacts().getValue());
                    break;
                }
                case REQUEST_SEARCH_SELECT:{
                    Bundle bundle = data.getBundleExtra("ResultBundle");
                    if(bundle == null) break;
                    List<Contact> contacts = GsonUtils.fromJson(bundle.getString(Contact.class.getSimpleName()+"s"), new TypeToken<List<Contact>>(){}.getType());
                    if(contacts == null) break;
                    compareWithSelected(contacts);
                    viewModel.getSelectedContacts().setValue(contacts);
                    break;
                }
                case REQUEST_GROUP_SELECT:{
                    Bundle bundle = data.getBundleExtra("ResultBundle");
                    if(bundle == null) break;
                    List<ContactGroup> groups = GsonUtils.fromJson(bundle.getString(ContactGroup.class.getSimpleName()+"s"), new TypeToken<List<ContactGroup>>(){}.getType());
                    if(groups == null || groups.size() ==0) break;
                    viewModel.getSelectedContacts().setValue(new ArrayList<>());
                    viewModel.getSelectedContactGroups().setValue(groups);
                    updatePersonAll(viewModel.getPersonContacts().getValue());
                    break;
                }
            }
        }
    }

    /**
     * Parsed from the arguments in onViewCreated; read by the observers for preselection and by
     * getInitContacts.
     */
    private List<Contact> initContacts;

    /**
     * Decides from the first element only: with isGroup true the whole list is returned when that
     * element is clickable, with false only when it is not, and an empty list otherwise. For
     * example, [locked A, B] with false returns both.
     */
    private List<Contact> getInitContacts(Boolean isGroup) {
        List<Contact> contactList = new ArrayList<>();
        if (initContacts == null || initContacts.size()<= 0) return contactList;
        if (isGroup) {
            if (initContacts.get(0).isCanClick()) {
                contactList.addAll(initContacts);
            }
        } else {
            if (!initContacts.get(0).isCanClick()) {
                contactList.addAll(initContacts);
            }
        }
        return contactList;
    }

    /**
     * Created in initView (the recent adapter in initRecentContact) and null before then.
     */
    ContactSelectedAdapter mSelectedAdapter;
    ContactPersonAdapter mContactPersonAdapter;
    private GroupSelectedAdapter mSelectedGroupAdapter;
    private RecentlyContactAdapter recentlyContactAdapter;
}
