package json;

import com.google.gson.Gson;

/**
 * The shared Gson instance for the source-fetch requests.
 */
public final class JsonHolder {
    public static final Gson gson = new Gson();

    private JsonHolder() {
    }
}
