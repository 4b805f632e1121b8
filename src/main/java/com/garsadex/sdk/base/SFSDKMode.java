package com.garsadex.sdk.base;

/** What the security SDK is started for: the VPN channel, the sandbox, or both. */
public enum SFSDKMode {
    MODE_VPN,
    MODE_SANDBOX,
    MODE_VPN_SANDBOX
}
