package com.calbedor.mediacloud.im.signature;

/**
 * The local fallback for the IM user signature. The app holds no IM signing secret: a signature
 * only comes from the business backend (InstantMessageService/user/getUserSig). Without one this
 * gives an empty signature, which the IM login refuses, so IM stays off for that session.
 */
public class GenerateTestUserSig {

    public static String genTestUserSig(String userId) {
        return "";
    }
}
