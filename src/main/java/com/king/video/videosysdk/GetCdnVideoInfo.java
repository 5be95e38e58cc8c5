package com.king.video.videosysdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.king.net.NetWorkException;
import com.king.net.RequestMethod;
import com.king.video.android.entity.VideoType;
import com.king.video.entity.DataMap;
import com.king.video.videosysdk.utils.SignUtils;

import java.io.IOException;

import app.common.StringUtils;

public class GetCdnVideoInfo extends VideoCdnBase{
	
	String _id;
	
	VideoType _type;
	
	public GetCdnVideoInfo(VideoType type,String id) {
		super(RequestMethod.POST);
		
		_id = id;
		_type = type;
		handle();
	}
	
	@Override
	public void generateContext() throws IOException, NetWorkException {
		if (_type == VideoType.TV) {
			_url.setPath("/151/");
			_request.addParam("tt_id", _id);
		}else {
			_url.setPath("/317/");
			_request.addParam("id", _id);
		}
		
		long unixtime = System.currentTimeMillis() / 1000L;
		
		_request.addParam("unixtime", String.valueOf(unixtime));
		
		_request.addParam("sig",SignUtils.sign(VideoCdnBase._info.deviceNo + unixtime));
		
		_request.addParam("vp", "0");
		
	}

	@Override
	public DataMap getData() {
		try {
			JSONObject bodyJs = JSON.parseObject(_request.sendRequest().getContentStr());
			
			if (bodyJs.containsKey("status") && bodyJs.getIntValue("status") == 200) {
				JSONObject develJs = bodyJs.getJSONObject("data");
				
				String link = develJs.getString("cflink");
				
				if (StringUtils.isEmpty(link)) {
					return DataMap.fail("check sign Fail !");
				}
				
				return DataMap.succ(link);
			}else {
				return DataMap.fail("Get Cdn Link Fail : " + bodyJs);
			}
		} catch (NetWorkException e) {
			e.printStackTrace();
			return DataMap.fail(e.getMessage());
		}
	}
}
