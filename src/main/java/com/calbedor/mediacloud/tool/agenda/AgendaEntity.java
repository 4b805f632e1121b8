package com.calbedor.mediacloud.tool.agenda;

import java.io.Serializable;

/**
 * One agenda entry of the message service's daily arrangements. Type 1 is the user's own entry
 * (editable), 2 a task, 3 a topic, 4 a calendar note. It is handed to the compose screen as a
 * Serializable extra.
 */
public class AgendaEntity implements Serializable {
    private int id;
    private String content;
    private String starttime;
    private String endtime;
    private String userid;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
