/*
 * Carries the filters and paging for a sent-message query, and IMRepo.queryMessage copies its
 * values into form parameters. Strings that were never set stay null and ints stay 0, which
 * queryMessage sends as "0".
 */
package com.calbedor.mediacloud.im;

/**
 * 查询消息列表Bean类
 */

public class QueryMessageBean {

    /**
     * queryMessage sends this only when messageSearchTypes holds just "ARTICLE_DOC".
     */
    private String articleDocType;
    private String articleMediaType;
    private String currentLoginAccountId;
    private String keyword;
    /**
     * Must be set before queryMessage runs, since it iterates this array. The entries are joined
     * with commas into one parameter, e.g. {"A","B"} becomes "A,B".
     */
    private String[] messageSearchTypes;
    /**
     * pageIndex and pageSize are not range-checked here and are sent as decimal strings.
     */
    private int pageIndex;
    private int pageSize;
    private String platform;
    private String queryAccountIds;
    private String queryGroupId;
    /**
     * queryMessage sends this through String.valueOf, so 1 becomes "1".
     */
    private int querySingleOrGroupSentMessage;

    public String getArticleDocType() {
        return articleDocType;
    }

    public void setArticleDocType(String articleDocType) {
        this.articleDocType = articleDocType;
    }

    public String getArticleMediaType() {
        return articleMediaType;
    }

    public void setArticleMediaType(String articleMediaType) {
        this.articleMediaType = articleMediaType;
    }

    public String getCurrentLoginAccountId() {
        return currentLoginAccountId;
    }

    public void setCurrentLoginAccountId(String currentLoginAccountId) {
        this.currentLoginAccountId = currentLoginAccountId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String[] getMessageSearchTypes() {
        return messageSearchTypes;
    }

    public void setMessageSearchTypes(String[] messageSearchTypes) {
        this.messageSearchTypes = messageSearchTypes;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getQueryAccountIds() {
        return queryAccountIds;
    }

    public void setQueryAccountIds(String queryAccountIds) {
        this.queryAccountIds = queryAccountIds;
    }

    public String getQueryGroupId() {
        return queryGroupId;
    }

    public void setQueryGroupId(String queryGroupId) {
        this.queryGroupId = queryGroupId;
    }

    public int getQuerySingleOrGroupSentMessage() {
        return querySingleOrGroupSentMessage;
    }

    public void setQuerySingleOrGroupSentMessage(int querySingleOrGroupSentMessage) {
        this.querySingleOrGroupSentMessage = querySingleOrGroupSentMessage;
    }
}
