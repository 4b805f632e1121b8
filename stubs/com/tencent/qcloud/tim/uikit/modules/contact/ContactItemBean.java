// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): one contact or group in a list.
package com.tencent.qcloud.tim.uikit.modules.contact;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

public class ContactItemBean extends BaseIndexPinyinBean implements Serializable {
    private String id;
    private String remark;
    private String nickname;
    private String avatarurl;
    private String desc;
    private String userCount;
    private String userNames;
    private boolean isGroup;
    private boolean isSelected;
    private boolean isEnable = true;
    private boolean isBlackList;

    public ContactItemBean() {
    }

    public ContactItemBean(String id) {
        this.id = id;
    }

    @Override
    public String getTarget() {
        if (remark != null && !remark.isEmpty()) {
            return remark;
        }
        return nickname != null && !nickname.isEmpty() ? nickname : id;
    }

    public ContactItemBean covertTIMFriend(V2TIMFriendInfo info) {
        id = info.getUserID();
        remark = info.getFriendRemark();
        if (info.getUserProfile() != null) {
            nickname = info.getUserProfile().getNickName();
            avatarurl = info.getUserProfile().getFaceUrl();
        }
        return this;
    }

    public ContactItemBean covertTIMGroupBaseInfo(V2TIMGroupInfo info) {
        id = info.getGroupID();
        remark = info.getGroupName();
        avatarurl = info.getFaceUrl();
        userCount = String.valueOf(info.getMemberCount());
        isGroup = true;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    public void setAvatarurl(String avatarurl) {
        this.avatarurl = avatarurl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getUserNames() {
        return userNames;
    }

    public void setUserNames(String userNames) {
        this.userNames = userNames;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public boolean isBlackList() {
        return isBlackList;
    }

    public void setBlackList(boolean blackList) {
        isBlackList = blackList;
    }
}
