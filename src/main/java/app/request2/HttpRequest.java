package app.request2;

import com.king.net.NetWorkException;
import com.king.net.Pojo.HttpProtocolType;
import com.king.net.Pojo.HttpUrlUtils;
import com.king.net.RequestItem;
import com.king.net.RequestMethod;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;

import stringtable.StringTable;

public final class HttpRequest {
    public RequestMethod method;
    final public HashMap<String, String> headers = new HashMap<>();
    final private LinkedList<String> pathVariables = new LinkedList<>();

    public boolean gzip;
    public HttpProtocolType protocol;
    public RequestConfig config;
    public String host, path;
    public QueryParams query;
    public byte[] body;
    public int timeout;
    public boolean redirects;


    @Override
    public final String toString() {
        return StringTable.getString(70);
    }

    public final RequestItem buildRequest() throws NetWorkException, IOException {
        RequestItem httpRequest = new RequestItem(this.method);
        HttpUrlUtils utils = new HttpUrlUtils();
        utils.setHost(this.host);
        utils.setPath(this.path);
        if (query != null)
            utils.addQueryParam(query.query);
        utils.setProtocolType(this.protocol);
        httpRequest.setAddress(utils.build());
        httpRequest.addHeaders(headers);
        httpRequest.setIsGZIP(gzip);
        httpRequest.setRedirects(redirects);
        if (method == RequestMethod.POST)
            httpRequest.setSendData(body != null ? body : null);
        return httpRequest;
    }
}
