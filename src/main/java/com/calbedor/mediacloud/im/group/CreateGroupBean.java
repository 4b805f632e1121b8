package com.calbedor.mediacloud.im.group;

/**
 * Reply of zmy_studio.saveStudio: the new studio and its IM group id; an empty GROUPID means it was
 * not created, and message says why.
 */
public class CreateGroupBean {
    private String STUDIOID;
    private String GROUPID;
    private String STUDIONAME;
    private String message;

    public String getSTUDIOID() {
        return STUDIOID;
    }

    public String getGROUPID() {
        return GROUPID;
    }

    public String getSTUDIONAME() {
        return STUDIONAME;
    }

    public String getMessage() {
        return message;
    }
}
