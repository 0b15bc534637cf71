// Stand-in for the app's backend API: a refused request, answered as the app's envelope with a
// code other than "200" (or as HTTP 401 when the sign-in token is missing or wrong).
package backend;

public class ApiError extends Exception {

    final int httpStatus;
    final String code;

    public ApiError(String code, String message) {
        this(200, code, message);
    }

    private ApiError(int httpStatus, String code, String message) {
        super(message);
        this.httpStatus = httpStatus;
        this.code = code;
    }

    /** Bad or missing input; the message is what the app shows. */
    public static ApiError bad(String message) {
        return new ApiError("400", message);
    }

    public static ApiError notFound(String message) {
        return new ApiError("404", message);
    }

    /** HTTP 401: the call needs a signed-in user and the request carries no valid token. */
    public static ApiError unauthorized() {
        return new ApiError(401, "401", "登录已失效，请重新登录");
    }
}
