package com.calbedor.mediacloud.edit.sign.event;

/**
 * Event keys, each prefixed with this interface's fully qualified name so they stay distinct from
 * keys defined elsewhere. There is no separator, so SIGN_EVENT ends in
 * "SignEventConfigsign_event".
 */
public interface SignEventConfig {
    String SIGN_EVENT = SignEventConfig.class.getName() + "sign_event";
    String SUBMIT_EVENT = SignEventConfig.class.getName() + "submit_event";
    String CHEGAO_EVENT = SignEventConfig.class.getName() + "chegao_event";
    String PASS_EVENT = SignEventConfig.class.getName() + "pass_event";
    String TANSFER_EVENT = SignEventConfig.class.getName() + "transfer_event";
    String QXQF_EVENT= SignEventConfig.class.getName() + "QXQF_event";
    //补救
    String BJ_EVENT= SignEventConfig.class.getName() + "BJ_event";



}
