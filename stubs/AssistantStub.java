// A plain stand-in for the Obrolin assistant, the desktop app that the events go to; it is not the assistant.
// Run: java stubs/AssistantStub.java [port]   (127.0.0.1, port 8765 when none is given)
// It prints each request's method, path, headers and body, and answers 200 with the body it received.

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class AssistantStub {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            exchange.getRequestHeaders().forEach((key, values) -> System.out.println("  " + key + ": " + String.join(", ", values)));
            System.out.println("  " + new String(body, StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Assistant stand-in listening on http://127.0.0.1:" + port);
    }
}
