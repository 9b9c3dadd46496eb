// Stand-in for the review web API (POST .../feedback): not served here; a small JDK HTTP server on this
// machine that takes the feedback form, keeps each one in memory and appends it to a file.
// Start: java -cp target/classes reviewserver.ReviewServer <port> <file>
// and run the app with -Dcvmaker.reviewBaseUrl=http://127.0.0.1:<port>/api/
package reviewserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReviewServer {
    /** The Authorization header the app's client sends with every request. */
    public static final String AUTHORIZATION = "com.raldatra.cvmaker";

    private final HttpServer server;
    private final String file;
    private final List<Map<String, String>> feedbacks = Collections.synchronizedList(new ArrayList<>());

    /** Starts on 127.0.0.1:port (0 = a free port); each feedback is appended to file, one form-encoded line each. */
    public ReviewServer(int port, String file) throws IOException {
        this.file = file;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The feedbacks received so far, fields by name. */
    public List<Map<String, String>> getFeedbacks() {
        synchronized (feedbacks) {
            return new ArrayList<>(feedbacks);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestURI().getPath().endsWith("/feedback")) {
                answer(exchange, 404, false, "not found");
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, false, "POST only");
            } else if (!AUTHORIZATION.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                answer(exchange, 401, false, "unauthorized");
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Map<String, String> fields = new LinkedHashMap<>();
                for (String pair : body.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
                try (Writer out = new FileWriter(file, StandardCharsets.UTF_8, true)) {
                    out.write(body + "\n");
                } catch (IOException e) {
                    answer(exchange, 500, false, "could not store the feedback");
                    return;
                }
                feedbacks.add(fields);
                answer(exchange, 200, true, "Feedback received");
            }
        } finally {
            exchange.close();
        }
    }

    // The app reads {"status": boolean, "message": string} (reviewApi.Feedback).
    private static void answer(HttpExchange exchange, int code, boolean status, String message) throws IOException {
        byte[] json = ("{\"status\":" + status + ",\"message\":\"" + message + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, json.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(json);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java -cp target/classes reviewserver.ReviewServer <port> <file>");
            System.exit(2);
        }
        ReviewServer server = new ReviewServer(Integer.parseInt(args[0]), args[1]);
        System.out.println("review server on http://127.0.0.1:" + server.getPort() + "/ ; POST .../feedback ; feedback appended to " + args[1]);
    }
}
