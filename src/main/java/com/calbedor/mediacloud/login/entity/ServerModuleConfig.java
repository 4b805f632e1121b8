/*
 * Gson model of one function-configuration record; @SerializedName maps every field to a JSON key
 * of the same name. The type parameter sets the element type of configvalue; ConfigvalueDTO is one
 * such type, holding four sections that each carry an info string and a value object. Because of
 * type erasure, reading configvalue as ConfigvalueDTO needs a type token for
 * ServerModuleConfig<ConfigvalueDTO>; with the raw class, Gson builds generic map objects instead.
 * Wrapper types such as Integer and Boolean stay null when a key is absent, so a missing value can
 * be told apart from false or 0.
 */
package com.calbedor.mediacloud.login.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerModuleConfig<T> {

    /**
     * Integer rather than int, so a missing or null key reads as null instead of 0.
     */
    @SerializedName("functionconfigid")
    private Integer functionconfigid;
    @SerializedName("isshow")
    private Integer isshow;
    @SerializedName("functionname")
    private String functionname;
    @SerializedName("tenantfunctionconfigid")
    private Integer tenantfunctionconfigid;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value itself, such as a map,
     * list, number or string.
     */
    @SerializedName("opentotenant")
    private Object opentotenant;
    @SerializedName("tenantid")
    private Integer tenantid;
    @SerializedName("functiondesc")
    private String functiondesc;
    /**
     * Boolean wrapper, so it is null when the key is absent; a primitive would default to false.
     */
    @SerializedName("isleaf")
    private Boolean isleaf;
    @SerializedName("parentid")
    private Integer parentid;
    @SerializedName("status")
    private Integer status;
    /**
     * The element type is not fixed, so Gson fills the list with generic objects for whatever the
     * JSON holds.
     */
    @SerializedName("childfunctionvo")
    private List<?> childfunctionvo;
    /**
     * List of config entries; with a typed token each element becomes a T such as ConfigvalueDTO,
     * read through getConfigvalue.
     */
    @SerializedName("configvalue")
    private List<T> configvalue;
    public void setFunctionconfigid(Integer functionconfigid) {
        this.functionconfigid = functionconfigid;
    }

    public void setIsshow(Integer isshow) {
        this.isshow = isshow;
    }

    public void setChildfunctionvo(List<?> childfunctionvo) {
        this.childfunctionvo = childfunctionvo;
    }

    public void setFunctionname(String functionname) {
        this.functionname = functionname;
    }

    public void setTenantfunctionconfigid(Integer tenantfunctionconfigid) {
        this.tenantfunctionconfigid = tenantfunctionconfigid;
    }

    public void setOpentotenant(Object opentotenant) {
        this.opentotenant = opentotenant;
    }

    public void setTenantid(Integer tenantid) {
        this.tenantid = tenantid;
    }

    public void setFunctiondesc(String functiondesc) {
        this.functiondesc = functiondesc;
    }

    /**
     * Stores the given list by reference, so later changes to that list show through
     * getConfigvalue.
     */
    public void setConfigvalue(List<T> configvalue) {
        this.configvalue = configvalue;
    }

    public void setIsleaf(Boolean isleaf) {
        this.isleaf = isleaf;
    }

    public void setParentid(Integer parentid) {
        this.parentid = parentid;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getFunctionconfigid() {
        return functionconfigid;
    }

    public Integer getIsshow() {
        return isshow;
    }

    public List<?> getChildfunctionvo() {
        return childfunctionvo;
    }

    public String getFunctionname() {
        return functionname;
    }

    public Integer getTenantfunctionconfigid() {
        return tenantfunctionconfigid;
    }

    /**
     * Callers must check the runtime type before casting, since that type follows the JSON value.
     */
    public Object getOpentotenant() {
        return opentotenant;
    }

    public Integer getTenantid() {
        return tenantid;
    }

    public String getFunctiondesc() {
        return functiondesc;
    }

    /**
     * Null when the JSON has no configvalue key.
     */
    public List<T> getConfigvalue() {
        return configvalue;
    }

    public Boolean getIsleaf() {
        return isleaf;
    }

    public Integer getParentid() {
        return parentid;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * One element type for configvalue: an object with four optional sections, each null when its
     * key is missing.
     */
    public static class ConfigvalueDTO {

        @SerializedName("draftSecret")
        private DraftSecretDTO draftSecret;
        @SerializedName("draftRelevance")
        private DraftRelevanceDTO draftRelevance;
        @SerializedName("supportCreation")
        private SupportCreationDTO supportCreation;
        @SerializedName("draftDefaultOrigin")
        private DraftDefaultOriginDTO draftDefaultOrigin;

        public void setDraftSecret(DraftSecretDTO draftSecret) {
            this.draftSecret = draftSecret;
        }

        public void setDraftRelevance(DraftRelevanceDTO draftRelevance) {
            this.draftRelevance = draftRelevance;
        }

        public void setSupportCreation(SupportCreationDTO supportCreation) {
            this.supportCreation = supportCreation;
        }

        public void setDraftDefaultOrigin(DraftDefaultOriginDTO draftDefaultOrigin) {
            this.draftDefaultOrigin = draftDefaultOrigin;
        }

        public DraftSecretDTO getDraftSecret() {
            return draftSecret;
        }

        public DraftRelevanceDTO getDraftRelevance() {
            return draftRelevance;
        }

        public SupportCreationDTO getSupportCreation() {
            return supportCreation;
        }

        public DraftDefaultOriginDTO getDraftDefaultOrigin() {
            return draftDefaultOrigin;
        }

        /**
         * Section with an info string and a value that holds one shield flag.
         */
        public static class DraftSecretDTO {

            @SerializedName("value")
            private ValueDTO value;
            @SerializedName("info")
            private String info;

            public void setValue(ValueDTO value) {
                this.value = value;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public ValueDTO getValue() {
                return value;
            }

            public String getInfo() {
                return info;
            }

            /**
             * The nested ValueDTO classes share a simple name but are distinct types, so outside
             * code must qualify them, for example DraftSecretDTO.ValueDTO.
             */
            public static class ValueDTO {
                @SerializedName("shield")
                private Boolean shield;

                public void setShield(Boolean shield) {
                    this.shield = shield;
                }

                public Boolean getShield() {
                    return shield;
                }
            }
        }

        /**
         * Same shape as DraftSecretDTO, but declared as its own class with its own ValueDTO.
         */
        public static class DraftRelevanceDTO {

            @SerializedName("value")
            private ValueDTO value;
            @SerializedName("info")
            private String info;

            public void setValue(ValueDTO value) {
                this.value = value;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public ValueDTO getValue() {
                return value;
            }

            public String getInfo() {
                return info;
            }

            public static class ValueDTO {
                @SerializedName("shield")
                private Boolean shield;

                public void setShield(Boolean shield) {
                    this.shield = shield;
                }

                public Boolean getShield() {
                    return shield;
                }
            }
        }

        /**
         * Section whose value holds five independent flags instead of one.
         */
        public static class SupportCreationDTO {

            @SerializedName("value")
            private ValueDTO value;
            @SerializedName("info")
            private String info;

            public void setValue(ValueDTO value) {
                this.value = value;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public ValueDTO getValue() {
                return value;
            }

            public String getInfo() {
                return info;
            }

            /**
             * Each flag maps to the JSON key of the same name and is null when that key is absent.
             */
            public static class ValueDTO {
                @SerializedName("chuangzuozhou")
                private Boolean chuangzuozhou;
                @SerializedName("gaojianbeijing")
                private Boolean gaojianbeijing;
                @SerializedName("zhutiyanzhan")
                private Boolean zhutiyanzhan;
                @SerializedName("wenzhangjiaodui")
                private Boolean wenzhangjiaodui;
                @SerializedName("onlinesearch")
                private Boolean onlinesearch;

                /**
                 * These accessors only store and return each flag; their order does not follow the
                 * field order.
                 */
                public void setWenzhangjiaodui(Boolean wenzhangjiaodui) {
                    this.wenzhangjiaodui = wenzhangjiaodui;
                }

                public void setOnlinesearch(Boolean onlinesearch) {
                    this.onlinesearch = onlinesearch;
                }

                public void setGaojianbeijing(Boolean gaojianbeijing) {
                    this.gaojianbeijing = gaojianbeijing;
                }

                public void setZhutiyanzhan(Boolean zhutiyanzhan) {
                    this.zhutiyanzhan = zhutiyanzhan;
                }

                public void setChuangzuozhou(Boolean chuangzuozhou) {
                    this.chuangzuozhou = chuangzuozhou;
                }

                public Boolean getWenzhangjiaodui() {
                    return wenzhangjiaodui;
                }

                public Boolean getOnlinesearch() {
                    return onlinesearch;
                }

                public Boolean getGaojianbeijing() {
                    return gaojianbeijing;
                }

                public Boolean getZhutiyanzhan() {
                    return zhutiyanzhan;
                }

                public Boolean getChuangzuozhou() {
                    return chuangzuozhou;
                }
            }
        }

        /**
         * Section whose value holds a single origin flag.
         */
        public static class DraftDefaultOriginDTO {

            @SerializedName("value")
            private ValueDTO value;
            @SerializedName("info")
            private String info;

            public void setValue(ValueDTO value) {
                this.value = value;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public ValueDTO getValue() {
                return value;
            }

            public String getInfo() {
                return info;
            }

            public static class ValueDTO {
                @SerializedName("origin")
                private Boolean origin;

                public void setOrigin(Boolean origin) {
                    this.origin = origin;
                }

                /**
                 * Returns null, not false, when the JSON left out origin.
                 */
                public Boolean getOrigin() {
                    return origin;
                }
            }
        }
    }
}
