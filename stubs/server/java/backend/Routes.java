// Stand-in for the app's backend API: one area of endpoints (sign-in, users, dictionaries,
// files, ...). Each area is one class listed once in BackendServer.AREAS.
package backend;

public interface Routes {

    /** Seed files of this area, relative to backend/ on the class path (e.g. "seed/users.json"). */
    String[] seeds();

    void register(Router router);
}
