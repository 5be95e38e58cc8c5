/*
 * Fetches the server list for an episode id and passes every anchor under ".nav-item" to
 * VideoServers.parse. Its result comes back through DataMap.succ, or the IOException message
 * through DataMap.fail.
 */
package com.king.video.core;

import com.king.video.android.entity.VideoServers;
import com.king.video.android.entity.VideoType;
import com.king.video.entity.DataMap;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class GetVideoServers extends BaseOperation {

    public GetVideoServers(VideoType type, long videoId) {
        _type = type;
        _videoID = videoId;
    }

    VideoType _type;
    long _videoID;

    @Override
    public void generateContext() throws IOException {
        // For id 42 the request path is "/ajax/v2/episode/servers/42".
        _url.setPath("/ajax/v2/episode/servers/" + _videoID);

        _build.url(_url.build());
    }

    @Override
    public DataMap getData() {
        try {
            String body = execue().body().string();
            Document document = Jsoup.parse(body);
            Elements elements = document.select(".nav-item").select("a");
            return DataMap.succ(VideoServers.parse(elements));
        } catch (IOException e) {
            return DataMap.fail(e.getMessage());
        }
    }
}
