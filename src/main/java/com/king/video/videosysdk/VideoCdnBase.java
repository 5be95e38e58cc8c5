package com.king.video.videosysdk;

import com.king.net.NetWorkException;
import com.king.net.Pojo.HttpUrlUtils;
import com.king.net.RequestItem;
import com.king.net.RequestMethod;
import com.king.net.RequestProxy;
import com.king.video.entity.DataMap;
import com.king.video.videosysdk.data.DevicesInfo;

import java.io.IOException;

public abstract class VideoCdnBase {
	
	public static DevicesInfo _info;
	
	protected RequestItem _request;
	
	protected HttpUrlUtils _url;
	
	private static String host ="www.doxcy.work";
	
	public VideoCdnBase(RequestMethod method) {
		_request = new RequestItem(method);
		_url = new HttpUrlUtils();
		_url.setHost(host);
		
		_info = DevicesInfo.getInstance();
	}
	
	public RequestItem getRequest() {
		return _request;
	}
	
	public void handle() {
		try {
			generateContext();
			
			_request.addParam("app_ver", _info.app_ver);
			_request.addParam("os_ver", _info.os_ver);
			_request.addParam("country", _info.country);
			_request.addParam("lang", _info.lang);
			_request.addParam("resolution", _info.resolution);
			_request.addParam("deviceNo", _info.deviceNo);
			_request.addParam("device", "android");
			
			_request.setAddress(_url.build());
		} catch (IOException | NetWorkException e) {
			e.printStackTrace();
		}
	}
	
	public void setProxy(RequestProxy requestProxy) {
		if (requestProxy != null) {
			_request.setProxy(requestProxy);	
		}
	}
	
	
	public abstract void generateContext() throws IOException,NetWorkException;
	
	public abstract DataMap getData();
}
