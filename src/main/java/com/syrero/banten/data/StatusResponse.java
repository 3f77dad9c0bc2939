package com.syrero.banten.data;

import com.google.gson.annotations.SerializedName;

/**
 * The two fields that every server answer carries. status is the text "true" or "false".
 */
public class StatusResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
