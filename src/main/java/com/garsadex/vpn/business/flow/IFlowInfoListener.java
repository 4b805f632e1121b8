package com.garsadex.vpn.business.flow;

/** Told when the tunnel's traffic counts change. */
public interface IFlowInfoListener {
    void onFlowInfoChange(FlowInfo flowInfo);
}
