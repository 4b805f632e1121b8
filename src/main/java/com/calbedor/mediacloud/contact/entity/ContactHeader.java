/*
 * Fixes PinnedHeader to Contact, so each list item passes its person, view type and section label
 * to the base class.
 */
package com.calbedor.mediacloud.contact.entity;

import com.calbedor.mediacloud.base.listheader.PinnedHeader;

public class ContactHeader extends PinnedHeader<Contact> {
    public ContactHeader(Contact data, int type, String header) {
        super(data, type, header);
    }
}
