/*
 * Status response whose "data" object holds a "pages" array that is parsed into Persyaratan
 * objects. Either level is null when its key is absent, so callers check getPersyaratanData before
 * reading the list.
 */
package com.syrero.banten.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PersyaratanResponse extends StatusResponse {

    @SerializedName("data")
    private PersyaratanData persyaratanData;

    public PersyaratanResponse() {

    }

    public class PersyaratanData {
        @SerializedName("pages")
        private ArrayList<Persyaratan> persyaratan;

        public PersyaratanData() {

        }

        public ArrayList<Persyaratan> getPersyaratan(){
            return this.persyaratan;
        }
    }


    public PersyaratanData getPersyaratanData() {
        return persyaratanData;
    }


}
