/*
 * Nested public fields mirror the reply of JadwalSholatApi: data holds timings, which holds five
 * prayer-time strings.
 */
package com.jalnotra.rasika;

public class JadwalSholatResponse {
    public Data data;

    public static class Data {
        public Timings timings;

        public static class Timings {
            public String fajr;
            public String dhuhr;
            public String asr;
            public String maghrib;
            public String isha;
        }
    }
}
