package com.jalnotra.rasika;

import java.util.List;

/**
 * The members of the weather service's answer that CuacaFragment reads.
 */
public class WeatherResponse {
    public List<Weather> weather;
    public Main main;

    public static class Weather {
        public String description;
    }

    public static class Main {
        public double temp;
    }
}
