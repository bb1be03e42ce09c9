/*
 * Declares one Retrofit GET request to the relative path weather, whose response body becomes a
 * WeatherResponse.
 */
package com.jalnotra.rasika;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApiService {

    /**
     * Each argument is sent as a named query parameter, and the returned Call does nothing until
     * it is executed or enqueued.
     */
    @GET("weather")
    Call<WeatherResponse> getWeather(
            @Query("lat") double latitude,
            @Query("lon") double longitude,
            @Query("appid") String apiKey,
            @Query("units") String units,
            @Query("lang") String language
    );
}
