/*
 * Shows the weather for each location that the activity's SharedViewModel delivers. For each
 * location it asks the weather service for current conditions, then writes the first condition's
 * description into one text view and the temperature into another. Retrofit is built with the
 * main-thread executor, so both callbacks can set the views directly. A failed request or an
 * incomplete answer writes the unavailable text into the condition view only.
 */
package com.jalnotra.rasika;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The weather at the location that SharedViewModel holds, in metric units and Indonesian.
 */
public class CuacaFragment extends Fragment {

    private static final String API_KEY = "YOUR_API_KEY";
    private TextView tvCuaca;
    private TextView tvSuhu;
    private WeatherApiService weatherApiService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cuaca, container, false);
        tvCuaca = view.findViewById(R.id.tv_cuaca);
        tvSuhu = view.findViewById(R.id.tv_suhu);

        // The service's address is the system property rasika.weather.url, so runs can point it
        // elsewhere.
        weatherApiService = new Retrofit.Builder()
                .baseUrl(System.getProperty("rasika.weather.url", "https://api.weather.example/data/2.5/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(requireContext()))
                .build()
                .create(WeatherApiService.class);

        // Because the ViewModel is scoped to the activity, this is the same instance
        // LokasiFragment writes into. Observing with the view's lifecycle owner stops deliveries
        // once the view is destroyed. The location already held is delivered when observation
        // starts.
        new ViewModelProvider(requireActivity()).get(SharedViewModel.class).getLocation()
                .observe(getViewLifecycleOwner(), this::loadWeather);

        return view;
    }

    /**
     * Each location starts a new request and none is cancelled, so the answer that arrives last
     * sets the views.
     */
    private void loadWeather(Location location) {
        // The "metric" and "id" arguments go with every request and match the °C suffix written
        // below.
        weatherApiService.getWeather(location.getLatitude(), location.getLongitude(), API_KEY, "metric", "id")
                .enqueue(new Callback<WeatherResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<WeatherResponse> call,
                                           @NonNull Response<WeatherResponse> response) {
                        WeatherResponse body = response.body();
                        // Retrofit gives a null body for a non-2xx response, so such a response
                        // takes this path. So does an empty or missing weather list, or a missing
                        // main block. In every one of these cases tvSuhu keeps its earlier text.
                        if (body == null || body.weather == null || body.weather.isEmpty() || body.main == null) {
                            tvCuaca.setText("Cuaca tidak tersedia");
                            return;
                        }
                        tvCuaca.setText(body.weather.get(0).description);
                        // Locale.US keeps the decimal point a dot on any device; for example, a
                        // temp of 27.46 prints as "27.5°C".
                        tvSuhu.setText(String.format(Locale.US, "%.1f°C", body.main.temp));
                    }

                    @Override
                    public void onFailure(@NonNull Call<WeatherResponse> call, @NonNull Throwable t) {
                        // Network and parsing errors end here. Only the condition text changes;
                        // tvSuhu keeps any earlier temperature.
                        tvCuaca.setText("Cuaca tidak tersedia");
                    }
                });
    }
}
