package com.calbedor.mediacloud.edit.sign.entity;

import java.util.List;

/**
 * Bundles a list of signature params with one flag marking the whole batch as duplicate; both
 * fields are set in the constructor.
 */
public class SignatureParamWrapper {
    public List<SignatureParam> param;
    public boolean isDuplicate;

    public SignatureParamWrapper(List<SignatureParam> param, boolean isDuplicate) {
        this.param = param;
        this.isDuplicate = isDuplicate;
    }

}
