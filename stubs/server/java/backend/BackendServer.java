// Stand-in for the app's backend API: the server the app reaches at its api_url setting
// (loopback only). Start: `java -cp <classes>:<fastjson jar> backend.BackendServer [port]`;
// tests call start(port), reset() and stop() in-process. Endpoints are listed in ENDPOINTS.md.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final int DEFAULT_PORT = 18080;

    /** Every area of endpoints, one line each; an area brings its own seed files. */
    static final List<Routes> AREAS = Arrays.asList(
            new LoginRoutes(),
            new UserRoutes(),
            new DictRoutes(),
            new FileRoutes(),
            new FollowRoutes(),
            new MyProfileRoutes(),
            new MySettingsRoutes(),
            new MyContentRoutes(),
            new LiveCreateRoutes(),
            new LiveRoomRoutes(),
            new HomeRoutes(),
            new MeetRoutes(),
            new ChatRoutes(),
            new CustomerRoutes());

    private static final Store STORE = new Store();
    private static final Router ROUTER = new Router();
    private static HttpServer server;
    private static ExecutorService executor;

    static {
        for (Routes area : AREAS) {
            area.register(ROUTER);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("[backend] listening on http://127.0.0.1:" + port);
    }

    /** Seeds the store and listens on 127.0.0.1 at this port. */
    public static synchronized void start(int port) throws IOException {
        stop();
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", BackendServer::exchange);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Drops every record (tokens, codes and uploads too) and loads the seed files again. */
    public static void reset() {
        synchronized (STORE) {
            STORE.clear();
            for (Routes area : AREAS) {
                for (String seed : area.seeds()) {
                    STORE.load(seed);
                }
            }
        }
    }

    public static Store store() {
        return STORE;
    }

    static JSONObject envelope(String code, String message, Object data) {
        JSONObject body = new JSONObject();
        body.put("code", code);
        body.put("message", message);
        body.put("data", data);
        return body;
    }

    private static void exchange(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        // The form post leaves "/" encoded in the path ("/%2Fpb%2F..."), which arrives as "//pb/..."
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            headers.put(header.getKey(), header.getValue().get(0));
        }
        byte[] body = exchange.getRequestBody().readAllBytes();

        int status = 200;
        String contentType = "application/json;charset=UTF-8";
        byte[] out;
        String code;
        synchronized (STORE) {
            Request request = new Request(exchange.getRequestURI().getRawQuery(), headers, body, STORE);
            Object data = null;
            JSONObject reply;
            try {
                Handler handler = ROUTER.find(method, path, request.pathParams);
                if (handler == null) {
                    status = 404;
                    reply = envelope("404", "接口不存在: " + method + " " + path, null);
                } else {
                    data = handler.handle(request);
                    reply = data instanceof Raw ? null : envelope("200", "操作成功", data);
                }
            } catch (ApiError e) {
                status = e.httpStatus;
                reply = envelope(e.code, e.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                reply = envelope("500", "服务器内部错误", null);
            }
            if (reply == null) {
                code = "file";
                out = ((Raw) data).bytes;
                contentType = ((Raw) data).contentType;
            } else {
                code = reply.getString("code");
                out = JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
            }
        }
        System.out.println("[backend] " + method + " " + path + " -> " + status + " " + code);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }
}
