/*
 * Shows the edit flow editors as a selectable list with a name search. The editors come from the
 * activity's EditComposeEditorChooseViewModel, loaded when the view is created, and each is
 * wrapped in a ContactHeader for ContactPersonAdapter. Tapping an item toggles it, copies the flag
 * into the all-contacts list and adds or removes the contact in the shared selection, whose
 * observer then re-marks every row. Search filters the full loaded list, not the rows on screen,
 * so clearing the box restores all editors.
 */
package com.calbedor.mediacloud.edit.compose.choose_editor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.contact.adapter.ContactPersonAdapter;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactHeader;
import com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeEditorListBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 编辑流页
 * 显示编辑流人员，头像-姓名-部门等-是否选中标识
 * 点击可切换选择状态，刷新列表选中
 * Contact列表-ContactHeader列表
 * ContactPersonAdapter
 */
public class EditComposeEditorListFragment extends DataBindingFragment<EditComposeEditorChooseViewModel, EditFragmentComposeAttributeEditorListBinding> {
    private ContactPersonAdapter adapter;

    @Override
    protected Class<EditComposeEditorChooseViewModel> getViewModelClass() {
        return EditComposeEditorChooseViewModel.class;
    }

    @Override
    protected Object getViewModelActionScope() {
        return getActivity();
    }

    @Override
    protected void observeLiveData() {
        viewModel.getEditorListLiveData().observe(this, editorList -> {
            // Null is skipped, but an empty list still replaces the rows.
            if (editorList == null) return;
            List<ContactHeader> headerEditorList = new ArrayList<>();
            for (Contact editor : editorList) {
                headerEditorList.add(new ContactHeader(editor, 2, ""));
            }

            adapter.setNewData(headerEditorList);
            // New rows start unmarked, so the current selection is applied right after.
            refreshSelectedState(viewModel.getSelectedContactLiveData().getValue());
        });

        viewModel.getSelectedContactLiveData().observe(this, selectedContacts -> {
            refreshSelectedState(selectedContacts);
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void refreshSelectedState(List<Contact> selectedContacts) {
        // Clears every flag first, then marks the rows whose contact equals any selected one; a
        // contact dropped from the selection is unmarked this way.
        for (ContactHeader header : adapter.getData()) {
            header.getData().setSelected(false);
        }

        if (selectedContacts != null && selectedContacts.size() > 0) {
            for (ContactHeader header : adapter.getData()) {
                for (Contact selected : selectedContacts) {
                    if (header.getData().equals(selected)) {
                        header.getData().setSelected(true);
                        break;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void onSearch(String key) {
        // Filters a copy of the loaded list, so the view model's list keeps every editor.
        List<Contact> allEditors = viewModel.getEditorListLiveData().getValue();
        if (allEditors == null || allEditors.size() == 0) {
            return;
        }
        List<Contact> filterList = new ArrayList<>(allEditors);
        Iterator<Contact> iterator = filterList.iterator();
        while (iterator.hasNext()) {
            Contact contact = iterator.next();
            // Case-sensitive substring match on TRUENAME; an empty key matches every editor.
            if (!contact.getTRUENAME().contains(key)) {
                iterator.remove();
            }
        }
        List<ContactHeader> headerEditorList = new ArrayList<>();
        for (Contact editor : filterList) {
            headerEditorList.add(new ContactHeader(editor, 2, ""));
        }

        adapter.setNewData(headerEditorList);
        refreshSelectedState(viewModel.getSelectedContactLiveData().getValue());
    }

    private void initView(View view) {
        adapter = new ContactPersonAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            ContactHeader headerContact = (ContactHeader) adapter.getData().get(position);
            // The row is flipped and redrawn at once; the selection observer then reapplies the
            // same state to every row.
            headerContact.getData().setSelected(!headerContact.getData().isSelected());
            adapter.notifyItemChanged(position);

            // The flag is also copied to the equal contact in the all-contacts list, so that list
            // agrees with this one.
            for (ContactHeader allContact : viewModel.getAllContactLiveData().getValue()) {
                if (allContact.getData() != null && allContact.getData().equals(headerContact.getData())) {
                    allContact.getData().setSelected(headerContact.getData().isSelected());
                }
            }

            if (headerContact.getData().isSelected()) {
                viewModel.addSelectedContact(headerContact.getData());
            } else {
                viewModel.removeSelectedContact(headerContact.getData());
            }
        });

        // With no item animator, the per-row refresh redraws without the default change animation.
        getBinding().recyclerView.setItemAnimator(null);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).create());
        getBinding().recyclerView.setAdapter(adapter);

        // An empty metaData is sent, and the request runs again each time this view is created.
        viewModel.loadEditors("");

        getBinding().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke re-filters and rebuilds the rows.
                onSearch(s.toString());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_compose_attribute_editor_list;
    }
}
