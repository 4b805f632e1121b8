/*
 * State value for a load that returned no data, tagged with its operation name.
 */
package com.calbedor.mediacloud.base.net.load.state;

/**
 * @Description: 没有数据时返回的数据，返回一个空布局
 */
public final class EmptyData extends StateData {
    public EmptyData(String opName) {
        super(opName);
    }
}
