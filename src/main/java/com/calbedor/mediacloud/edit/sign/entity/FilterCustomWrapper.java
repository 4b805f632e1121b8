/*
 * Holds a DATA list of entries, each with a site name, a site id and a status, all as strings.
 */
package com.calbedor.mediacloud.edit.sign.entity;

import java.util.List;

/**
 * 描述：筛选
 */

public class FilterCustomWrapper {

    public static class Custom {

        public String SITENAME;
        public String SITEID;
        public String STATUS;
    }

    public List<Custom> DATA;

}
