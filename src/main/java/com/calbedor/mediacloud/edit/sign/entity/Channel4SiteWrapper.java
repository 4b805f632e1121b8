/*
 * Wraps a list of channel tree nodes under a single CHILDREN field.
 */
package com.calbedor.mediacloud.edit.sign.entity;

import java.util.List;

public class Channel4SiteWrapper {
    public List<Channel4Site> CHILDREN;

}
