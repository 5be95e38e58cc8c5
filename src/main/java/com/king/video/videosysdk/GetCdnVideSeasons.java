package com.king.video.videosysdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.king.net.NetWorkException;
import com.king.net.RequestMethod;
import com.king.video.entity.DataMap;
import com.king.video.videosysdk.entry.CdnVideoInfo;

import java.io.IOException;

public class GetCdnVideSeasons extends VideoCdnBase{
	
	String _id;
	
	public GetCdnVideSeasons(String id) {
		super(RequestMethod.POST);
		
		_id = id;
		
		handle();
	}
	
	@Override
	public void generateContext() throws IOException, NetWorkException {

		_url.setPath("/202/");
		
		_request.addParam("tt_id", _id);
		
		_request.addParam("api_ver", String.valueOf(6));
		
		_request.addParam("vp", "0");
	}

	@Override
	public DataMap getData() {
		try {
			JSONObject bodyJs = JSON.parseObject(_request.sendRequest().getContentStr());
			
			if (bodyJs.getIntValue("status") == 200) {
				JSONObject develJs = bodyJs.getJSONObject("data");
				
				return DataMap.succ(develJs.toJavaObject(CdnVideoInfo.class));
			}else {
				return DataMap.fail("Get Cdn Epi List Fail : " + bodyJs);
			}
		} catch (NetWorkException e) {
			return DataMap.fail(e.getMessage());
		}
	}

}
