package app.request2;

import com.king.net.Pojo.HttpProtocolType;
import com.king.net.RequestMethod;

import app.common.EncryptionType;

public final class RequestConfig {
    // network type
    public HttpProtocolType protocol;
    // request method
    public RequestMethod method;
    // target url host
    public String host;
    // target url path
    public String path;
    public String token;
    public String tag;
    public EncryptionType dataType;
    public int port;
    public boolean redirects;
    // should use gzip
    public boolean gzip;
}
