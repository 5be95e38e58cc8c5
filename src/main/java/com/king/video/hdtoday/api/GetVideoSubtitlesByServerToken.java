/*
 * Looks up an episode by its token and decodes the returned "url" field with SignUtils.decodeUrl.
 * It then pulls the subtitle address out of the result and passes that address's path to
 * GetSubtitlesByPath, returning that result as is. Network errors give -2, and missing or
 * undecodable data gives -99.
 */
package com.king.video.hdtoday.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.king.net.NetWorkException;
import com.king.net.RequestMethod;
import com.king.video.entity.DataMap;
import com.king.video.videosysdk.utils.SignUtils;

import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import app.common.StringUtils;

public class GetVideoSubtitlesByServerToken extends HdToDayBaseSdk{
    final String _token;

    public GetVideoSubtitlesByServerToken(String token) {
        super(RequestMethod.GET);
        this._token=token;
        try {
            this.generateContext();
        }catch (IOException i){ }
    }

    @Override
    public void generateContext() throws IOException {
        url.setPath("/ajax/episode/info");
        url.addQueryParam("id",_token);
        request.setAddress(url.build());
    }

    @Override
    public DataMap getData() {
        try {
            String result = request.sendRequest().getContentStr();
            JSONObject obj = (JSONObject) JSON.parse(result);
            if(obj.containsKey("url")){
                String decodeUrl = SignUtils.decodeUrl(obj.getString("url"));
                if(!StringUtils.isBlank(decodeUrl)){
                    // Strips the fixed embed prefix so only the sub.info value remains, then
                    // URL-decodes it. If the prefix is absent, the whole string is decoded.
                    String decodeParam= URLDecoder.decode(decodeUrl.replace("https://mcloud.to/e/k098o4?sub.info=",""), String.valueOf(StandardCharsets.UTF_8));
                    URL url=new URL(decodeParam);
                    if(!StringUtils.isBlank(url.getPath())){
                        // Only the path is kept, so the subtitle URL's host and query are dropped.
                        // The request goes to the base host set in HdToDayBaseSdk.
                        return new GetSubtitlesByPath(url.getPath()).getData();
                    }
                }
                // Reached when decoding gives a blank string or the URL has an empty path. A
                // malformed URL throws instead and ends in the unknown-error branch.
                return DataMap.fail("decode url param error :"+result);
            }else{
                return DataMap.fail("server data error :"+result);
            }
        }catch (NetWorkException nwe){
            return DataMap.fail("net work error :"+ nwe.getMessage(),-2);
        }catch (Exception e){
            return DataMap.fail("unknown error :"+e.getMessage());
        }
    }
}
