/*
 * Empty marker interface that the image loading contract extends; it declares no methods.
 */
package com.calbedor.mediacloud.edit.sample.glide;

public interface Component {

}
