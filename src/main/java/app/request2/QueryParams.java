package app.request2;

public final class QueryParams {
    public static QueryParams instance = null;
    public String query;

    public final static QueryParams getInstance() {
        if (instance == null)
            instance = new QueryParams();
        return instance;
    }
}
