/*
 * Class handle on the hidden content provider interface.
 */
package com.garsadex.sandbox.base.mirror;

/** Mirror of android.content.IContentProvider. */
public class IContentProvider {
    public static final Class<?> TYPE = RefClass.load("android.content.IContentProvider");
}
