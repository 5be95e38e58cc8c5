package response;

import app.error.ResultException;

/**
 * The source service gave no usable answer: a body without a result code (SourceTask) or an
 * HTTP status other than 200 (HttpRequestTask). The message holds what was received.
 */
public class EmptyResponseException extends ResultException {

    public EmptyResponseException(String message) {
        super(message);
    }
}
