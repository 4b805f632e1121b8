/*
 * Loads the chat conversation list and keeps the selections made on a contact-selection screen.
 * loadConversations asks ConversationManagerKit for conversations, then filters the result. It
 * drops the conversation with id NOTICE_MESSAGE_SENDER and any non-group conversation whose id is
 * not an integer, then posts the rest to personContacts. The three selection lists are created as
 * empty lists the first time their getter is called. Every read of the selected conversations also
 * clears each one's last message.
 */
package com.calbedor.mediacloud.contact;

import androidx.lifecycle.MutableLiveData;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactGroup;

import java.util.ArrayList;
import java.util.List;

public class ContactSelectViewModel extends BaseViewModel {

    private final MutableLiveData<List<ConversationInfo>> personContacts = new MutableLiveData<>();

    private final MutableLiveData<List<ConversationInfo>> selectedConversations = new MutableLiveData<>();

    private final MutableLiveData<List<Contact>> selectedContacts = new MutableLiveData<>();

    private final MutableLiveData<List<ContactGroup>> selectedContactGroups = new MutableLiveData<>();

    public MutableLiveData<List<ConversationInfo>> getPersonContacts() {
        return personContacts;
    }

    public MutableLiveData<List<Contact>> getSelectedContacts() {
        if (selectedContacts.getValue() == null) {
            selectedContacts.setValue(new ArrayList<>());
        }
        return selectedContacts;
    }

    public MutableLiveData<List<ContactGroup>> getSelectedContactGroups() {
        if (selectedContactGroups.getValue() == null) {
            selectedContactGroups.setValue(new ArrayList<>());
        }
        return selectedContactGroups;
    }

    /**
     * Each call sets the last message of every currently selected conversation to null, so those
     * objects lose that data whenever this getter runs.
     */
    public MutableLiveData<List<ConversationInfo>> getSelectedConversations() {
        if (selectedConversations.getValue() == null) {
            selectedConversations.setValue(new ArrayList<>());
        }
        for (ConversationInfo conversation : selectedConversations.getValue()) {
            conversation.setLastMessage(null);
        }
        return selectedConversations;
    }

    public void loadConversations() {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                ConversationProvider provider = (ConversationProvider) data;
                // Removals go to this copy, not to the provider's list being iterated, so the loop
                // does not hit a ConcurrentModificationException.
                List<ConversationInfo> dataSource = new ArrayList<>();
                dataSource.addAll(provider.getDataSource());
                //除去各指定会话
                for (ConversationInfo info : provider.getDataSource()) {
                    //去掉会话通知会话
                    if (info.getId().equals("NOTICE_MESSAGE_SENDER") && dataSource.contains(info)) {
                        dataSource.remove(info);
                    }
                    //去掉id不是整数的非群会话
                    try {
                        if (!info.isGroup()) {
                            // The parsed value is discarded; the parse only serves as a test. An
                            // id such as "abc" throws and is removed in the catch below, while
                            // group conversations skip the test.
                            Integer.parseInt(info.getId());
                        }
                    } catch (Exception e) {
                        if (dataSource.contains(info)) {
                            dataSource.remove(info);
                        }
                    }
                }
                // postValue rather than setValue, so this can run on whatever thread delivers the
                // callback.
                personContacts.postValue(dataSource);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On failure only a toast is shown and personContacts keeps its previous value.
                ToastUtil.toastLongMessage("加载消息失败");
            }
        });
    }
}
