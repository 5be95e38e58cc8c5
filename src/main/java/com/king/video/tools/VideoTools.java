package com.king.video.tools;

import android.os.ParcelFormatException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoTools {
	private static Pattern compile ;
	private static String MATCH_HOST = "(.*?)://(.*?)/v2-hls-playback/(.*?)/(.*?)";
	
	static {
		compile = Pattern.compile(MATCH_HOST);
	}
	
	public static String matchHost(String url) {
		Matcher matcher;
		
		if ((matcher = compile.matcher(url)).find()) {
			if (matcher.groupCount() >= 2) {
				
				return matcher.group(2);
			}
		}
		
		throw new ParcelFormatException("[king] match fail : " + url);
	}
	
	public static String matchToken(String url) {
		Matcher matcher;
		
		if ((matcher = compile.matcher(url)).find()) {
			if (matcher.groupCount() >= 3) {
				
				return matcher.group(3);
			}
		}
		throw new ParcelFormatException("[king] match fail : " + url);
	}
}
