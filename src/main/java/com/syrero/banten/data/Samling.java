/*
 * Gson fills these fields by their serialized names. There are no setters or constructors, so the
 * getters only return what the JSON held.
 */
package com.syrero.banten.data;

import com.google.gson.annotations.SerializedName;

/**
 * One service location from the server's "location" list. Coordinates and times are strings.
 */
public class Samling {
    /**
     * Any key missing from the JSON leaves its field null, and the matching getter then returns
     * null.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;
    @SerializedName("day")
    private String day;
    @SerializedName("start")
    private String start;
    @SerializedName("end")
    private String end;
    @SerializedName("address")
    private String address;

    public String getName() {
        return name;
    }

    /**
     * Returned as sent, so a caller that needs a number must parse it and handle text that is not
     * numeric.
     */
    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getDay() {
        return day;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getAddress() {
        return address;
    }
}
