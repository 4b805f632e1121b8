/*
 * Static launchers that pack arguments into a Bundle and open a contact picker, share, submit or
 * department-submit fragment inside WrapperActivity. Most come in Activity and Fragment forms, and
 * each passes the caller's request code along. The screen title always goes under the key
 * RightType.class.getSimpleName() rather than TITLE. Each call is independent, with no shared
 * state beyond the key constants.
 */
package com.calbedor.mediacloud.edit.operation;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.contact.ContactFragment;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.edit.operation.share.EditShareFragment;
import com.calbedor.mediacloud.edit.operation.submit.EditSubmitTabFragment;
import com.calbedor.mediacloud.edit.operation.submitdept.EditSubmitDeptTabFragment;
import com.calbedor.mediacloud.edit.right.RightType;
import com.calbedor.mediacloud.edit.sign.TransferDraftActivity;
import com.calbedor.mediacloud.login.entity.UserInfo;

import java.util.List;

/**
 * 描述: 操作工具类，转交、分享、提交等
 */
public class OperationHelper {
    /**
     * Bundle keys. METADATAIDS and CHNLDOCIDS are the ones written by the launchers in this class.
     */
    public static final String  METADATAIDS = "MetaDataIds";
    public static final String CHNLDOCIDS = "ChnlDocIds";
    public static final String TITLE = "Title";
    public static final String RESOURCE_CENTER_NODE_ID = "ResourceCenterNodeId";
    public static final String DEPT_DEPARTMENTALDOCID = "DepartmentalDocId";


    /**
     * Opens the contact picker in single-select mode, limited to the current user's tenant. It
     * needs a logged-in user, because getTENANTID is called directly on getCurrUserInfo().
     */
    public static void toTransferDraft(Activity activity, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("ContactSelectMode", ContactMode.SINGLE);
        bundle.putString("ContactTenantId",  UserInfo.getCurrUserInfo().getTENANTID());
        bundle.putBoolean("ContactImmersionOn", false);
        // The hide-view flag is passed as is to the contact screen.
        bundle.putInt("ContactHideView", 16);


        WrapperActivity.go(activity, ContactFragment.class.getCanonicalName(),bundle, requestCode, false);

    }

    /**
     * Builds the same bundle as the Activity overload, but launches from a fragment so that
     * fragment receives the result.
     */
    public static void toTransferDraft(Fragment fragment, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("ContactSelectMode", ContactMode.SINGLE);
        bundle.putString("ContactTenantId",  UserInfo.getCurrUserInfo().getTENANTID());
        bundle.putBoolean("ContactImmersionOn", false);
        bundle.putInt("ContactHideView", 16);

        WrapperActivity.go(fragment, ContactFragment.class.getCanonicalName(),bundle, requestCode,  false);
    }

    /**
     * Skips the picker and hands drafts and entities straight to TransferDraftActivity.
     */
    public static void toTransferDraft(Activity activity, List<Draft> drafts , String entities) {
        TransferDraftActivity.startTransfer(activity, drafts, entities);
    }

    /**
     * The nodeId argument is stored under CHNLDOCIDS, not under RESOURCE_CENTER_NODE_ID.
     */
    public static void toShare(Activity activity, String title, String nodeId, String metaDataIds, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(RightType.class.getSimpleName(), title);
        bundle.putString(CHNLDOCIDS, nodeId);
        bundle.putString(METADATAIDS, metaDataIds);
        WrapperActivity.go(activity, EditShareFragment.class.getCanonicalName(), bundle, requestCode, false);
    }

    public static void toShare(Fragment fragment, String title, String nodeId, String metaDataIds, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(RightType.class.getSimpleName(), title);
        bundle.putString(CHNLDOCIDS, nodeId);
        bundle.putString(METADATAIDS, metaDataIds);
        WrapperActivity.go(fragment, EditShareFragment.class.getCanonicalName(), bundle, requestCode, false);
    }

    /**
     * Takes a plain Object and dispatches on its runtime type. A Fragment or an Activity opens the
     * submit screen, and any other object opens nothing.
     */
    public static void toSubmit(Object object, String title, String operate, String mediaType,
                                String metaDataIds, String nodeId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(RightType.class.getSimpleName(), title);
        bundle.putString("docType", mediaType);
        bundle.putString(METADATAIDS, metaDataIds);
        bundle.putString(CHNLDOCIDS,  nodeId);
        bundle.putString("operate", operate);
        if (object instanceof Fragment) {
            WrapperActivity.go((Fragment) object,
                EditSubmitTabFragment.class.getCanonicalName(), bundle, requestCode, false);
        }
        // The two checks are separate ifs, but no object is both a Fragment and an Activity, so at
        // most one launch happens.
        if (object instanceof Activity) {
            WrapperActivity.go((Activity) object,
                EditSubmitTabFragment.class.getCanonicalName(), bundle, requestCode, false);
        }
    }

    /**
     * Unlike the other submit launchers, nodeId goes under the "MediaType" key, and no CHNLDOCIDS
     * entry is written. title is stored twice, as the screen title and as "operate".
     */
    public static void toSubmitForDYFF(Fragment fragment, String title, String mediaType,
                                       String metaDataId, String srcChannelId, String productName, int opType, String nodeId,int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(RightType.class.getSimpleName(), title);
        bundle.putString("docType", mediaType);
        bundle.putString(METADATAIDS, metaDataId);
        bundle.putInt("opType", opType);
        bundle.putString("MediaType", nodeId);
        bundle.putString("SrcChannelId", srcChannelId);
        bundle.putString("ProductName", productName);
        bundle.putString("operate", title);
        WrapperActivity.go(fragment,
                EditSubmitTabFragment.class.getCanonicalName(), bundle, requestCode, false);

    }

    /**
     * Writes the fullest submit bundle: ids, node, source channel, media type, product name and
     * opType. intentWebDocType fills "docType", and title doubles as "operate".
     */
    public static void toSubmit(Fragment fragment, String title, int opType,
                                String metaDataIds, String nodeId, String srcChannelId, String MediaType ,
                                String intentWebDocType, String productName, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(RightType.class.getSimpleName(), title);
        bundle.putString(METADATAIDS, metaDataIds);
        bundle.putString(CHNLDOCIDS, nodeId);
        bundle.putString("docType", intentWebDocType);
        bundle.putString("SrcChannelId", srcChannelId);
        bundle.putString("MediaType", MediaType);
        bundle.putString("ProductName", productName);
        bundle.putInt("opType", opType);
        bundle.putString("operate", title);
        WrapperActivity.go(fragment, EditSubmitTabFragment.class.getCanonicalName(), bundle, requestCode, false);
    }

    /**
     * The department submit screen gets only the title and metadata ids, with no node id.
     */
    public static void toSubmitDept(Activity activity, String title, String metaDataIds, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(RightType.class.getSimpleName(), title);
        bundle.putString(METADATAIDS, metaDataIds);
        WrapperActivity.go(activity, EditSubmitDeptTabFragment.class.getCanonicalName(), bundle, requestCode, false);
    }

    public static void toSubmitDept(Fragment fragment, String title,  String metaDataIds, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(RightType.class.getSimpleName(), title);
        bundle.putString(METADATAIDS, metaDataIds);
        WrapperActivity.go(fragment, EditSubmitDeptTabFragment.class.getCanonicalName(), bundle, requestCode, false);
    }
}
