package com.king.video.videosysdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.king.net.NetWorkException;
import com.king.net.RequestMethod;
import com.king.video.entity.DataMap;
import com.king.video.videosysdk.entry.TopInfo;
import com.king.video.videosysdk.entry.TopSubTypes;
import com.king.video.videosysdk.entry.TopTypes;

import java.io.IOException;
import java.util.LinkedList;

public class GetCdnTopic extends VideoCdnBase{
	
	TopTypes _types;
	
	TopSubTypes _subType;
	
	int _page;
	
	public GetCdnTopic(TopTypes types,TopSubTypes subTypes) {
		super(RequestMethod.POST);
		_types = types;
		_subType = subTypes;
		
		_page = 1;
		handle();
	}
	
	public GetCdnTopic(TopTypes types,TopSubTypes subTypes,int page) {
		super(RequestMethod.POST);
		_types = types;
		_subType = subTypes;
		_page = page;
		handle();
	}

	@Override
	public void generateContext() throws IOException, NetWorkException {
		_url.setPath("/231/");
		
		long unixtime = System.currentTimeMillis() / 1000L;
		
		_request.addParam("g1", String.valueOf(_types.getValue()));
		
		_request.addParam("g2", String.valueOf(_subType.getValue()));
		
		_request.addParam("page", String.valueOf(_page));
		
		_request.addParam("page_size", "30");
	}

	@Override
	public DataMap getData() {
		try {
			LinkedList<TopInfo> res = new LinkedList<>();
			
			JSONObject bodyJs = JSON.parseObject(_request.sendRequest().getContentStr());
			
			if (bodyJs.containsKey("status") && bodyJs.getIntValue("status") == 200) {
				
				JSONArray videoArray = bodyJs.getJSONArray("data");
				
				for (Object js : videoArray) {
					JSONObject jsonObject = (JSONObject)js;
					
					TopInfo info = jsonObject.toJavaObject(TopInfo.class);
							
					info.video_top_id = _types.getValue();
					info.video_subtop_id = _subType.getValue();
					
					res.add(info);
				}
				return DataMap.succ(res);
			}else {
				return DataMap.fail("Get Cdn Top List Fail : " + bodyJs);
			}
		} catch (NetWorkException e) {
			e.printStackTrace();
			return DataMap.fail(e.getMessage());
		}
	}

}
