/*
 * Status response whose "data" object holds a "location" array that is parsed into Samling
 * objects. A missing "data" or "location" key leaves that level null.
 */
package com.syrero.banten.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SamlingResponse extends StatusResponse {

    @SerializedName("data")
    private SamlingData samlingData;

    public SamlingResponse() {

    }

    public class SamlingData {
        @SerializedName("location")
        private ArrayList<Samling> samlings;

        public SamlingData() {

        }

        public ArrayList<Samling> getSamlings(){
            return this.samlings;
        }
    }


    public SamlingData getSamlingData() {
        return samlingData;
    }


}
