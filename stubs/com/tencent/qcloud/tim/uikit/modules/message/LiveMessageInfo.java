// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): the JSON body of a live-room card.
package com.tencent.qcloud.tim.uikit.modules.message;

public class LiveMessageInfo {
    public String version;
    public String businessID;
    public int roomId;
    public String roomName;
    public String roomCover;
    public int roomStatus;
    public String anchorId;
    public String anchorName;
}
