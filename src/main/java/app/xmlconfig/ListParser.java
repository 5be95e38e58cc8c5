package app.xmlconfig;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.request2.HttpRequest;
import json.JsonHolder;

/**
 * Reads the source list that a 403 answer carries in its data field: a JSON array of HttpRequest
 * objects, with the field names HttpRequest, RequestConfig and QueryParams declare. Null or empty
 * text gives an empty list; malformed text throws.
 */
public final class ListParser implements Callable<List<HttpRequest>> {
    public final String data;

    public ListParser(String data) {
        this.data = data;
    }

    @Override
    public List<HttpRequest> call() {
        if (data == null || data.isEmpty()) {
            return new ArrayList<>();
        }
        List<HttpRequest> requests = JsonHolder.gson.fromJson(data, new TypeToken<List<HttpRequest>>() {
        }.getType());
        return requests != null ? requests : new ArrayList<>();
    }
}
