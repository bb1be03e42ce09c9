// Stand-in for an OpenWeatherMap-style current-weather service, run on 127.0.0.1 for tests and the start example.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class WeatherServer {
    private final HttpServer server;
    private final List<String[]> observations;

    public WeatherServer() throws IOException {
        observations = Http.csv("/observations.csv");
        server = Http.server();
        server.createContext("/weather", this::weather);
        server.start();
    }

    public String baseUrl() {
        return Http.base(server);
    }

    public void stop() {
        Http.stop(server);
    }

    private void weather(HttpExchange ex) throws IOException {
        Map<String, String> q = Http.query(ex);
        // Any non-blank appid passes, unlike OpenWeatherMap, which answers 401 to an unknown key.
        if (!q.containsKey("appid")) {
            Http.json(ex, 401, "{\"cod\":401,\"message\":\"Invalid API key\"}");
            return;
        }
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(q.get("lat"));
            lon = Double.parseDouble(q.get("lon"));
        } catch (NullPointerException | NumberFormatException e) {
            Http.json(ex, 400, "{\"cod\":\"400\",\"message\":\"Nothing to geocode\"}");
            return;
        }
        String[] best = observations.stream().min(Comparator.comparingDouble(o -> Math.pow(Double.parseDouble(o[1]) - lat, 2)
                + Math.pow(Double.parseDouble(o[2]) - lon, 2))).get();
        double c = Double.parseDouble(best[3]);
        String units = q.getOrDefault("units", "standard");
        double temp = units.equals("metric") ? c : units.equals("imperial") ? c * 9 / 5 + 32 : c + 273.15;
        String description = "en".equals(q.get("lang")) ? best[5] : best[4];
        // OpenWeatherMap also sends coord, wind and other fields; this body holds only these
        // three.
        Http.json(ex, 200, "{\"name\":" + Http.str(best[0]) + ",\"weather\":[{\"description\":" + Http.str(description)
                + "}],\"main\":{\"temp\":" + Math.round(temp * 100) / 100.0 + "}}");
    }
}
