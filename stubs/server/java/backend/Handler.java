// Stand-in for the app's backend API: one endpoint's work.
package backend;

public interface Handler {

    /**
     * Returns the envelope's data (a record, a list, a page, a string, a boolean or null), or a
     * Raw for a plain download; throws ApiError to refuse.
     */
    Object handle(Request request) throws ApiError;
}
