/*
 * Overrides only the view model scope hook of ContactFragment, returning the host activity.
 */
package com.calbedor.mediacloud.edit.compose.choose_editor;

import com.calbedor.mediacloud.contact.ContactFragment;

/**
 * 编辑选择页的“其它人员”页：通讯录选人，选中人员与编辑选择页共用同一个（Activity 范围的）ContactViewModel。
 */
public class EditComposeEditorContactFragment extends ContactFragment {

    @Override
    protected Object getViewModelActionScope() {
        return getActivity();
    }
}
