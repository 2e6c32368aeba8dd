// Stand-in for the app's API server, written from the app's calls: not the real server.
// It knows the session tokens it is started with and keeps everything in memory.
//   java stubs/ApiServer.java PORT TOKEN...
// POST /request_advice: a known token's request is recorded and answered 200 with a message;
// the same request again 203; an unknown token 401.
// POST /logout: a known token is forgotten and answered 201; an unknown one 401.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ApiServer {
    public static void main(String[] args) throws IOException {
        Set<String> tokens = Collections.synchronizedSet(new HashSet<>(Arrays.asList(args).subList(1, args.length)));
        Set<String> requests = Collections.synchronizedSet(new HashSet<>());
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/request_advice", exchange -> {
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!tokens.contains(token))
                answer(exchange, 401, "Unauthorized");
            else if (!requests.add(token + " " + form))
                answer(exchange, 203, "This request was already recorded.");
            else
                answer(exchange, 200, "Your request for advice was recorded.");
        });
        server.createContext("/logout", exchange -> {
            if (tokens.remove(exchange.getRequestHeaders().getFirst("Authorization")))
                answer(exchange, 201, "Signed out.");
            else
                answer(exchange, 401, "Unauthorized");
        });
        server.start();
        System.out.println("API stub listening on port " + args[0]);
    }

    private static void answer(HttpExchange exchange, int code, String message) throws IOException {
        byte[] body = ("{\"message\":\"" + message + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
