/*
 * Holds one push message for data-binding screens and carries it between activities as a
 * Parcelable. Bindable getters and notifying setters let layouts read and update the title,
 * content and link. Boolean views over pushobject and pushway act as mutually exclusive choices.
 * Helpers turn the platform code and the schedule into display text, and status checks compare
 * pushstatus and checkstatus with PushState and PushReviewState values. Equality and hash code
 * depend on id alone, which lets the list adapter drop duplicate entries.
 */
package com.calbedor.mediacloud.push;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calbedor.mediacloud.BR;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 推送消息数据类
 */
public class Push extends BaseObservable implements Parcelable {

    //android系统
    public static final String PLATFORM_ANDROID = "android";
    //ios系统
    public static final String PLATFORM_IOS = "ios";
    //android/ios系统
    public static final String PLATFORM_ALL = "all";

    //立即推送
    public static final int WAY_NOW = 1;
    //定时推送
    public static final int WAY_TIMING = 2;

    //推送id
    private String id;
    //标题
    private String title;
    //内容
    private String content;
    //外链
    private String link;
    //推送平台
    private String pushobject;
    //排期
    private long schedule;
    //创建人
    private String creatuser;
    //推送状态
    private int pushstatus;
    //审核状态
    private int checkstatus;
    //审核评论
    private String comment;
    //推送方式
    private int pushway;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * Notifies BR.title after the write so that bound views re-read getTitle; setters without a
     * notify call refresh no bound view.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
        notifyPropertyChanged(BR.link);
    }

    public String getPushobject() {
        return pushobject;
    }

    /**
     * Holds one of the PLATFORM_ constants, which isAll, isIOS, isAndroid and getPlatform all
     * read; this setter sends no binding notification.
     */
    public void setPushobject(String pushobject) {
        this.pushobject = pushobject;
    }

    public long getSchedule() {
        return schedule;
    }

    public void setSchedule(long schedule) {
        this.schedule = schedule;
    }

    public String getCreatuser() {
        return creatuser;
    }

    public void setCreatuser(String creatuser) {
        this.creatuser = creatuser;
    }

    public int getPushstatus() {
        return pushstatus;
    }

    public void setPushstatus(int pushstatus) {
        this.pushstatus = pushstatus;
    }

    public int getCheckstatus() {
        return checkstatus;
    }

    public void setCheckstatus(int checkstatus) {
        this.checkstatus = checkstatus;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getPushway() {
        return pushway;
    }

    public void setPushway(int pushway) {
        this.pushway = pushway;
    }

    /**
     * android/ios
     */
    @Bindable
    public boolean isAll() {
        return PLATFORM_ALL.equals(pushobject);
    }

    /**
     * Works like one button of a radio group: true overwrites pushobject with PLATFORM_ALL, so
     * isIOS and isAndroid turn false, while false leaves pushobject as it was. Only BR.all is
     * notified, even when the other two platform getters have changed.
     */
    public void setAll(boolean all) {
        if (all) {
            this.pushobject = PLATFORM_ALL;
        }
        notifyPropertyChanged(BR.all);
    }

    /**
     * ios系统
     */
    @Bindable
    public boolean isIOS() {
        return PLATFORM_IOS.equals(pushobject);
    }

    /**
     * Same scheme as setAll for PLATFORM_IOS; false changes nothing but still notifies BR.iOS.
     */
    public void setIOS(boolean ios) {
        if (ios) {
            this.pushobject = PLATFORM_IOS;
        }
        notifyPropertyChanged(BR.iOS);
    }

    /**
     * android系统
     */
    @Bindable
    public boolean isAndroid() {
        return PLATFORM_ANDROID.equals(pushobject);
    }

    public void setAndroid(boolean android) {
        if (android) {
            this.pushobject = PLATFORM_ANDROID;
        }
        notifyPropertyChanged(BR.android);
    }

    /**
     * 立即推送
     */
    @Bindable
    public boolean isNow() {
        return WAY_NOW == pushway;
    }

    /**
     * true sets pushway to WAY_NOW, so with pushway 2 before the call, isNow becomes true and
     * isTiming false; false keeps the current way.
     */
    public void setNow(boolean now) {
        if (now) {
            this.pushway = WAY_NOW;
        }
        notifyPropertyChanged(BR.now);
    }

    /**
     * 定时推送
     */
    @Bindable
    public boolean isTiming() {
        return WAY_TIMING == pushway;
    }

    public void setTiming(boolean timing) {
        if (timing) {
            this.pushway = WAY_TIMING;
        }
        notifyPropertyChanged(BR.timing);
    }

    /**
     * 获取系统名称
     */
    public String getPlatform() {
        // A switch on a null String throws NullPointerException, so null is mapped to "" and falls
        // to the default case.
        switch (pushobject == null ? "" : pushobject) {
            case PLATFORM_ANDROID:
                return "Android";
            case PLATFORM_IOS:
                return "iOS";
            case PLATFORM_ALL:
                return "iOS、Android";
            default:
                return "";
        }
    }

    /**
     * 获取格式化时间
     */
    public String getFormatTime() {
        try {
            // Formats in the device's default time zone, so a schedule of 0 shows as 1970-01-01
            // 08:00:00 on a device set to UTC+8.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            return sdf.format(new Date(schedule));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 是否可审核
     */
    public boolean auditable() {
        // True only while the message still waits to be pushed and its review is pending; any
        // other pair of status codes returns false.
        return pushstatus == PushState.TO_BE_PUSHED.getValue() && checkstatus == PushReviewState.PENDING_REVIEW.getValue();
    }

    /**
     * 消息是否可编辑
     */
    public boolean editable() {
        // Any status code other than PUSHED's value counts as editable.
        return pushstatus != PushState.PUSHED.getValue();
    }

    @Override
    public boolean equals(Object o) {
        // Two Push objects are equal when their ids match; a non-Push argument goes to the
        // inherited equals.
        return o instanceof Push ? id.equals(((Push) o).id) : super.equals(o);
    }

    @Override
    public int hashCode() {
        // Hashes only id to stay consistent with equals.
        return id.hashCode();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field
     * must change both methods together, or later values are read from the wrong positions.
     */
    protected Push(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
        link = in.readString();
        pushobject = in.readString();
        schedule = in.readLong();
        creatuser = in.readString();
        pushstatus = in.readInt();
        checkstatus = in.readInt();
        comment = in.readString();
        pushway = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.link);
        dest.writeString(this.pushobject);
        dest.writeLong(this.schedule);
        dest.writeString(this.creatuser);
        dest.writeInt(this.pushstatus);
        dest.writeInt(this.checkstatus);
        dest.writeString(this.comment);
        dest.writeInt(this.pushway);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Push> CREATOR = new Parcelable.Creator<Push>() {
        @Override
        public Push createFromParcel(Parcel source) {
            return new Push(source);
        }

        @Override
        public Push[] newArray(int size) {
            return new Push[size];
        }
    };
}
