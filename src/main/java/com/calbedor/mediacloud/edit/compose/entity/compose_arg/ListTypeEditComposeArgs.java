/*
 * Edit arguments for a draft opened from a server list. There are three builders, one for each
 * list context, and check() applies list-type-specific required fields after the base draft-type
 * check.
 */
package com.calbedor.mediacloud.edit.compose.entity.compose_arg;

import android.text.TextUtils;

import com.calbedor.mediacloud.base.entity.MediaType;

public class ListTypeEditComposeArgs extends BaseEditComposeArgs {

    public ListTypeEditComposeArgs() {

    }

    /**
     * The caller chooses the list type, but check() accepts only 6, 8, 9 and 11.
     */
    public ListTypeEditComposeArgs withNormalListArgs(int draftType, String draftId, int listType, String draftChannelId) {
        setDraftType(draftType);
        setDraftId(draftId);
        setListType(listType);
        setDraftChannelId(draftChannelId);
        return this;
    }

    /**
     * Fixes the list type to 6, for which check() requires both a draft id and a department id.
     */
    public ListTypeEditComposeArgs withDepartmentListArgs(int draftType, String draftId, String departmentId, String draftChannelId) {
        setDraftType(draftType);
        setDraftId(draftId);
        setListType(6);
        setDepartmentId(departmentId);
        setDraftChannelId(draftChannelId);
        return this;
    }

    /**
     * Fixes the list type to 11, for which check() requires a draft id and a media type that is
     * neither ALL nor OTHER.
     */
    public ListTypeEditComposeArgs withSignListArgs(int draftType, String draftId, String draftMediaType, String draftChannelId, int gaokuType) {
        setDraftType(draftType);
        setDraftId(draftId);
        setListType(11);
        setChannelDraftMediaType(draftMediaType);
        setDraftChannelId(draftChannelId);
        setGaokuType(gaokuType);
        return this;
    }

    /**
     * Passes -1 as gaokuType, which is the field's default value.
     */
    public ListTypeEditComposeArgs withSignListArgs(int draftType, String draftId, String draftMediaType, String draftChannelId) {
        return withSignListArgs(draftType, draftId, draftMediaType, draftChannelId, -1);
    }

    @Override
    public String check() {
        String errorMsg = super.check();
        if (!TextUtils.isEmpty(errorMsg)) return errorMsg;
        switch (getListType()) {
            case 6:
                if (TextUtils.isEmpty(getDraftId())) return "稿件Id不能为空";
                if (TextUtils.isEmpty(getDepartmentId())) return "部门稿库稿件编辑缺少必要参数(部门id)";
                break;
            case 11:
                if (TextUtils.isEmpty(getDraftId())) return "稿件Id不能为空";
                if (TextUtils.isEmpty(getChannelDraftMediaType()))
                    return "审签稿件编辑缺少必要参数(渠道类型)";
                MediaType channelType = MediaType.valueOfId(getChannelDraftMediaType());
                if (channelType == MediaType.ALL || channelType == MediaType.OTHER)
                    return "不支持的渠道:" + channelType.name;
                // An empty channel id is rejected only for the APP, WEBSITE and TOUTIAO media
                // types. Other types pass without one.
                if (TextUtils.isEmpty(getDraftChannelId())) {
                    if (channelType == MediaType.APP || channelType == MediaType.WEBSITE || channelType == MediaType.TOUTIAO)
                        return "审签稿件(" + channelType.name + ")编辑缺少必要参数(CHNLDOCID)";
                }
                break;
            // List type 8 needs nothing, not even a draft id.
            case 8:
                break;
            case 9:
                if (TextUtils.isEmpty(getDraftId())) return "稿件Id不能为空";
                break;
            // Any other list type fails. For example, 7 yields the "not supported" message ending
            // in 7.
            default:
                return "暂不支持该列表稿件编辑:" + getListType();
        }
        return null;
    }
}
