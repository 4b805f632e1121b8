package com.garsadex.sdk.base;

/** The renew-password step: the gateway's password rules as text. */
public class SFChangePswMessage extends SFBaseMessage {

    public String policyMsg;

    public SFChangePswMessage(int errCode, String errStr, String policyMsg) {
        super(errCode, errStr);
        this.policyMsg = policyMsg;
    }
}
