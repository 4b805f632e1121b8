/*
 * Shows a tenant's organization tree one department at a time and, when a select mode is passed
 * in, lets the user pick contacts from it. The view model supplies the root group, the department
 * contents and the shared selection list. This fragment keeps three things in step: the department
 * list's selected flags, a breadcrumb row of opened groups, and a horizontal strip of chosen
 * contacts. Initial choices arrive as JSON in the arguments. The final selection is handed back as
 * JSON through the WrapperActivity delegate when the activity finishes. Picks made in the search
 * screen come back through onActivityResult and replace the current selection.
 */
package com.calbedor.mediacloud.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.contact.adapter.ContactDeptAdapter;
import com.calbedor.mediacloud.contact.adapter.ContactDeptTopAdapter;
import com.calbedor.mediacloud.contact.adapter.ContactSelectedAdapter;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactGroup;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.databinding.ContactFragmentDeptBinding;
import com.calbedor.mediacloud.im.search.IMSearchFragment;
import com.calbedor.mediacloud.login.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

/*
 * 通讯录
 *
 * */
public class ContactDeptFragment extends DataBindingFragment<ContactViewModel, ContactFragmentDeptBinding> {

    /**
     * One of the ContactMode constants, read from the arguments. NONE means browse-only: tapping a
     * person opens their details instead of toggling them.
     */
    private int selectMode = ContactMode.NONE;
    private String tenantId;
    public final static int REQUEST_SEARCH_SELECT = 1001;
    /**
     * Every contact passed in by the caller, kept unfiltered. The non-clickable ones are never put
     * in the selection, but updateDeptPersonAll still uses them to show those people as selected
     * and locked.
     */
    private List<Contact> initContacts;
    /**
     * Used only in SINGLE mode to remember the one chosen contact, so that picking another person
     * can first unselect it.
     */
    private Contact currentSingleSelected;

    @Override
    protected Class<ContactViewModel> getViewModelClass() {
        return ContactViewModel.class;
    }


