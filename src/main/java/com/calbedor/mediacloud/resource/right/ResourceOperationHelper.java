/*
 * Static launchers for document operations. Most of them pack string arguments into a Bundle and
 * open a fragment inside WrapperActivity with the caller's request code. The hand-over action
 * instead delegates to the tab fragment's own start method. Bundle lookups go by exact key, so the
 * key strings here must keep the spelling that the target screens read. The rights type is stored
 * under the simple class name of RightType rather than under a literal.
 */
package com.calbedor.mediacloud.resource.right;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.edit.operation.share.DeptShareCopyFragment;
import com.calbedor.mediacloud.edit.operation.share.EditShareFragment;
import com.calbedor.mediacloud.edit.operation.submit.EditSubmitTabFragment;
import com.calbedor.mediacloud.edit.right.RightType;
import com.calbedor.mediacloud.edit.sign.fragment.XHSSignFragment;
import com.calbedor.mediacloud.resource.fragment.oper.ResourceChuandiTabFragment;

public class ResourceOperationHelper {

    /**
     * Opens the same submit tab screen as toSubmit but adds ResourceCenterNodeId instead of
     * DepartmentalDocId. Here operate is the third parameter, while in toSubmit it is the last, so
     * arguments written for one method do not line up with the other.
     */
    public static void toQuGao(Activity activity, String rightType, String operate, String docType, String metaDataIds, String chnlDocIds, String resourceCenterNodeId, int requestCode) {
        Bundle bundleExtra = new Bundle();
        bundleExtra.putString(RightType.class.getSimpleName(), rightType);
        bundleExtra.putString("docType", docType);
        bundleExtra.putString("MetaDataIds", metaDataIds);
        bundleExtra.putString("ChnlDocIds", chnlDocIds);
        bundleExtra.putString("ResourceCenterNodeId", resourceCenterNodeId);
        bundleExtra.putString("operate", operate);
        WrapperActivity.go(activity, EditSubmitTabFragment.class.getCanonicalName(), bundleExtra, requestCode, false);
    }

    public static void toShare(Activity activity, String rightType, String chnlDocIds, String metaDataIds, int requestCode) {
        Bundle bundleExtra = new Bundle();
        bundleExtra.putString(RightType.class.getSimpleName(), rightType);
        bundleExtra.putString("ChnlDocIds", chnlDocIds);
        bundleExtra.putString("MetaDataIds", metaDataIds);
        WrapperActivity.go(activity, EditShareFragment.class.getCanonicalName(), bundleExtra, requestCode, false);
    }

    /**
     * Same bundle as toShare plus the DEPARTCHANLDOCID key, but it opens the copy-share fragment
     * instead of the share fragment.
     */
    public static void toShareCopy(Activity activity, String rightType, String chnlDocIds, String metaDataIds, int requestCode, String DEPARTCHANLDOCID) {
        Bundle bundleExtra = new Bundle();
        bundleExtra.putString(RightType.class.getSimpleName(), rightType);
        bundleExtra.putString("ChnlDocIds", chnlDocIds);
        bundleExtra.putString("MetaDataIds", metaDataIds);
        bundleExtra.putString("DEPARTCHANLDOCID", DEPARTCHANLDOCID);
        WrapperActivity.go(activity, DeptShareCopyFragment.class.getCanonicalName(), bundleExtra, requestCode, false);
    }

    /**
     * Both overloads forward their arguments unchanged; the Fragment overload serves callers that
     * start from a fragment rather than an activity.
     */
    public static void toChuanDi(Activity activity, String rightType, String chnlDocIds, String metaDataIds, int requestCode) {
        ResourceChuandiTabFragment.start(activity, rightType, chnlDocIds, metaDataIds, requestCode);
    }

    public static void toChuanDi(Fragment fragment, String rightType, String chnlDocIds, String metaDataIds, int requestCode) {
        ResourceChuandiTabFragment.start(fragment, rightType, chnlDocIds, metaDataIds, requestCode);
    }

    public static void toSubmit(Activity activity, String rightType, String docType, String metaDataIds, String chnlDocIds, String departmentalDocId, int requestCode, String operate) {
        Bundle bundleExtra = new Bundle();
        bundleExtra.putString(RightType.class.getSimpleName(), rightType);
        bundleExtra.putString("docType", docType);
        bundleExtra.putString("MetaDataIds", metaDataIds);
        bundleExtra.putString("ChnlDocIds", chnlDocIds);
        // The department document id is the one extra key that sets a submit launch apart from a
        // pick-up launch.
        bundleExtra.putString("DepartmentalDocId", departmentalDocId);
        bundleExtra.putString("operate", operate);

        WrapperActivity.go(activity, EditSubmitTabFragment.class.getCanonicalName(), bundleExtra, requestCode, false);
    }

    public static void toAddToPersonal(Activity activity, int requestCode) {

    }


    /**
     * Unlike the other launchers, this one puts no rights type in the bundle; only the two id
     * strings reach the signing fragment.
     */
    public static void toSign(Activity activity, String metaDataIds, String chnlDocIds, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("MetaDataIds", metaDataIds);
        bundle.putString("ChnlDocIds", chnlDocIds);
        WrapperActivity.go(activity, XHSSignFragment.class.getCanonicalName(), bundle, requestCode, false);
    }


}
