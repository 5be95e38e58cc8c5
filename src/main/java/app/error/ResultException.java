package app.error;

import com.k.p.pojo.ResCodeInfo;

/**
 * Failure of a source-fetch step that carries the result code handed to the callback
 * (RequestTask.handleResult, SourceTask.call). Unchecked, so the steps throw it from call().
 * resCode stays null until the thrower sets it.
 */
public class ResultException extends RuntimeException {
    public ResCodeInfo resCode;

    public ResultException(String message) {
        super(message);
    }
}
