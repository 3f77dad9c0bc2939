/*
 * Declares the Retrofit HTTP calls the presenters make, each bound to an ApiEndpoint path. Most
 * results come back as RxJava Single or Observable streams. The complaint upload instead returns a
 * plain Call, which the caller must enqueue itself.
 */
package com.syrero.banten.network;

import com.syrero.banten.data.PersyaratanResponse;
import com.syrero.banten.data.SamlingResponse;
import com.syrero.banten.data.TagihanRequest;
import com.syrero.banten.data.TagihanResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ApiService {

    @POST(ApiEndpoint.URL_GET_TAGIHAN)
    Single<TagihanResponse> getTagihan(@Body TagihanRequest request);

    @POST(ApiEndpoint.URL_GET_KODEBAYAR)
    Observable<TagihanResponse> getKode(@Body TagihanRequest request);

    /**
     * The type argument is added as the query parameter named type, and Retrofit omits it when
     * null.
     */
    @GET(ApiEndpoint.URL_LOCATION)
    Observable<SamlingResponse> getLocation(@Query("type") String type);

    @GET(ApiEndpoint.URL_PERSYARATAN)
    Observable<PersyaratanResponse> getPersyaratan();

    /**
     * Each map entry is sent as one multipart part, named by its key.
     */
    @Multipart
    @POST(ApiEndpoint.URL_COMPLAINT)
    Call<ResponseBody> getComplaint(@PartMap Map<String, RequestBody> params);

}
