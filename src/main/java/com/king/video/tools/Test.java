package com.king.video.tools;

import com.king.net.FactoryManager.ProxyFactoryManager;
import com.king.net.RequestProxy;
import com.king.video.android.GetVideoM3u8ByStreamID;
import com.king.video.android.GetVideoMP4PlayAdd;
import com.king.video.android.GetVideoPlayerByStreamlare;
import com.king.video.android.GetVideoSourceHydrax;
import com.king.video.android.entity.Resolution;
import com.king.video.android.entity.StreamlareInfo;
import com.king.video.android.entity.TVSeasons;
import com.king.video.android.entity.VideoEpisodes;
import com.king.video.android.entity.VideoPlayInfo;
import com.king.video.android.entity.VideoServers;
import com.king.video.android.entity.VideoSource;
import com.king.video.android.entity.VideoType;
import com.king.video.android.imdb.QueryTrailerPlayInfo;
import com.king.video.core.FilterMovies;
import com.king.video.core.GetEpisodes;
import com.king.video.core.GetMovies;
import com.king.video.core.GetVideoInfo;
import com.king.video.core.GetVideoSeasons;
import com.king.video.core.GetVideoServers;
import com.king.video.core.SearchByName;
import com.king.video.core.SearchRelationByName;
import com.king.video.entity.DataMap;
import com.king.video.entity.PageVideo;
import com.king.video.entity.SearchRelation;
import com.king.video.entity.SubTitle;
import com.king.video.hdtoday.api.GetHdTvSeasonsAndEpiInfo;
import com.king.video.hdtoday.api.GetVideoSubtitlesByServerToken;
import com.king.video.hdtoday.entity.HDEpisodesInfo;
import com.king.video.hdtoday.entity.HDSeasonsAndEpiInfo;
import com.king.video.hdtoday.entity.HDSeasonsInfo;
import com.king.video.hdtoday.entity.enu.Servers;
import com.king.video.videosysdk.FindCdnVideoItemIdByName;
import com.king.video.videosysdk.GetCdnTopic;
import com.king.video.videosysdk.GetCdnVideoInfo;
import com.king.video.videosysdk.GetCdnVideoSubtitleList;
import com.king.video.videosysdk.entry.SubTitleInfo;
import com.king.video.videosysdk.entry.TopInfo;
import com.king.video.videosysdk.entry.TopSubTypes;
import com.king.video.videosysdk.entry.TopTypes;
import com.king.video.videosysdk.utils.SignUtils;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

public class Test {
	
	static Logger Log = Logger.getLogger("kingEx");
	

	public static void testFBDecode(){
	}
	
	
	
	public static void main(String[] args) throws Exception {
		getCdnVideo();
	}

	private static void getVideoByHy() {
		DataMap data = new GetVideoSourceHydrax("8519332").getData();
		System.out.println("state : " + data.state + ",link : " + data.mapObj);
	}
	
	private static void getVideoUrl() {
		DataMap data = new GetVideoPlayerByStreamlare(8321686L).getData();
		
		if (data.state) {
			StreamlareInfo html = (StreamlareInfo)data.mapObj;
			
			String _vid = html.getVideoID();
			Log.info("[Video ID] : " + _vid);
			
			data = new GetVideoM3u8ByStreamID(_vid).getData();
			if (data.state) {
				URI uri = (URI)data.mapObj;
				data = new GetVideoMP4PlayAdd(uri).getData();
				if (data.state) {
					System.out.println("[mp4] : " + data.mapObj);
				}
			}else {
				Log.warning("[Get Video M3u8 Error] : " + data.err);
			}
		}else {
			Log.warning("[Get Video PlayStream Error] : " + data.err);
		}
		
	}
	
	public static void getVideoServers() {
		DataMap data = new GetVideoServers(VideoType.TV,1251718L).getData();
		
		System.out.println(Arrays.toString((VideoServers[])data.mapObj));
	}
	
	public static void getVideoEpisodes() {
		DataMap data = new GetEpisodes(VideoType.TV,67426L).getData();
		
		System.out.println(Arrays.toString((VideoEpisodes[])data.mapObj));
	}
	
	public static void getTvSeasons() {
		DataMap data = new GetVideoSeasons(78853L).getData();
		
		System.out.println(Arrays.toString((TVSeasons[])data.mapObj));
	}
	
	public static void getMovies() {
		DataMap data = new GetMovies().getData();
		getMoviesInfo((PageVideo)data.mapObj);
		
		System.out.println(data);
	}
	
	public static void getFilterMovies() {
		DataMap data = new FilterMovies(335,"tv").getData();
		
		System.out.println(data.mapObj); 
	}
	
	public static void searchByName() {
		DataMap data=new SearchByName("s").getData();
		
		System.out.println(data);
	}
	
