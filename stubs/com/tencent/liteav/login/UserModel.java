// Stand-in for the LiteAV demo's UserModel: one user.
package com.tencent.liteav.login;

public class UserModel {
    public String userId;
    public String userName;
    public String userAvatar;
}
