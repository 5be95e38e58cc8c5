/*
 * Requests the server list for one film id and wraps the "html" field of the JSON reply in
 * HDSeasonsAndEpiInfo. The constructor builds the request address at once, so getData can be
 * called straight away. getData maps network failures to status -2, and a reply without "html" or
 * any other exception to -99.
 */
package com.king.video.hdtoday.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.king.net.NetWorkException;
import com.king.net.RequestMethod;
import com.king.video.entity.DataMap;
import com.king.video.hdtoday.entity.HDSeasonsAndEpiInfo;
import com.king.video.videosysdk.utils.SignUtils;

import java.io.IOException;

public class GetHdTvSeasonsAndEpiInfo extends HdToDayBaseSdk{
    final String _id;
    public GetHdTvSeasonsAndEpiInfo(String id) {
        super(RequestMethod.GET);
        this._id=id;
        try {
            // Any exception here is dropped, so setAddress may not have run when getData sends the
            // request.
            this.generateContext();
        }catch (Exception e){ }
    }

    @Override
    public void generateContext() throws IOException {
        url.setPath("/ajax/film/servers");
        url.addQueryParam("id",_id);
        // The vrf value is derived from the same id by SignUtils.v_ref, so both must change
        // together.
        url.addQueryParam("vrf", SignUtils.v_ref(_id));
        url.addQueryParam("&episode","1-1");
        url.addQueryParam("token","");
        request.setAddress(url.build());
    }

    @Override
    public DataMap getData() {
        try {
            String result=request.sendRequest().getContentStr();
            JSONObject obj = (JSONObject) JSON.parse(result);
            if (obj.containsKey("html")) {
                String html = obj.getString("html");
                return DataMap.succ(HDSeasonsAndEpiInfo.getInstance(html));
            }else{
                return DataMap.fail("server data error :"+result);
            }
        }catch (NetWorkException nwe){
            // Network errors get status -2 so callers can tell them apart from bad replies.
            return DataMap.fail("net work error :"+ nwe.getMessage(),-2);
        }catch (Exception e){
            return DataMap.fail("unknown error :"+e.getMessage());
        }
    }

}
