/*
 * Base of the load states; each subclass passes the operation name up here so observers can tell
 * which request a state belongs to.
 */
package com.calbedor.mediacloud.base.net.load.state;

/**
 * @Description: 数据加载的状态，opName 是调用方定义的操作名称
 */
public abstract class StateData {
    String opName;

    public StateData(String opName) {
        this.opName = opName;
    }

    public String getOpName() {
        return opName;
    }
}
