package com.garsadex.sdk.base;

/** A step of the gateway's authentication: the first password step, or a further check it asks for. */
public enum SFAuthType {
    AUTH_TYPE_NONE,
    AUTH_TYPE_PASSWORD,
    AUTH_TYPE_CERTIFICATE,
    AUTH_TYPE_SMS,
    AUTH_TYPE_RAND,
    AUTH_TYPE_RADIUS,
    AUTH_TYPE_TOKEN,
    AUTH_TYPE_RENEW_PASSWORD,
    AUTH_TYPE_TICKET
}