	public static void getMoviesInfo(PageVideo pageVideo) {
		DataMap data = new GetVideoInfo(pageVideo.videos[0]).getData();
		
		System.out.println(data);
	}
	
	public static void searchRelation() {
		DataMap dataMap = new SearchRelationByName("s").getData();
		if (dataMap.state) {
			SearchRelation[] searchRelations = (SearchRelation[])dataMap.mapObj;
			
			System.out.println(searchRelations);
		}
	}
	
	public static void testHDToDay() {
		DataMap dataMap = new GetHdTvSeasonsAndEpiInfo("lx6y3").getData();
		if (dataMap.state) {
			HDSeasonsAndEpiInfo hdSeasonsAndEpiInfo = (HDSeasonsAndEpiInfo)dataMap.mapObj;
			
			for (HDSeasonsInfo key : hdSeasonsAndEpiInfo.playInfos.keySet()) {
				LinkedList<HDEpisodesInfo> episodesInfos = hdSeasonsAndEpiInfo.playInfos.get(key);
				HDEpisodesInfo hdEpisodesInfo = episodesInfos.get(0);
				dataMap = new GetVideoSubtitlesByServerToken(hdEpisodesInfo.serversToken.get(Servers.MyCloud)).getData();
				if (dataMap.state) {
					LinkedList<SubTitle> subTitles = (LinkedList<SubTitle>)dataMap.mapObj;
					
				}
				
				// only the first season is queried
				break;
			}
		}
		
	}

	
	
	private static void getTrailer() throws IOException {
		String[] z = new String[] {"vi1164493593","vi350432540","vi420746037","vi128468636","vi255923048"};
		
		RequestProxy requestProxy = new RequestProxy("127.0.0.1", 1080);
		
		for (int i=0; i<5; i++) {
			QueryTrailerPlayInfo playInfo = new QueryTrailerPlayInfo(z[i]);
			playInfo.setProxy(requestProxy);
			DataMap data = playInfo.getData();
			
			System.out.println("[" + z[i] + "]" + data);
		}
		
	}

	public static VideoSource getCdnVideo() {
		SignUtils.sign("21837f5d4df7e4521650554692");

		ProxyFactoryManager.isProxy = true;
		ProxyFactoryManager.proxy = new RequestProxy("localhost",1080);
		VideoSource source = new VideoSource();

		ArrayList<String> as = new ArrayList<String>();
		as.add("US");
		as.add("United States of America");
		
		VideoType type = VideoType.MOVIE;
		FindCdnVideoItemIdByName itemIdByName = new FindCdnVideoItemIdByName(type,"Avengers: Age Of Ultron",as,"2015");
		DataMap data = itemIdByName.getData();
		
		if (data.state) {
			Log.warning("Video ID : " + data.mapObj.toString());
		}else {
			Log.warning(data.toString());
		}
		
		GetCdnVideoInfo videoInfo = new GetCdnVideoInfo(type,data.mapObj.toString());
		
		DataMap result = videoInfo.getData();
		
		if (result.state) {
			source.videoList = new LinkedHashMap<Resolution, VideoPlayInfo>();
			VideoPlayInfo playInfo = new VideoPlayInfo();
			playInfo.player = (String)result.mapObj;
			source.videoList.put(Resolution.R_1280_720, playInfo);
		}
		
		
		if (result.state) {
			Log.warning(result.mapObj.toString());
		}else {
			Log.warning(result.toString());
		}
		
		GetCdnVideoSubtitleList subtitleList = new GetCdnVideoSubtitleList(VideoType.TV,"123048");
		DataMap result1 = subtitleList.getData();
		if (result1.state) {
			source.subTitles = new LinkedList<SubTitle>();
			List<SubTitle> subTitles = new LinkedList<SubTitle>();
			List<SubTitleInfo> subTitleInfos = (List<SubTitleInfo>) result1.mapObj;
			for (int index=0; index<subTitleInfos.size(); index++) {
				SubTitleInfo subTitleInfo = subTitleInfos.get(index);
				
				SubTitle subTitle = new SubTitle(subTitleInfo.sub,subTitleInfo.l_display,subTitleInfo.l_short);
				
				subTitles.add(subTitle);
			}
			
			source.subTitles.addAll(subTitles);
		}
		
		if (result1.state) {
			Log.warning( result1.mapObj.toString());
		}else {
			Log.warning(result1.toString());
		}
		
		return source;
	}
	

	public static LinkedList<TopInfo> getTopic(TopTypes vod,TopSubTypes all,int page) {
		
		GetCdnTopic cdnTopic = new GetCdnTopic(vod,all,page);
		
		DataMap data = cdnTopic.getData();
		
		LinkedList<TopInfo> topInfos = null;
		if (data.state) {
			topInfos = (LinkedList<TopInfo>)data.mapObj;
		}
		
		return topInfos;
	}
}
