/*
 * Wraps an Intent so it can serve as a hash key or be compared by its filter fields: action, MIME
 * type, package, component and categories. Data URI and extras are ignored. The hash is computed
 * once at construction, so later changes to the wrapped Intent's fields are not reflected in it.
 */
package com.garsadex.sandbox.business.share;

import android.content.Intent;

import java.util.Objects;

public class ShareFilterComparison {
    private final Intent mIntent;
    /**
     * Cached hash; it stays consistent with equals only while the wrapped intent's filter fields
     * are not changed.
     */
    private final int mHashCode;

    public ShareFilterComparison(Intent intent) {
        mIntent = intent;
        mHashCode = filterHashCode();
    }

    public Intent getIntent() {
        return mIntent;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality delegates to filterEquals with the other wrapper's intent, so two wrappers
        // around different intents with the same filter fields are equal.
        if (obj instanceof ShareFilterComparison) {
            ShareFilterComparison other = (ShareFilterComparison) obj;
            return filterEquals(other.mIntent);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return mHashCode;
    }

    private int filterHashCode() {
        // Sums the hashes of the non-null fields; a null field adds nothing, so an intent with no
        // filter fields hashes to 0.
        int code = 0;
        if (mIntent.getAction() != null) {
            code += mIntent.getAction().hashCode();
        }
        if (mIntent.getType() != null) {
            code += mIntent.getType().hashCode();
        }
        if (mIntent.getPackage() != null) {
            code += mIntent.getPackage().hashCode();
        }
        if (mIntent.getComponent() != null) {
            code += mIntent.getComponent().hashCode();
        }
        if (mIntent.getCategories() != null) {
            code += mIntent.getCategories().hashCode();
        }
        //intent filter data is not included
        return code;
    }

    public boolean filterEquals(Intent intent) {
        // A null intent never matches, while Objects.equals below treats two null fields as equal.
        if (intent == null) {
            return false;
        }
        if (!Objects.equals(mIntent.getAction(), intent.getAction())) {
            return false;
        }
        if (!Objects.equals(mIntent.getType(), intent.getType())) {
            return false;
        }
        if (!Objects.equals(mIntent.getPackage(), intent.getPackage())) {
            return false;
        }
        if (!Objects.equals(mIntent.getComponent(), intent.getComponent())) {
            return false;
        }
        if (!Objects.equals(mIntent.getCategories(), intent.getCategories())) {
            return false;
        }

        //extras and data string are not compared
        return true;
    }
}
