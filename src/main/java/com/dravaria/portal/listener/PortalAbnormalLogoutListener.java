package com.dravaria.portal.listener;

/** Hears when the portal session ends without a logout, with the error code. */
public interface PortalAbnormalLogoutListener {
    void abnormalLogout(int errorCode);
}