    @Override
    protected void observeLiveData() {

        // Every new department listing is run through updateDeptPersonAll before display, so the
        // selected and clickable flags always reflect the current selection.
        viewModel.getDeptContacts().observe(this, contactBeans -> {
            updateDeptPersonAll(contactBeans);
        });

        viewModel.getSelectedContacts().observe(this, o -> mSelectedAdapter.setNewData(o));

        // A new root group restarts navigation: its contents are loaded and the breadcrumb is
        // reset to hold just the root.
        viewModel.getRootContactGroup().observe(this, contactGroup -> {
            viewModel.loadDeptContacts(contactGroup);
            List<ContactGroup> tops = new ArrayList<>();
            tops.add(contactGroup);
            mContactDeptTopAdapter.setNewData(tops);

        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, the select mode stays NONE, the tenant stays null and the selection
        // is never set here.
        if (getArguments() != null) {
            selectMode = getArguments().getInt("ContactSelectMode");
            viewModel.setSelectMode(selectMode != ContactMode.NONE);
            tenantId = getArguments().getString("ContactTenantId");
            if (TextUtils.isEmpty(tenantId)) {
                tenantId = UserInfo.getCurrUserInfo().getTENANTID();
            }
            // The argument key is the simple class name plus "s", the same key getFinishBundle
            // writes, so the result of one picker can be passed straight into another.
            String KEY = Contact.class.getSimpleName() + "s";
            initContacts = GsonUtils.fromJson(getArguments().getString(KEY), new TypeToken<List<Contact>>() {
            }.getType());
            List<Contact> fixedContacts = new ArrayList<>();
            // Only clickable contacts go into the editable selection. For example, with three
            // initial contacts of which one is not clickable, the strip starts with two, and the
            // third still shows as checked in the department list.
            if (initContacts != null && initContacts.size() > 0) {
                for (Contact initContact : initContacts) {
                    if (initContact.isCanClick()) {
                        fixedContacts.add(initContact);
                    }
                }
            }
            // This must run before initView, because the selected-strip adapter is built around
            // this list object.
            viewModel.getSelectedContacts().setValue(fixedContacts);
            if (selectMode == ContactMode.SINGLE && fixedContacts.size() > 0) {
                currentSingleSelected = fixedContacts.get(0);
            }
        }
        viewModel.loadRootContactGroup(tenantId);
        initView();
        initResultDelegate();
    }


    private ContactDeptAdapter mContactDeptAdapter;
    private ContactDeptTopAdapter mContactDeptTopAdapter;
    private ContactSelectedAdapter mSelectedAdapter;

    private void initView() {
        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvCenter.setText("组织架构");
        getBinding().rlTop.tvStart.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        // Three lists are set up: the vertical department contents, the horizontal breadcrumb of
        // opened groups, and the horizontal strip of selected contacts.
        getBinding().rvContactDept.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rvContactDept.setAdapter(mContactDeptAdapter = new ContactDeptAdapter(new ArrayList<>()));
        mContactDeptAdapter.setOnItemClickListener((adapter, view, position) -> {
            onDeptItemSelect(position);
        });
        getBinding().rvDept.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        getBinding().rvDept.setAdapter(mContactDeptTopAdapter = new ContactDeptTopAdapter());

        mContactDeptTopAdapter.setOnItemClickListener((adapter, view, position) -> {
            onDeptTopItemClick(position);
        });

        getBinding().rvSelected.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // The strip adapter starts on the same list instance the view model holds, so the in-place
        // removals in onSelectedClick show up after a plain notify.
        getBinding().rvSelected.setAdapter(mSelectedAdapter = new ContactSelectedAdapter(viewModel.getSelectedContacts().getValue()));

        mSelectedAdapter.setOnItemClickListener((adapter, view, position) -> {
            onSelectedClick(position);
        });
        if (getArguments() != null && getArguments().containsKey("ContactGroupInvite")) {
            isGroupInvite = getArguments().getBoolean("ContactGroupInvite");
        }
        mSelectedAdapter.setShowImage(isGroupInvite);

        // In select mode, search opens for a result with the current selection, and its answer
        // arrives in onActivityResult under REQUEST_SEARCH_SELECT.
        getBinding().rlSearch.setOnClickListener(v -> {
            if (selectMode == ContactMode.NONE) {
                IMSearchFragment.toSearch(getActivity(), true);
            } else {
                IMSearchFragment.toSearchWithSelectMode(getActivity(), selectMode, REQUEST_SEARCH_SELECT,viewModel.getSelectedContacts().getValue());
            }

        });
        initViewByMode(selectMode);
    }

    /**
     * Selection is enabled only when a mode other than NONE is set, and only then do the strip and
     * the confirm action appear. Confirm finishes the WrapperActivity with true, which leads it to
     * ask the delegate for the result bundle.
     */
    private void initViewByMode(int selectMode) {
        if (selectMode == ContactMode.NONE) {
            mContactDeptAdapter.setSelectable(false);
            getBinding().rvSelected.setVisibility(View.GONE);
        } else {
            mContactDeptAdapter.setSelectable(true);
            getBinding().rvSelected.setVisibility(View.VISIBLE);
            getBinding().rlTop.tvEnd.setText("确认");
            getBinding().rlTop.tvEnd.setOnClickListener(v -> {
                if (getActivity() != null && getActivity() instanceof WrapperActivity) {
                    ((WrapperActivity) getActivity()).onFinish(true);
                }
            });
        }
    }

    /**
     * Jumps back to an earlier breadcrumb. For example, with the row [root, A, B], tapping index 1
     * removes B and reloads A. Tapping when only the root is shown does nothing.
     */
    private void onDeptTopItemClick(int position) {
        if (mContactDeptTopAdapter.getItemCount() == 1) {
            return;
        }
        ContactGroup contactGroup = mContactDeptTopAdapter.getData().get(position);
        // Removal runs from the end backwards, so the indexes still to be removed stay valid.
        for (int i = mContactDeptTopAdapter.getItemCount() - 1; i > position; i--) {
            mContactDeptTopAdapter.getData().remove(i);
        }
        viewModel.loadDeptContacts(contactGroup);

        mContactDeptTopAdapter.notifyDataSetChanged();
    }

    /**
     * Taps on contacts that are not clickable are ignored. Taps on a group open that group: it is
     * loaded, added to the breadcrumb, and the breadcrumb scrolls to the new last entry.
     */
    private void onDeptItemSelect(int position) {

        Object bean = mContactDeptAdapter.getData().get(position);
        if (bean instanceof Contact) {
            if (bean != null && !((Contact) bean).isCanClick()) {
                return;
            }
            if (selectMode == ContactMode.NONE) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(Contact.class.getSimpleName(), (Contact) bean);
                WrapperActivity.go(this, ContactDetailFragment.class.getCanonicalName(), bundle, -1, false);
            } else {
                Contact contact = (Contact) bean;
                toggleDeptItem(contact); // 更新部门
                // The tapped contact has already been toggled. If it was the current choice, that
                // toggle unselected it and nothing remains chosen. Otherwise the previous choice
                // is toggled off first, so at most one contact stays selected.
                if (selectMode == ContactMode.SINGLE) { // 单选
                    if (currentSingleSelected == null) {
                        currentSingleSelected = contact;
                    } else {
                        if (currentSingleSelected.equals(bean)) {
                            currentSingleSelected = null;
                        } else {
                            toggleDeptItem(currentSingleSelected);
                            currentSingleSelected = contact;
                        }
                    }

                }
            }
        } else if (bean instanceof ContactGroup) {
            ContactGroup contactGroup = (ContactGroup) bean;
            viewModel.loadDeptContacts(contactGroup);
            mContactDeptTopAdapter.addData(contactGroup);
            mContactDeptTopAdapter.notifyDataSetChanged();
            getBinding().rvDept.smoothScrollToPosition(mContactDeptTopAdapter.getItemCount() - 1);

        }
    }

    /**
     * Flips the selected flag both on the given object and on the list entry with the same USERID,
     * since they may be different instances. The old state then tells updateSelected whether to
     * add the contact to the selection or remove it.
     */
    private void toggleDeptItem(Contact contact) {
        if (contact == null) {
            return;
        }
        boolean oldSelected = contact.isSelected();
        contact.setSelected(!oldSelected);
        int index = indexInDeptAdapter(contact);
        if (index != -1) {
            ((Contact) mContactDeptAdapter.getData().get(index)).setSelected(!oldSelected);
            mContactDeptAdapter.notifyItemChanged(index);
        }
        updateSelected(contact, oldSelected);
    }

    /**
     * 更改状态  mContactDeptAdapter
     *
     * @param contact
     * @param selected
     */
    private void updateDept(Contact contact, boolean selected) {
        int index = indexInDeptAdapter(contact);
        if (index == -1) {
            return;
        }
        ((Contact) mContactDeptAdapter.getData().get(index)).setSelected(selected);
        mContactDeptAdapter.notifyItemChanged(index);
    }

    /**
     * Scans linearly for the first Contact whose USERID matches by == and skips group entries.
     * Returns -1 when the person is not in the department now shown.
     */
    private int indexInDeptAdapter(Contact contact) {
        for (int i = 0; i < mContactDeptAdapter.getData().size(); i++) {
            Object bean = mContactDeptAdapter.getData().get(i);
            if (bean instanceof Contact && ((Contact) bean).getUSERID() == contact.getUSERID()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Tapping a chip removes that contact from the selection and unchecks it in the department
     * list if it is visible there. Once the strip is empty, the single-mode choice is cleared as
     * well.
     */
    private void onSelectedClick(int position) {
        Contact contact = viewModel.getSelectedContacts().getValue().get(position);
        if (contact != null && !contact.isCanClick()) {
            return;
        }
        updateDept(contact, false); // 更新部门选中状态
        viewModel.getSelectedContacts().getValue().remove(position);
        mSelectedAdapter.notifyDataSetChanged();
        if (viewModel.getSelectedContacts().getValue().size() == 0) {
            currentSingleSelected = null;
        }
    }

    /**
     * Adds the contact when it was previously unselected and removes it otherwise, with removal
     * matched by equals. The selection is then set to the same list again so its observers run,
     * which refreshes the strip through setNewData.
     */
    private void updateSelected(Contact contact, boolean oldSelected) {
        if (contact == null) {
            return;
        }
        if (!oldSelected) {
            viewModel.getSelectedContacts().getValue().add(contact);
            getBinding().rvSelected.smoothScrollToPosition(mSelectedAdapter.getItemCount() > 1 ? mSelectedAdapter.getItemCount() - 1 : 0);
        } else {
            viewModel.getSelectedContacts().getValue().remove(contact);
        }
        viewModel.getSelectedContacts().setValue(viewModel.getSelectedContacts().getValue());
        mSelectedAdapter.notifyDataSetChanged();

    }

    /**
     * Registers getFinishBundle so that the WrapperActivity can collect the selection when it
     * finishes.
     */
    private void initResultDelegate() {
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(this::getFinishBundle);
        }
    }

    private Bundle getFinishBundle() {
        Bundle resultBundle = new Bundle();
        String KEY = Contact.class.getSimpleName() + "s";
        // The selection is stored as a JSON string under the same "Contacts"-style key used for
        // the input arguments.
        resultBundle.putSerializable(KEY, GsonUtils.toJson(viewModel.getSelectedContacts().getValue()));
        return resultBundle;
    }

    /**
     * Recomputes the flags on the given listing. temp holds the locked initial contacts plus the
     * current selection, and contacts are matched by equals. A match is marked selected and takes
     * its clickable flag from the matching entry, so locked people stay locked. Every other
     * contact is unselected and clickable. Group entries are left untouched. A null listing leaves
     * the adapter unchanged.
     */
    private void updateDeptPersonAll(List<Object> beans) {
        List<Contact> temp = new ArrayList<>();
        if (initContacts != null) {
            for (Contact initContact : initContacts) {
                if (!initContact.isCanClick()) {
                    temp.add(initContact);
                }
            }
        }
        temp.addAll(viewModel.getSelectedContacts().getValue());
        if (beans == null) {
            return;
        }
        for (Object bean : beans) {
            if (bean instanceof Contact) {
                if (temp.contains(bean)) {
                    ((Contact) bean).setSelected(true);
                    ((Contact) bean).setCanClick(temp.get(temp.indexOf(bean)).isCanClick());
                } else {
                    ((Contact) bean).setSelected(false);
                    ((Contact) bean).setCanClick(true);
                }
            }
        }
        mContactDeptAdapter.replaceData(beans);
    }

    /**
     * Sets whether the selected strip shows images. It defaults to false unless the arguments
     * contain the group-invite flag.
     */
    private Boolean isGroupInvite = false; // 是否是群成员添加

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_SEARCH_SELECT) {
                // The search screen puts its result bundle under "ResultBundle", with its contacts
                // in the same JSON form. When they are present, they replace the whole selection
                // and any selected groups are cleared. The visible listing is then re-flagged to
                // match.
                Bundle bundle = data.getBundleExtra("ResultBundle");
                if (bundle != null) {
                    List<Contact> contacts = GsonUtils.fromJson(bundle.getString(Contact.class.getSimpleName() + "s"), new TypeToken<List<Contact>>() {
                    }.getType());
                    if(contacts!=null){
                        viewModel.getSelectedContactGroups().setValue(new ArrayList<>());
                        viewModel.getSelectedContacts().setValue(contacts);
                        if (selectMode == ContactMode.SINGLE) {
                            currentSingleSelected = contacts.size() > 0 ? contacts.get(0) : null;
                            if (currentSingleSelected != null) {
                                currentSingleSelected.setSelected(true);
                            }
                        }
                        updateDeptPersonAll(mContactDeptAdapter.getData());
                    }

                }
            }
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.contact_fragment_dept;
    }
}
