package app.error;

/**
 * Thrown by SourceTask when the source list of a 403 answer can't be read.
 */
public class RequestCodeException extends ResultException {

    public RequestCodeException(String message) {
        super(message);
    }
}
