/*
 * Holds an outgoing group message as mutable fields with getters and setters and no validation, so
 * a caller fills it through the setters. MessageBodiesBean is a static nested class, so a body can
 * be built without a SendBean, as SendMessageBody does.
 */
package com.calbedor.mediacloud.im;

import java.util.List;

/**
 * A message sent from this user to IM groups: who sends it, to which groups, and its bodies. A
 * body names the kind of card (NEW_REPORT, TASK_COMMAND, ARTICLE_DOC, DA_YANG, NOTICE_MESSAGE),
 * the object it points at and, in extraInfo, that card's own bean as JSON.
 */
public class SendBean {
    private String fromAccountId;
    /**
     * This is null until set. The getter returns the stored list itself, so changes made through
     * the returned list show up in this bean.
     */
    private List<String> toGroupIds;
    /**
     * This is stored by reference like the group ids, and is null until set. Each entry is one
     * card sent to every group listed in toGroupIds.
     */
    private List<MessageBodiesBean> messageBodies;

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public List<String> getToGroupIds() {
        return toGroupIds;
    }

    public void setToGroupIds(List<String> toGroupIds) {
        this.toGroupIds = toGroupIds;
    }

    public List<MessageBodiesBean> getMessageBodies() {
        return messageBodies;
    }

    public void setMessageBodies(List<MessageBodiesBean> messageBodies) {
        this.messageBodies = messageBodies;
    }

    /**
     * The fields are all strings with no defaults or checks, so any field left unset stays null.
     */
    public static class MessageBodiesBean {
        private String content;
        /**
         * The kind of card is a free string, and nothing here checks it against the known kinds.
         */
        private String messageType;
        private String outerSourceId;
        private String outerSourcePlatform;
        private String title;
        /**
         * This stays a String rather than a typed object, so a card bean such as ArtDocBean,
         * ReportBean or TaskBean must be serialized before it is stored here.
         */
        private String extraInfo;
        /**
         * This is kept apart from outerSourceId, so the object id and the source id can differ.
         */
        private String objId;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public String getOuterSourceId() {
            return outerSourceId;
        }

        public void setOuterSourceId(String outerSourceId) {
            this.outerSourceId = outerSourceId;
        }

        public String getOuterSourcePlatform() {
            return outerSourcePlatform;
        }

        public void setOuterSourcePlatform(String outerSourcePlatform) {
            this.outerSourcePlatform = outerSourcePlatform;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getExtraInfo() {
            return extraInfo;
        }

        public void setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
        }

        public String getObjId() {
            return objId;
        }

        public void setObjId(String objId) {
            this.objId = objId;
        }
    }
}
