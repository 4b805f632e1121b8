/*
 * Resolves a host-name VPN address to an IP and stores it, keeping any port suffix. Addresses
 * already given as an IP, with or without a port, are left as they are.
 */
package com.dravaria.sslvpn;

import com.dravaria.Logger;
import com.dravaria.util.ByteUtil;

final class ResolveVpnAddrTask implements Runnable {
	private final String vpnAddress;

	@Override
	public final void run() {
		if ((ByteUtil.isIpAddress(vpnAddress))
				|| (ByteUtil.isIpWithPort(vpnAddress))) {
			return;
		}
		Logger.saveDetailInfo("vpn addr is not ip");
		int iColon = vpnAddress.indexOf(":");
		String addr = vpnAddress;
		if (iColon > 0) {
			addr = vpnAddress.substring(0, iColon);
		}
		String vpnIp = ByteUtil.resolveHost(addr);
		if (vpnIp == null) {
			return;
		}

		if (iColon > 0) {
			VpnConfigStore.setVpnAddress(vpnIp
					+ vpnAddress.substring(iColon));
			VpnConfigStore.setVpnAddressLastTime(vpnIp
					+ vpnAddress.substring(iColon));
		} else {
			VpnConfigStore.setVpnAddress(vpnIp);
			VpnConfigStore.setVpnAddressLastTime(vpnIp);
		}
		Logger.saveDetailInfo("[DNS],vpnadddr:" + VpnConfigStore.getVpnAddress());
	}

	ResolveVpnAddrTask(SslVpnOperate ssl, String vpnAddress) {
		this.vpnAddress = vpnAddress;
	}
}
