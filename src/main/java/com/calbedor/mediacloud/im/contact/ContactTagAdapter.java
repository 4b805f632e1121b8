/*
 * Builds a two-level expandable tag list. ContactTagList nodes are groups drawn by
 * ContactTagFirstProvider, and ContactTagEntity nodes are members drawn by
 * ContactTagSecondProvider. getItemType maps each node class to the view type its provider
 * declares, and any other node yields -1.
 */
package com.calbedor.mediacloud.im.contact;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.calbedor.mediacloud.im.contact.entity.ContactTagEntity;
import com.calbedor.mediacloud.im.contact.entity.ContactTagList;

import java.util.List;

public class ContactTagAdapter extends BaseNodeAdapter {
    private final ContactTagFirstProvider contactTagFirstProvider;

    public ContactTagFirstProvider getContactTagFirstProvider() {
        return contactTagFirstProvider;
    }

    public ContactTagAdapter(int contactMode) {
        // The first provider is kept in a field so the activity can attach the edit listener to it
        // after building the adapter.
        contactTagFirstProvider = new ContactTagFirstProvider(contactMode);
        addNodeProvider(contactTagFirstProvider);
        addNodeProvider(new ContactTagSecondProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ContactTagList) {
            return 1;
        } else if (node instanceof ContactTagEntity) {
            return 2;
        }
        return -1;
    }
}
