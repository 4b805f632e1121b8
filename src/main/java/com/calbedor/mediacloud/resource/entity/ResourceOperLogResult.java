/*
 * Generic wrapper whose public OPERS list holds parsed entries of type T.
 */
package com.calbedor.mediacloud.resource.entity;

import java.util.List;

public class ResourceOperLogResult<T> {

    public List<T> OPERS;

}
