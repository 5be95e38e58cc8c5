package com.king.net;

/**
 * HTTP request method of a {@link RequestItem} / {@link KRequest}; getMethodName() is the name
 * passed to HttpURLConnection.setRequestMethod.
 */
public enum RequestMethod {

    GET("GET"),

    POST("POST");

    private final String methodName;

    RequestMethod(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }
}
