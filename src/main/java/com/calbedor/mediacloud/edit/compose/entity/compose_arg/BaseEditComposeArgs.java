/*
 * Holds the parameters for opening a draft in the editor and carries them across an Intent.
 * applyArgsToIntent stores the concrete subclass and a JSON copy of the object.
 * getArgsFromIntentWithCheck rebuilds that subclass from the JSON and runs its check(), so each
 * subclass's own rules apply. check() returns an empty or null string when the arguments are valid
 * and a user-facing message otherwise. Subclasses fill the fields through the protected setters
 * inside their with* builder methods.
 */
package com.calbedor.mediacloud.edit.compose.entity.compose_arg;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.base.entity.MediaType;

public class BaseEditComposeArgs {
    /**
     * Extra key for the concrete subclass, passed as a Serializable Class. Deserializing into that
     * class, rather than into the base class, is what makes the subclass's check() override run.
     */
    static final String KEY_CLASS_ARG_ARGUMENT_CLASS = "key_arg_argument_type";

    /**
     * The default of -1 is not in the supported list, so check() fails unless a builder sets a
     * supported draft type.
     */
    private int draftType = -1;
    /**
     * The default of 8 passes ListTypeEditComposeArgs.check() with no further requirements.
     */
    private int listType = 8;
    private String draftId;
    private String departmentId;
    private boolean isLocalDraft;
    private long localDraftId;
    private boolean isDirectReturnAfterSave;
    private String channelDraftMediaType = MediaType.IWO.id;
    private String draftChannelId;
    /**
     * Stays -1 unless a caller sets it. The short withSignListArgs overload also passes -1.
     */
    private int gaokuType = -1;

    // 从Intent中还原Args并校验，校验失败时返回null
    public static BaseEditComposeArgs getArgsFromIntentWithCheck(Intent intent, boolean isToast) {
        // Unchecked cast. If this extra is missing, argumentClass is null, the generic error
        // message stays in checkResult, and the method returns null.
        Class<BaseEditComposeArgs> argumentClass = (Class<BaseEditComposeArgs>) intent.getSerializableExtra(KEY_CLASS_ARG_ARGUMENT_CLASS);
        String checkResult = "编辑稿件参数错误，请重试!";
        BaseEditComposeArgs baseEditComposeArgs = null;
        if (argumentClass != null) {
            try {
                // The JSON is always stored under the base class's name, whatever the subclass.
                // Any exception from parsing, or from calling check() on a null result, is caught
                // and turned into an error that names the exception class.
                baseEditComposeArgs = GsonUtils.fromJson(intent.getStringExtra(BaseEditComposeArgs.class.getName()), argumentClass);
                checkResult = baseEditComposeArgs.check();
            } catch (Exception e) {
                e.printStackTrace();
                checkResult = "编辑稿件参数错误，请重试!(" + e.getClass().getSimpleName() + ")";
            }
        }
        // Both null and "" count as valid, because the base check returns "" and the subclasses
        // return null.
        if (!TextUtils.isEmpty(checkResult)) {
            if (isToast) TRSToastUtil.showLong(checkResult);
            return null;
        } else {
            return baseEditComposeArgs;
        }
    }

    /**
     * Must be used for the Intent that getArgsFromIntentWithCheck reads, since both extras are
     * needed.
     */
    public void applyArgsToIntent(Intent intent) {
        intent.putExtra(KEY_CLASS_ARG_ARGUMENT_CLASS, this.getClass());
        intent.putExtra(BaseEditComposeArgs.class.getName(), GsonUtils.toJson(this));
    }

    // 校验子类Args参数填写正确性的方法需要子类Override
    protected String check() {
        // Only the draft types listed below pass. For example, a draft type of 3 yields the "not
        // supported" message ending in 3.
        String errorMsg = null;
        if (getDraftType() == 1
                || getDraftType() == 2
                || getDraftType() == 7
                || getDraftType() == 4
                || getDraftType() == 8
                || getDraftType() == 16
                || getDraftType() == 10
                || getDraftType() == 12
                || getDraftType() == 17) {
            errorMsg = "";
        } else {
            errorMsg = "稿件类型不支持编辑:" + getDraftType();
        }
        return errorMsg;
    }

    public int getDraftType() {
        return draftType;
    }

    public int getListType() {
        return listType;
    }

    public String getDraftId() {
        return draftId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public boolean isLocalDraft() {
        return isLocalDraft;
    }

    public long getLocalDraftId() {
        return localDraftId;
    }

    public boolean isDirectReturnAfterSave() {
        return isDirectReturnAfterSave;
    }

    /**
     * Public and chainable, so a caller can set this after a with* builder.
     */
    public BaseEditComposeArgs setDirectReturnAfterSave(boolean directReturnAfterSave) {
        isDirectReturnAfterSave = directReturnAfterSave;
        return this;
    }

    /**
     * The setters are protected, so outside code fills these fields only through the subclasses'
     * with* methods.
     */
    protected BaseEditComposeArgs setDraftType(int draftType) {
        this.draftType = draftType;
        return this;
    }

    protected BaseEditComposeArgs setListType(int listType) {
        this.listType = listType;
        return this;
    }

    protected BaseEditComposeArgs setDraftId(String draftId) {
        this.draftId = draftId;
        return this;
    }

    protected BaseEditComposeArgs setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
        return this;
    }

    protected BaseEditComposeArgs setLocalDraft(boolean localDraft) {
        isLocalDraft = localDraft;
        return this;
    }

    protected BaseEditComposeArgs setLocalDraftId(long localDraftId) {
        this.localDraftId = localDraftId;
        return this;
    }

    public String getChannelDraftMediaType() {
        return channelDraftMediaType;
    }

    protected BaseEditComposeArgs setChannelDraftMediaType(String channelDraftMediaType) {
        this.channelDraftMediaType = channelDraftMediaType;
        return this;
    }

    public String getDraftChannelId() {
        return draftChannelId;
    }

    protected BaseEditComposeArgs setDraftChannelId(String draftChannelId) {
        this.draftChannelId = draftChannelId;
        return this;
    }

    public int getGaokuType() {
        return gaokuType;
    }

    /**
     * Public and returns void, unlike the other setters, so it cannot be chained.
     */
    public void setGaokuType(int gaokuType) {
        this.gaokuType = gaokuType;
    }
}
