/*
 * Gson container that splits operation reports into a success list and a fail list of
 * WeChatREPORTSDTO; a list stays null when its key is absent.
 */
package com.calbedor.mediacloud.edit.groupedition.bean;

import java.util.List;

public class WechatRESULTDTO {
   private List<WeChatREPORTSDTO> success;
   private List<WeChatREPORTSDTO> fail;

    public List<WeChatREPORTSDTO> getSuccess() {
        return success;
    }

    public void setSuccess(List<WeChatREPORTSDTO> success) {
        this.success = success;
    }

    public List<WeChatREPORTSDTO> getFail() {
        return fail;
    }

    public void setFail(List<WeChatREPORTSDTO> fail) {
        this.fail = fail;
    }
}
