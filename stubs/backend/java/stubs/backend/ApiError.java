// Part of the backend replacement for tests and the start command: an error answered as the commerce API's error body.
package stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** Thrown by handlers; the router answers {"message", "code", "parameters"} with the HTTP status. */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final Map<String, Object> parameters = new LinkedHashMap<>();

    ApiError(int status, String message) {
        super(message);
        this.status = status;
    }

    ApiError with(String key, Object value) {
        parameters.put(key, value);
        return this;
    }

    private String loyaltyCode, code;

    /** An error whose body's "code" names its kind (the loyalty link's "linked_account") instead of the status. */
    static ApiError coded(int status, String code, String message) {
        ApiError e = new ApiError(status, message);
        e.code = code;
        return e;
    }

    /** The loyalty services' error, answered as {"error": {"code", "description", "name"}}. */
    static ApiError loyalty(String code, String description) {
        ApiError e = new ApiError(400, description);
        e.loyaltyCode = code;
        return e;
    }

    Map<String, Object> body() {
        if (loyaltyCode != null) return Json.obj("error", Json.obj("code", loyaltyCode, "description", getMessage(), "name", "BadRequest"));
        return Json.obj("message", getMessage(), "code", code != null ? code : String.valueOf(status), "statusCode", status,
                "parameters", parameters);
    }

    static ApiError notFound(String what) {
        return new ApiError(404, what + " was not found.");
    }

    static ApiError unauthorized() {
        return new ApiError(401, "The consumer isn't authorized to access %resources.");
    }
}
