package com.norvonor.net.entity;

/**
 * The server's reply envelope ({"code", "msg", "data"}); code 200 is success. The nested
 * classes are the states that a request reports to its listeners: Loading and Complete around
 * it, then Success with the data or Error with the code, the exception and the message.
 */
public class ApiResponse<T> implements java.io.Serializable {
    public static final int SUCCESS_CODE = 200;

    protected int code;
    protected String msg;
    protected T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public static class Loading<T> extends ApiResponse<T> {
    }

    public static class Complete<T> extends ApiResponse<T> {
    }

    public static class Success<T> extends ApiResponse<T> {
        public Success(T data) {
            this.code = SUCCESS_CODE;
            this.data = data;
        }
    }

    public static class Error<T> extends ApiResponse<T> {
        private final Integer errorCode;
        private final Throwable throwable;

        public Error(Integer code, Throwable throwable, String msg) {
            this.errorCode = code;
            this.throwable = throwable;
            this.msg = msg;
        }

        /** Null when the request failed before the server answered. */
        public Integer getErrorCode() {
            return errorCode;
        }

        public Throwable getThrowable() {
            return throwable;
        }
    }
}
