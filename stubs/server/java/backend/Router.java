// Stand-in for the app's backend API: maps a method and a path to a handler. Paths are the
// app's own (ApiConstant and the literals in lib_corn/model); "{name}" matches one segment.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Router {

    private static class Route {
        final String method;
        final String[] template;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.template = path.split("/");
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public void get(String path, Handler handler) {
        routes.add(new Route("GET", path, handler));
    }

    public void post(String path, Handler handler) {
        routes.add(new Route("POST", path, handler));
    }

    /** The handler for this request, with "{name}" segments written into pathParams; or null. */
    Handler find(String method, String path, Map<String, String> pathParams) {
        String[] segments = path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(method) || route.template.length != segments.length) {
                continue;
            }
            pathParams.clear();
            boolean match = true;
            for (int i = 0; i < segments.length && match; i++) {
                String part = route.template[i];
                if (part.startsWith("{") && part.endsWith("}")) {
                    pathParams.put(part.substring(1, part.length() - 1), segments[i]);
                } else {
                    match = part.equals(segments[i]);
                }
            }
            if (match) {
                return route.handler;
            }
        }
        return null;
    }
}
