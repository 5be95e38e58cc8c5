/*
 * Fetches a JSON array from the given path on the base host and turns each element into a
 * SubTitle. A non-empty array yields a list in server order with status 0. An empty array gives
 * -1, a network error gives -2, and any other problem gives -99.
 */
package com.king.video.hdtoday.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.king.net.NetWorkException;
import com.king.net.RequestMethod;
import com.king.video.entity.DataMap;
import com.king.video.entity.SubTitle;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class GetSubtitlesByPath extends HdToDayBaseSdk{
    final String _path;

    public GetSubtitlesByPath(String path) {
        super(RequestMethod.GET);
        this._path =path;
        try {
            this.generateContext();
        }catch (IOException i){ }
    }


    @Override
    public void generateContext() throws IOException {
        url.setPath(_path);
        request.setAddress(url.build());
    }

    @Override
    public DataMap getData() {
        try {
            // A reply that is not an array makes the cast throw. A null parse result makes size()
            // throw. Both end in the unknown-error branch.
            JSONArray data = (JSONArray)JSON.parse(request.sendRequest().getContentStr());
            if(data.size()>=1){
                List<SubTitle> subTitles=new LinkedList<>();
                // The double cast lets the raw array be iterated as JSONObject. An element that is
                // not an object throws ClassCastException, which is caught below.
                for (JSONObject e:(Iterable<JSONObject>)(Iterable)data) {
                    subTitles.add(e.toJavaObject(SubTitle.class));
                }
                return DataMap.succ(subTitles);
            }else{
                return DataMap.fail("not subtitles !",-1);
            }
        }catch (NetWorkException nwe){
            return DataMap.fail("net work error : "+nwe.getMessage(),-2);
        }catch (Exception e){
            return DataMap.fail("unknown error : "+e.getMessage());
        }
    }


}
