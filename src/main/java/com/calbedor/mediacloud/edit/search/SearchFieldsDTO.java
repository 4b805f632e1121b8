/*
 * Holds one search condition as a mutable pair of a field name and its keywords.
 */
package com.calbedor.mediacloud.edit.search;

public class SearchFieldsDTO {

    public String getSearchField() {
        return searchField;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    private String searchField;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    private String keywords;

    public SearchFieldsDTO(String searchField, String keywords) {
        this.searchField = searchField;
        this.keywords = keywords;
    }

    /**
     * Keywords default to "" rather than null, so every instance built this way carries an empty
     * keyword string.
     */
    public SearchFieldsDTO(String searchField) {
        this.searchField = searchField;
        this.keywords = "";
    }

}
