package com.king.video.videosysdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.king.net.NetWorkException;
import com.king.net.RequestMethod;
import com.king.video.android.entity.VideoType;
import com.king.video.entity.DataMap;
import com.king.video.videosysdk.entry.SubTitleInfo;

import java.io.IOException;

public class GetCdnVideoSubtitleList extends VideoCdnBase{
	
	String _id;
	VideoType _type;
	
	public GetCdnVideoSubtitleList(VideoType type,String id) {
		super(RequestMethod.POST);
		
		_id = id;
		_type = type;
		
		handle();
	}
	
	@Override
	public void generateContext() throws IOException, NetWorkException {

		_url.setPath("/163/");
		
		_request.addParam("v_id", _id);
		if (_type == VideoType.TV) {
			_request.addParam("v_type", "2");
		}else {
			_request.addParam("v_type", "1");
		}
		
		_request.addParam("vp", "0");
		
	}
	
	@Override
	public DataMap getData() {
		try {
			JSONObject bodyJs = JSON.parseObject(_request.sendRequest().getContentStr());
			
			if (bodyJs.getIntValue("status") == 200) {
				JSONObject develJs = bodyJs.getJSONObject("data");
				
				JSONArray subtileArray = develJs.getJSONArray("subtitle");
				
				if (subtileArray.size() >= 1) {
					
					return DataMap.succ(subtileArray.toJavaList(SubTitleInfo.class));
				}
			}
			
			return DataMap.fail("Not Find Cdn Video Source : " + bodyJs);
		} catch (NetWorkException e) {
			return DataMap.fail(e.getMessage());
		}
	}
}
