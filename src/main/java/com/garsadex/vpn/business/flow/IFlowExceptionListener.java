package com.garsadex.vpn.business.flow;

/** Told when the tunnel's traffic stops unexpectedly. */
public interface IFlowExceptionListener {
    void onFlowException();
}
