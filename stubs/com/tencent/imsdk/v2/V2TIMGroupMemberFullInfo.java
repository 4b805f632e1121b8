// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk: native library + IM cloud service): one member of a group.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMUserFullInfo {
    String nameCard;

    public String getNameCard() {
        return nameCard;
    }
}
