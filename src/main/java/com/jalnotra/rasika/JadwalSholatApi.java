/*
 * Retrofit endpoint that fetches prayer timings for a city passed as a query parameter.
 */
package com.jalnotra.rasika;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface JadwalSholatApi {
    @GET("timingsByCity")
    Call<JadwalSholatResponse> getJadwalSholatByCity(
            @Query("city") String city
    );
}
