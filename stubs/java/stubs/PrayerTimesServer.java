// Stand-in for a prayer-times web service (times computed with adhan), run on 127.0.0.1 for tests and the start example.
package stubs;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Serves only /timingsByCity and reads only its city parameter, matched without regard to case
 * against the first CSV column; times are always today's in the city's zone by the Singapore
 * method, and a missing or unknown city gives 400.
 */
public class PrayerTimesServer {
    private final HttpServer server;
    private final Map<String, String[]> cities = new HashMap<>();

    public PrayerTimesServer() throws IOException {
        for (String[] c : Http.csv("/cities.csv")) {
            cities.put(c[0].toLowerCase(Locale.ROOT), c);
        }
        server = Http.server();
        server.createContext("/timingsByCity", this::timings);
        server.start();
    }

    public String baseUrl() {
        return Http.base(server);
    }

    public void stop() {
        Http.stop(server);
    }

    private void timings(HttpExchange ex) throws IOException {
        String city = Http.query(ex).get("city");
        String[] c = city == null ? null : cities.get(city.toLowerCase(Locale.ROOT));
        if (c == null) {
            Http.json(ex, 400, "{\"code\":400,\"status\":\"city not found\"}");
            return;
        }
        ZoneId zone = ZoneId.of(c[3]);
        LocalDate d = LocalDate.now(zone);
        PrayerTimes t = new PrayerTimes(new Coordinates(Double.parseDouble(c[1]), Double.parseDouble(c[2])),
                new DateComponents(d.getYear(), d.getMonthValue(), d.getDayOfMonth()),
                CalculationMethod.SINGAPORE.getParameters());
        DateTimeFormatter f = DateTimeFormatter.ofPattern("HH:mm").withZone(zone);
        Http.json(ex, 200, String.format("{\"data\":{\"timings\":{\"fajr\":\"%s\",\"dhuhr\":\"%s\",\"asr\":\"%s\","
                + "\"maghrib\":\"%s\",\"isha\":\"%s\"}}}", f.format(t.fajr.toInstant()), f.format(t.dhuhr.toInstant()),
                f.format(t.asr.toInstant()), f.format(t.maghrib.toInstant()), f.format(t.isha.toInstant())));
    }
}
