package com.garsadex.vpn.business.flow;

/** Traffic through the VPN tunnel since it came up, in bytes. */
public class FlowInfo {

    public long upFlow;
    public long downFlow;

    public FlowInfo() {
    }

    public FlowInfo(long upFlow, long downFlow) {
        this.upFlow = upFlow;
        this.downFlow = downFlow;
    }

    @Override
    public String toString() {
        return "FlowInfo{up=" + upFlow + ", down=" + downFlow + "}";
    }
}
