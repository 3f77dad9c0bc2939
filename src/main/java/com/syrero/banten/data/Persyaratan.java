/*
 * Gson model of one entry in the "pages" array of PersyaratanResponse. Each field is a String
 * bound to a JSON key and is reachable only through a getter, so a key missing from the response
 * leaves its field null.
 */
package com.syrero.banten.data;

import com.google.gson.annotations.SerializedName;

public class Persyaratan {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("page_id")
    private String pageId;
    /**
     * sequence is text, so sorting on it compares characters: "10" sorts before "2" unless it is
     * parsed to a number first.
     */
    @SerializedName("sequence")
    private String sequence;
    @SerializedName("publish")
    private String publish;
    @SerializedName("type")
    private String type;
    @SerializedName("guid")
    private String guid;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPageId() {
        return pageId;
    }

    public String getSequence() {
        return sequence;
    }

    public String getPublish() {
        return publish;
    }

    public String getType() {
        return type;
    }

    public String getGuid() {
        return guid;
    }

}
