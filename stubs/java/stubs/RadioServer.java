// Stand-in for the radio station's server (stream URL and a live WAV stream), run on 127.0.0.1 for tests and the start example.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RadioServer {
    private static final int RATE = 8000;
    private static final int SECONDS = 60;
    private final HttpServer server;
    private final Set<HttpExchange> open = ConcurrentHashMap.newKeySet();
    private volatile String json;
    private volatile int session;

    public RadioServer() throws IOException {
        server = Http.server();
        server.createContext("/stream_url.json", ex -> Http.json(ex, 200,
                json != null ? json : "{\"stream_url\":" + Http.str(Http.base(server) + "stream.wav?session=" + session) + "}"));
        server.createContext("/stream.wav", this::stream);
        server.start();
    }

    public String jsonUrl() {
        return Http.base(server) + "stream_url.json";
    }

    /** Answer this body at /stream_url.json instead of the stream URL. */
    public void setJson(String body) {
        json = body;
    }

    public int openStreams() {
        return open.size();
    }

    /**
     * Cuts every open stream off mid-transfer, within 50 ms. The stream URLs handed out so far then
     * answer 410 Gone: a player gets a new one from /stream_url.json.
     */
    public void dropStreams() {
        session++;
        open.clear();
    }

    public void stop() {
        dropStreams();
        Http.stop(server);
    }

    /**
     * 16-bit mono PCM WAV of a 440 Hz tone, sent without a length as live radio is: the first 5 s
     * at once, then 0.1 s chunks every 90 ms, a little ahead of real time.
     */
    private void stream(HttpExchange ex) throws IOException {
        if (!("session=" + session).equals(ex.getRequestURI().getQuery())) {
            Http.json(ex, 410, "{\"error\":\"stream session ended\"}");
            return;
        }
        int samples = RATE * SECONDS;
        ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        open.add(ex);
        try {
            OutputStream out = ex.getResponseBody();
            ex.getResponseHeaders().set("Content-Type", "audio/wav");
            ex.sendResponseHeaders(200, 0);
            out.write(h.array());
            byte[] chunk = new byte[RATE / 10 * 2];
            for (int i = 0; i < samples; ) {
                if (!open.contains(ex)) {
                    // Thrown out of the handler, so the server closes the connection without
                    // ending the chunked body: the client sees the stream break.
                    throw new IOException("stream dropped");
                }
                for (int j = 0; j < chunk.length; j += 2, i++) {
                    short v = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / RATE));
                    chunk[j] = (byte) v;
                    chunk[j + 1] = (byte) (v >> 8);
                }
                out.write(chunk);
                out.flush();
                if (i > RATE * 5) {
                    Thread.sleep(90);
                }
            }
            out.close();
        } catch (InterruptedException e) {
            // the server is stopping
        } finally {
            open.remove(ex);
        }
    }
}
