/*
 * Loads a video page by id, pulls out the first JSON script block with a regex, and maps
 * props.pageProps.videoPlaybackData.video into a TrailerInfo whose playback list becomes PlayInfo
 * objects. A page without videoPlaybackData yields a "Not found source" fail, and a page with no
 * matching script yields a fail carrying the body.
 */
package com.king.video.android.imdb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.king.video.android.imdb.pojo.PlayInfo;
import com.king.video.android.imdb.pojo.TrailerInfo;
import com.king.video.entity.DataMap;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QueryTrailerPlayInfo extends IMDBBaseOperation {


    final String videoId;

    public QueryTrailerPlayInfo(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public void generateContext() throws IOException {
        _url.setPath("/video/" + videoId + "/");
        _build.url(_url.build());
    }


    @Override
    public DataMap getData() throws IOException {

        String context = execue().body().string();
        // Without DOTALL the lazy group stops at the first "</script>" and cannot span line
        // breaks, so the JSON must sit on one line.
        Pattern pt = Pattern.compile("type=\"application/json\">(.*?)</script>");
        Matcher matcher = pt.matcher(context);

        if (matcher.find()) {

            // Nothing here is guarded: invalid JSON or a missing "props" or nested field throws
            // instead of returning a fail.
            JSONObject object = (JSONObject) JSON.parse(matcher.group(1));
            JSONObject pageProps = object
                    .getJSONObject("props")
                    .getJSONObject("pageProps");

            if(!pageProps.containsKey("videoPlaybackData")){
                return DataMap.fail("Not found source : " + videoId);
            }

            JSONObject videoPlaybackData = pageProps.getJSONObject("videoPlaybackData");

            JSONObject result = videoPlaybackData.getJSONObject("video");

            TrailerInfo trailerInfo = new TrailerInfo();
            trailerInfo.id = result.getString("id");
            trailerInfo.name = result.getJSONObject("name").getString("value");
            trailerInfo.des = result.getJSONObject("description").getString("value");
            // The runtime is read as an int and widened into the long timeLen.
            trailerInfo.timeLen = result.getJSONObject("runtime").getIntValue("value");
            trailerInfo.plays = result.getJSONArray("playbackURLs").toJavaList(PlayInfo.class);
            return DataMap.succ(trailerInfo);
        }


        return DataMap.fail("error parse Data : " + context);

    }
}
