package response;

import app.error.ResultException;

/**
 * The source service answered with an HTTP status other than 200; the message holds the status
 * and the body. SourceTask sets its result code (2).
 */
public class HttpStatusException extends ResultException {

    public HttpStatusException(String message) {
        super(message);
    }
}
