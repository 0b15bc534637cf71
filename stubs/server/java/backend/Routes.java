// Stand-in for the app's backend API: one area of endpoints (sign-in, users, dictionaries,
// files, ...). Each area is one class listed once in BackendServer.AREAS.
package backend;

public interface Routes {

    /** Seed files of this area, relative to backend/ on the class path (e.g. "seed/users.json"); none by default. */
    default String[] seeds() {
        return new String[0];
    }

    void register(Router router);
}
