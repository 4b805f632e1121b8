/*
 * Wraps a DATA list of channel tree nodes.
 */
package com.calbedor.mediacloud.edit.sign.entity;

import java.util.List;

public class FilterMediaWrapper {

    public List<Channel4Site> DATA;

}
