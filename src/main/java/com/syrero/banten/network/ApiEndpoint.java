/*
 * Holds the relative paths used by ApiService's Retrofit annotations; without a leading slash they
 * resolve against the configured base URL.
 */
package com.syrero.banten.network;

public interface ApiEndpoint {

    public static final String URL_GET_TAGIHAN = "mobile/get-tagihan";

    public static final String URL_GET_KODEBAYAR = "mobile/get-kd-bayar";


    public static final String URL_LOCATION = "mobile/location";


    public static final String URL_PERSYARATAN = "pages/persyaratan/";

    public static final String URL_COMPLAINT = "mobile/complaint";


}
