/*
 * Holds the filter choices for a resource list. Public string fields keep the selected values as
 * text. Private fields keep the option lists and the selected calendar days. Start and end days
 * stay as Calendar objects and become yyyy-MM-dd text only when getStartTime or getEndTime is
 * called. The products JSON string is rewritten only by setProductList, so the constructor stores
 * productList without touching it.
 */
package com.calbedor.mediacloud.resource.entity;

import com.blankj.utilcode.util.GsonUtils;
import com.haibin.calendarview.Calendar;
import com.calbedor.mediacloud.base.widget.radiogroup.RadioItem;

import java.io.Serializable;
import java.util.List;

public class ResourceFilter implements Serializable {
    /**
     * Text filter values default to empty strings rather than null.
     */
    public String mFilterStartTime="";
    public String mFilterEndTime="";
    public String draftType= "";
    public String docShareMedia = "";
    public String takeDraftStatus = "";
    public String signStatus = "";
    /**
     * Starts as the JSON text of an empty array. After setProductList it holds the Gson output for
     * productList.
     */
    public String products = "[]";
    public String theme = "";
    public String area = "";
    /**
     * themeList and areaList are reached through getThemes/setThemes and getArea/setArea. getArea
     * returns this list, not the public area string.
     */
    private List<RadioItem> themeList;
    private List<RadioItem> areaList;
    private  String showDate;
    private ResourceChannel channel;
    private Calendar selectedCalendar;
    private Calendar selectedEndCalendar;
    private List<RadioItem> draftTypeList;
    private List<RadioItem> recommandList;
    private List<RadioItem> qugaoList;
    private List<RadioItem> signList;
    private List<ResourceProduct> productList;

    public ResourceFilter() {
    }

    /**
     * Takes every option list except themes and areas, which stay null until their setters run;
     * showDate also stays null.
     */
    public ResourceFilter(ResourceChannel channel, Calendar selectedCalendar, Calendar selectedEndCalendar,
                          List<RadioItem> draftTypeList, List<RadioItem> recommandList,
                          List<RadioItem> qugaoList, List<RadioItem> signList, List<ResourceProduct> productList) {
        this.channel = channel;
        this.selectedCalendar = selectedCalendar;
        this.selectedEndCalendar = selectedEndCalendar;
        this.draftTypeList = draftTypeList;
        this.recommandList = recommandList;
        this.qugaoList = qugaoList;
        this.signList = signList;
        this.productList=productList;

    }

    public List<RadioItem> getThemes() {
        return themeList;
    }

    public void setThemes(List<RadioItem> themeList) {
        this.themeList = themeList;
    }

    public List<RadioItem> getArea() {
        return areaList;
    }

    public void setArea(List<RadioItem> area) {
        this.areaList = area;
    }

    /**
     * Builds the date text from the calendar's year, month and day and pads month and day to two
     * digits. Month 3 and day 7 become "03" and "07", while month 11 stays "11". The year is not
     * padded, and the month is used exactly as returned, with no offset added.
     */
    public String getSelectedDate(Calendar selectedCalendar) {
        int year = selectedCalendar.getYear();
        int month = selectedCalendar.getMonth();
        int day = selectedCalendar.getDay();
        String monStr=month<10?("0"+month):month+"";
        String dayStr=day<10?("0"+day):day+"";
        return year + "-" + monStr + "-" + dayStr;
    }
    public String getStartTime(){
        // Returns null, not an empty string, when no start day is selected, so callers must check
        // the result before using it.
        if (selectedCalendar == null) {
            return null;
        }
        return getSelectedDate(selectedCalendar);
    }
    public String getEndTime(){
        // Follows the same null rule as getStartTime, applied to the end day.
        if (selectedEndCalendar == null) {
            return null;
        }
        return getSelectedDate(selectedEndCalendar);
    }

    public String getShowDate() {
        return showDate;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public ResourceChannel getChannel() {
        return channel;
    }

    public void setChannel(ResourceChannel channel) {
        this.channel = channel;
    }

    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    public void setSelectedCalendar(Calendar selectedCalendar) {
        this.selectedCalendar = selectedCalendar;
    }


    public List<RadioItem> getDraftTypeList() {
        return draftTypeList;
    }

    public void setDraftTypeList(List<RadioItem> draftTypeList) {
        this.draftTypeList = draftTypeList;
    }

    public List<RadioItem> getRecommandList() {
        return recommandList;
    }

    public void setRecommandList(List<RadioItem> recommandList) {
        this.recommandList = recommandList;
    }

    public List<RadioItem> getQugaoList() {
        return qugaoList;
    }

    public void setQugaoList(List<RadioItem> qugaoList) {
        this.qugaoList = qugaoList;
    }

    public List<RadioItem> getSignList() {
        return signList;
    }

    public void setSignList(List<RadioItem> signList) {
        this.signList = signList;
    }

    public List<ResourceProduct> getProductList() {
        return productList;
    }

    public void setProductList(List<ResourceProduct> productList) {
        this.productList = productList;
        // Keeps products in step with productList by serializing the new list with Gson. Each
        // ResourceProduct becomes a JSON object with its MEDIATYPE and PRODUCTID numbers.
        products = GsonUtils.toJson(productList);
    }

    public Calendar getSelectedEndCalendar() {
        return selectedEndCalendar;
    }

    public void setSelectedEndCalendar(Calendar selectedEndCalendar) {
        this.selectedEndCalendar = selectedEndCalendar;
    }
}
