package com.syrero.banten.data;

import com.google.gson.annotations.SerializedName;

/**
 * Status response whose "data" object maps to one Tagihan; getTagihan returns null when that key
 * is absent.
 */
public class TagihanResponse extends StatusResponse {

    @SerializedName("data")
    private Tagihan tagihan;

    public TagihanResponse() {

    }

    public Tagihan getTagihan() {
        return tagihan;
    }


}
