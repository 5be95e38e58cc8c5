package app.error;

/**
 * A ResultException that carries only a message; RequestTask.checkInterrupted throws it for an
 * interrupted task (result code 5).
 */
public class MessageException extends ResultException {

    public MessageException(String message) {
        super(message);
    }
}
