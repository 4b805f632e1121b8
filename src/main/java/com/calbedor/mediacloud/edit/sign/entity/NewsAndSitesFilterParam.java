/*
 * Holds a news-and-sites filter: selected channel, owner and banmian lists, a site id, a display
 * date, a start and end calendar, a platform and a doc type. Callers fill it through setters, then
 * read request-ready strings back. The list getters join each entry's CHNLDESC or CHANNELID with
 * commas, and the calendar getters format a date as year-month-day. The strings are built on every
 * call from the lists and calendars held at that moment, so later changes to a stored list show up
 * in the next read.
 */
package com.calbedor.mediacloud.edit.sign.entity;

import com.haibin.calendarview.Calendar;

import java.util.List;

public class NewsAndSitesFilterParam implements Cloneable {
    private List<Channel4Site> mSelectedChannel;
    private List<Channel4Site> mSelectedOwner;
    private List<Channel4Site> mSelectBanMian;
    /**
     * Starts as an empty string rather than null, so getSelectedSiteId returns "" until a site is
     * set; the other fields start as null.
     */
    private String mSelectedSiteId = "";
    private String mShowDate;
    private Calendar mStartCalendar;
    private Calendar mEndCalendar;
    private String mPlatform;
    private String selectDocType;

    public String getSelectDocType() {
        return selectDocType;
    }

    public void setSelectDocType(String selectDocType) {
        this.selectDocType = selectDocType;
    }

    /**
     * Builds year-month-day text, zero-padding month and day to two digits but not the year; a
     * calendar with month 3 and day 7 gives "<year>-03-07". A null calendar gives "".
     */
    public String getSelectedDate(Calendar calendar) {
        if (calendar == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        int year = calendar.getYear();
        sb.append(year);
        sb.append("-");

        // The month is used as the library's Calendar returns it, with no offset added.
        int month = calendar.getMonth();
        if (month < 10) {
            sb.append("0" + month);
        } else {
            sb.append(month);
        }
        sb.append("-");

        int day = calendar.getDay();
        if (day < 10) {
            sb.append("0" + day);
        } else {
            sb.append(day);
        }


        return sb.toString();
    }

    public List<Channel4Site> getSelectedChannel() {
        return mSelectedChannel;
    }

    /**
     * Joins the CHNLDESC of every selected channel with commas, e.g. descriptions A and B give
     * "A,B". Both a null list and an empty list give "".
     */
    public String getSelectedChannelName() {
        if (mSelectedChannel == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();

        for (Channel4Site ch : mSelectedChannel) {
            sb.append(ch.CHNLDESC);
            sb.append(",");
        }

        // Only the trailing comma is removed. The length check matters: on an empty buffer
        // lastIndexOf returns -1, and deleteCharAt(-1) would throw.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        return sb.toString();
    }


    public Calendar getStartCalendar() {
        return mStartCalendar;
    }

    public Calendar getEndCalendar() {
        return mEndCalendar;
    }

    /**
     * Joins channel ids with commas, but an entry with an empty CHANNELID wipes what was collected
     * and ends the loop. For example, ids "1", "", "3" give "".
     */
    public String getSelectedChannelId() {
        if (mSelectedChannel == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();

        for (Channel4Site ch : mSelectedChannel) {
            // Putting the constant first means a null CHANNELID does not throw here.
            if ("".equals(ch.CHANNELID)) {
                // Clears earlier ids before adding the empty one and its comma. After the trailing
                // comma is trimmed, the buffer is left empty.
                sb.delete(0, sb.length());
                sb.append(ch.CHANNELID);
                sb.append(",");
                break;
            }
            sb.append(ch.CHANNELID);
            sb.append(",");
        }

        if (sb.length() > 0) {
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        return sb.toString();
    }

    /**
     * Uses the same join and empty-id short-circuit as getSelectedChannelId, applied to the owner
     * list.
     */
    public String getSelectedOwnerId() {
        if (mSelectedOwner == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();

        for (Channel4Site ch : mSelectedOwner) {
            if ("".equals(ch.CHANNELID)) {
                sb.delete(0, sb.length());
                sb.append(ch.CHANNELID);
                sb.append(",");
                break;
            }
            sb.append(ch.CHANNELID);
            sb.append(",");
        }

        if (sb.length() > 0) {
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        return sb.toString();
    }

    public void setSelectedOwner(List<Channel4Site> selectedOwner) {
        mSelectedOwner = selectedOwner;
    }

    public void setSelectedChannel(List<Channel4Site> selectedChannel) {
        mSelectedChannel = selectedChannel;
    }

    public String getSelectedSiteId() {
        return mSelectedSiteId;
    }

    public void setSelectedSiteId(String selectedSiteId) {
        mSelectedSiteId = selectedSiteId;
    }

    public String getShowDate() {
        return mShowDate;
    }

    public void setShowDate(String showDate) {
        mShowDate = showDate;
    }

    /**
     * Returns "" while no start calendar is set.
     */
    public String getStartCalendarStr() {
        return getSelectedDate(mStartCalendar);
    }

    public void setStartCalendar(Calendar startCalendar) {
        mStartCalendar = startCalendar;
    }

    /**
     * Returns "" while no end calendar is set.
     */
    public String getEndCalendarStr() {
        return getSelectedDate(mEndCalendar);
    }

    public void setEndCalendar(Calendar endCalendar) {
        mEndCalendar = endCalendar;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public void setPlatform(String platform) {
        mPlatform = platform;
    }

    public List<Channel4Site> getSelectBanMian() {
        return mSelectBanMian;
    }

    public void setSelectBanMian(List<Channel4Site> selectBanMian) {
        mSelectBanMian = selectBanMian;
    }

    /**
     * Joins banmian descriptions with commas. A null list or an empty list gives "".
     */
    public String getSelectedBanMianName() {
        if (mSelectBanMian == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (Channel4Site ch : mSelectBanMian) {
            sb.append(ch.CHNLDESC);
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        return sb.toString();
    }

    /**
     * Uses the same rule as getSelectedChannelId: an entry with an empty id stops the loop and
     * makes the result "".
     */
    public String getSelectedBanMianID() {
        if (mSelectBanMian == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (Channel4Site ch : mSelectBanMian) {
            if (ch.CHANNELID.equals("")) {
                sb.delete(0, sb.length());
                sb.append(ch.CHANNELID);
                sb.append(",");
                break;
            }
            sb.append(ch.CHANNELID);
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        return sb.toString();
    }
}
