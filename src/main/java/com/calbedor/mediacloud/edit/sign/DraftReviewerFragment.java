/*
 * Lets the user browse a department tree and, unless the mode is ContactMode.NONE, pick
 * departments that are handed back to the hosting WrapperActivity as a JSON string. The view model
 * supplies the root group, each drilled-into group and the shared selected list. The fragment
 * keeps three adapters in step: the children of the group on show, a horizontal breadcrumb of
 * opened groups, and a horizontal strip of selected groups. Whenever a child list arrives, each
 * child is marked selected if its GROUPID matches an entry in the selected strip. Arguments are
 * read and the selected list is seeded before initView, so the selected adapter is created from
 * that list.
 */
package com.calbedor.mediacloud.edit.sign;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.contact.adapter.ContactDeptAdapter;
import com.calbedor.mediacloud.contact.adapter.ContactDeptTopAdapter;
import com.calbedor.mediacloud.contact.entity.ContactGroup;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.databinding.ContactFragmentDeptBinding;
import com.calbedor.mediacloud.edit.sign.adapter.GroupSelectedAdapter;
import com.calbedor.mediacloud.login.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class DraftReviewerFragment extends DataBindingFragment<DraftReviewerViewModel, ContactFragmentDeptBinding> {

    /**
     * 选择模式（0-查看模式，其他为选择模式）
     */
    private int selectMode = ContactMode.NONE;
    /**
     * 已选择的部门
     */
    private List<ContactGroup> contactGroups;

    /**
     * 租户ID
     */
    private String tenantId;

    /*---------适配器---------*/
    /**
     * 部门列表部门
     */
    private ContactDeptAdapter mContactDeptAdapter;

    /**
     * Shows the selected groups; its data is what freshly loaded children are matched against by
     * GROUPID.
     */
    private GroupSelectedAdapter mSelectedAdapter;

    /**
     * Reset to null in onSelectedClick once the selected list becomes empty.
     */
    private ContactGroup currentSingleSelected;
    /**
     * Breadcrumb of opened groups; the last entry is the group whose children are on show.
     */
    private ContactDeptTopAdapter mContactDeptTopAdapter;


    /**
     * Set by indexInDeptAdapter when a group is not in the visible list but matches a breadcrumb
     * entry; onDeptTopItemClick flips that entry's flag in the parent it navigates back to, then
     * clears this field.
     */
    private ContactGroup delectContactGroup;

    @Override
    protected Class<DraftReviewerViewModel> getViewModelClass() {
        return DraftReviewerViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Appends the opened group to the breadcrumb and scrolls to it, so the breadcrumb grows by
        // one for each drill-down.
        viewModel.getDeptContacts().observe(this, data -> {
            mContactDeptTopAdapter.addData(data);
            mContactDeptTopAdapter.notifyDataSetChanged();
            getBinding().rvDept.smoothScrollToPosition(mContactDeptTopAdapter.getItemCount() - 1);
            // 选中结果重新赋值给列表
            for (ContactGroup contactGroup : data.getCHILDREN()) {
                for (ContactGroup selected : mSelectedAdapter.getData()) {
                    // Nested match by GROUPID costs children × selected comparisons; a child that
                    // matches nothing keeps the flag it arrived with.
                    if (selected.getGROUPID().equals(contactGroup.getGROUPID())) {
                        contactGroup.setSelected(selected.isSelected());
                    }
                }
            }
            mContactDeptAdapter.replaceData(data.getCHILDREN());
        });

        // Each time the selected list is set, including re-setting the same list in
        // updateSelected, the strip takes it as its data.
        viewModel.getSelectedContacts().observe(this, data -> {
            mSelectedAdapter.setNewData(data);
        });

        // Same marking as for a drilled-in group, but the root becomes the first breadcrumb entry
        // without scrolling.
        viewModel.getRootContactGroup().observe(this, data -> {
            for (ContactGroup contactGroup : data.getCHILDREN()) {
                for (ContactGroup selected : mSelectedAdapter.getData()) {
                    if (selected.getGROUPID().equals(contactGroup.getGROUPID())) {
                        contactGroup.setSelected(selected.isSelected());
                    }
                }
            }
            mContactDeptAdapter.replaceData(data.getCHILDREN());
            mContactDeptTopAdapter.addData(data);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_fragment_dept;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Arguments give the mode, an optional tenant id and the preselected groups as JSON
            // under the key "ContactGroups" (simple class name plus "s").
            selectMode = getArguments().getInt("ContactSelectMode");
            tenantId = getArguments().getString("ContactTenantId");

            contactGroups = GsonUtils.fromJson(getArguments().getString(ContactGroup.class.getSimpleName() + "s"), new TypeToken<List<ContactGroup>>() {
            }.getType());
            // Only a non-empty list replaces the empty list the view model getter creates.
            if (contactGroups != null && contactGroups.size() > 0) {
                viewModel.getSelectedContacts().setValue(contactGroups);
            }
            // With no tenant id in the arguments, the current user's tenant is used instead.
            if (TextUtils.isEmpty(tenantId)) {
                tenantId = UserInfo.getCurrUserInfo().getTENANTID();
            }
        }
        // The root request is asynchronous; its result reaches the adapters through the
        // getRootContactGroup observer.
        viewModel.loadRootContactGroup();
        initView();
        initResultDelegate();
    }

    private void initView() {
        // 顶部栏
        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvCenter.setText("选择部门");
        getBinding().rlTop.tvStart.setOnClickListener(view -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });

        // 列表
        getBinding().rvContactDept.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rvContactDept.setAdapter(mContactDeptAdapter = new ContactDeptAdapter(new ArrayList<>()));
        // A tap on a row drills into the group; a tap on its iv_contact icon toggles selection.
        mContactDeptAdapter.setOnItemClickListener((adapter, view, position) -> {
            onDeptItemSelect(position, false);
        });
        mContactDeptAdapter.addChildClickViewIds(R.id.iv_contact);
        mContactDeptAdapter.setOnItemChildClickListener((adapter, view, position) -> onDeptItemSelect(position, true));
        mContactDeptAdapter.setCanChooseDept(true);
        // 顶部部门列表
        getBinding().rvDept.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().rvDept.setAdapter(mContactDeptTopAdapter = new ContactDeptTopAdapter());
        mContactDeptTopAdapter.setOnItemClickListener(((adapter, view, position) -> {
            onDeptTopItemClick(position);
        }));
        // 已选择列表
        getBinding().rvSelected.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Built from the view model's selected list, which onViewCreated may already have filled
        // from the arguments.
        getBinding().rvSelected.setAdapter(mSelectedAdapter = new GroupSelectedAdapter(viewModel.getSelectedContacts().getValue()));
        mSelectedAdapter.setOnItemClickListener(((adapter, view, position) -> {
            onSelectedClick(position);
        }));

        // The search bar is hidden here.
        getBinding().rlSearch.setVisibility(View.GONE);

        initViewByMode(selectMode);
    }

    private void initViewByMode(int mode) {
        // In view mode rows cannot be selected and the selected strip is hidden; otherwise a "确认"
        // button asks the WrapperActivity to finish with true.
        if (mode == ContactMode.NONE) {
            mContactDeptAdapter.setSelectable(false);
            getBinding().rvSelected.setVisibility(View.GONE);
        } else {
            mContactDeptAdapter.setSelectable(true);
            getBinding().rvSelected.setVisibility(View.VISIBLE);
            getBinding().rlTop.tvEnd.setText("确认");
            getBinding().rlTop.tvEnd.setOnClickListener(view -> {
                if (getActivity() != null && getActivity() instanceof WrapperActivity) {
                    ((WrapperActivity) getActivity()).onFinish(true);
                }
            });
        }
    }

    /**
     * 点击顶部部门列表
     */
    private void onDeptTopItemClick(int position) {
        // The only entry, or the last one, is the group already shown, so clicking it does
        // nothing.
        if (mContactDeptTopAdapter.getItemCount() == 1 || position == mContactDeptTopAdapter.getItemCount() - 1) {
            return;
        }
        ContactGroup contactGroup = mContactDeptTopAdapter.getData().get(position);
        if (delectContactGroup != null) {
            if (contactGroup.getCHILDREN().contains(delectContactGroup)) {
                int index = contactGroup.getCHILDREN().indexOf(delectContactGroup);
                // Sets the matching child's flag to the opposite of the remembered group's flag.
                contactGroup.getCHILDREN().get(index).setSelected(!delectContactGroup.isSelected());
                delectContactGroup = null;
            }
        }
        // Trims from the end so the indices still to be removed stay valid. Example: breadcrumb
        // [root, A, B] and a click on position 0 removes index 2 and then index 1, leaving [root],
        // and root's children are shown.
        for (int i = mContactDeptTopAdapter.getItemCount() - 1; i > position; i--) {
            mContactDeptTopAdapter.getData().remove(i);
        }
        mContactDeptAdapter.replaceData(contactGroup.getCHILDREN());
        mContactDeptTopAdapter.notifyDataSetChanged();
    }


    /**
     * 选择部门/人员
     *
     * @param position
     * @param isSelectAction 是否点击了选中按钮
     */
    private void onDeptItemSelect(int position, boolean isSelectAction) {
        // Items that are not ContactGroup are ignored.
        Object item = mContactDeptAdapter.getData().get(position);
        if (item instanceof ContactGroup) {
            if (isSelectAction) {
                toggleDeptItem((ContactGroup) item);
            } else {
                ContactGroup contactGroup = (ContactGroup) item;
                // Only the exact string "true" drills in; the children arrive later through the
                // getDeptContacts observer.
                if (contactGroup.getHASCHILDREN().equals("true"))
                    viewModel.loadDeptContacts(contactGroup);
            }
        }
    }

    /**
     * 选中/取消选中部门
     *
     * @param contactGroup 选中的部门信息
     */
    private void toggleDeptItem(ContactGroup contactGroup) {
        if (contactGroup == null) {
            return;
        }
        // The old flag is passed to updateSelected: old false adds the group to the selected list,
        // old true removes it.
        boolean selected = contactGroup.isSelected();
        contactGroup.setSelected(!selected);
        // The copy in the visible list is located by GROUPID and flipped as well, so it follows
        // the toggle even when it is a different object from the one passed in.
        int index = indexInDeptAdapter(contactGroup);
        if (index != -1) {
            ((ContactGroup) mContactDeptAdapter.getData().get(index)).setSelected(!selected);
            mContactDeptAdapter.notifyItemChanged(index);
        }
        updateSelected(contactGroup, selected);
    }

    /**
     * 更新部门列表中的选择状态
     *
     * @param contactGroup
     * @param hasSelected
     */
    private void updateDept(ContactGroup contactGroup, boolean hasSelected) {
        // Groups not in the visible list are left unchanged, though the lookup may record a
        // breadcrumb match in delectContactGroup.
        int index = indexInDeptAdapter(contactGroup);
        if (index == -1) {
            return;
        }
        ((ContactGroup) mContactDeptAdapter.getData().get(index)).setSelected(hasSelected);
        mContactDeptAdapter.notifyItemChanged(index);
    }

    /**
     * 获取某个ContactGroup在DeptAdapter中的索引
     *
     * @param contactGroup
     * @return
     */
    private int indexInDeptAdapter(ContactGroup contactGroup) {
        // Matches by GROUPID in the visible list first.
        for (int i = 0; i < mContactDeptAdapter.getData().size(); i++) {
            Object data = mContactDeptAdapter.getData().get(i);
            if (data instanceof ContactGroup && ((ContactGroup) data).getGROUPID().equals(contactGroup.getGROUPID())) {
                return i;
            }
        }


        // When not visible, the first breadcrumb entry with that GROUPID is remembered in
        // delectContactGroup, and -1 is still returned.
        for (int i = 0; i < mContactDeptTopAdapter.getData().size(); i++) {
            Object data = mContactDeptTopAdapter.getData().get(i);
            if (data instanceof ContactGroup && ((ContactGroup) data).getGROUPID().equals(contactGroup.getGROUPID())) {
                delectContactGroup = (ContactGroup) data;
                break;
            }
        }

        return -1;
    }


    /**
     * 选中结果点击
     */
    private void onSelectedClick(int position) {
        // The group is read and unmarked before it is removed, because once removal shifts the
        // list the same position points to another group.
        updateDept(viewModel.getSelectedContacts().getValue().get(position), false);
        viewModel.getSelectedContacts().getValue().remove(position);
        mSelectedAdapter.notifyDataSetChanged();
        if (viewModel.getSelectedContacts().getValue().size() == 0) {
            currentSingleSelected = null;
        }
    }

    /**
     * 更新选中部门
     *
     * @param contactGroup   要更新的部门
     * @param hasUnSelected 是否已经选中
     */
    private void updateSelected(ContactGroup contactGroup, boolean hasUnSelected) {
        if (contactGroup == null) {
            return;
        }

        // A group that was unselected is appended and the strip scrolls to the end; one that was
        // selected is removed using its equals.
        if (!hasUnSelected) {
            viewModel.getSelectedContacts().getValue().add(contactGroup);
            getBinding().rvSelected.smoothScrollToPosition(mSelectedAdapter.getItemCount() - 1);
        } else {
            viewModel.getSelectedContacts().getValue().remove(contactGroup);
        }
        // Re-setting the same list instance makes the selected-list observers run again.
        viewModel.getSelectedContacts().setValue(viewModel.getSelectedContacts().getValue());
        mSelectedAdapter.notifyDataSetChanged();
    }

    /*----------结果监听----------*/
    private void initResultDelegate() {
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(() -> getFinishBundle());
        }
    }

    /**
     * Stores the selected list as JSON under the same "ContactGroups" key the arguments are read
     * from.
     */
    private Bundle getFinishBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ContactGroup.class.getSimpleName() + "s", GsonUtils.toJson(viewModel.getSelectedContacts().getValue()));
        return bundle;
    }
}
