package com.king.video.videosysdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.king.net.NetWorkException;
import com.king.net.RequestMethod;
import com.king.video.android.entity.VideoType;
import com.king.video.entity.DataMap;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import app.common.StringUtils;

public class FindCdnVideoItemIdByName extends VideoCdnBase{
	
	String _id;
	
	VideoType _type;
	
	List<String> _country;
	
	String _year;
	
	public FindCdnVideoItemIdByName(VideoType type,String id,List<String> country,String year) {
		super(RequestMethod.POST);
		
		_id = id;
		_type = type;
		_country = country;
		_year = year;
		
		handle();
	}

	@Override
	public void generateContext() throws IOException, NetWorkException {
		_url.setPath("/148/");

		_request.addParam("keyword", URLEncoder.encode(_id, String.valueOf(StandardCharsets.UTF_8)));
		_request.addParam("page", "1");
		_request.addParam("sp_src", "m_123%2Cm_mflx%2Cm_123%2Ctv_mflx");
		_request.addParam("stageflag", "2");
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
			String body = _request.sendRequest().getContentStr();
			
			JSONObject bodyJs = JSON.parseObject(body);
			
			if (bodyJs.containsKey("status") && (bodyJs.getIntValue("status") == 200)) {
				JSONObject data =  bodyJs.getJSONObject("data");
				
				JSONArray videos = data.getJSONArray("mtt_list");
				
				String find_id = null;
				for (Object video : videos) {
					JSONObject videoJs = (JSONObject)video;
					
					String _title = videoJs.getString("title");
					
					if ( _title.trim().toLowerCase(Locale.ROOT).equals(_id.trim().toLowerCase(Locale.ROOT))){
						//再过滤
						String country = videoJs.getString("country");
						String pubDate = videoJs.getString("pub_date");
						
						if ((!StringUtils.isEmpty(country) || !StringUtils.isEmpty(pubDate)) && (_country.contains(country) || _year.equals(pubDate))) {
							find_id = videoJs.getString("id");
							
							break;
						}
					}
				}
				
				if (find_id != null) {
					return DataMap.succ(find_id);
				}
				
				return DataMap.fail("Not Find Cdn Video Source : " + bodyJs,-1);
			}else {
				return DataMap.fail("other error Source : " + bodyJs);
			}
		}catch (Throwable e) {
			return DataMap.fail(e.getMessage(),-2);
		}
	}

	
}
