/*
 * Fetches the episode list for a TV season or movie id and turns each anchor under ".nav-item"
 * into a VideoEpisodes holding its data-id, title and href. The episodes come back as an array
 * through DataMap.succ, and an IOException message comes back through DataMap.fail.
 */
package com.king.video.core;

import com.king.video.android.entity.VideoEpisodes;
import com.king.video.android.entity.VideoType;
import com.king.video.entity.DataMap;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class GetEpisodes extends BaseOperation {

    public GetEpisodes(VideoType type, long videoId) {
        _type = type;
        _videoID = videoId;
    }

    VideoType _type;
    long _videoID;

    @Override
    public void generateContext() throws IOException {
        // A null type throws here. TV uses the season-episodes path with _videoID, and every other
        // type uses the movie path.
        if (_type.equals(VideoType.TV)) {
            _url.setPath("/ajax/v2/season/episodes/" + _videoID);
        } else {
            _url.setPath("/ajax/movie/episodes/" + _videoID);
        }

        _build.url(_url.build());
    }

    @Override
    public DataMap getData() {
        try {
            String body = execue().body().string();
            Document document = Jsoup.parse(body);
            Elements elements = document.select(".nav-item").select("a");

            VideoEpisodes[] episodes;
            // No anchors yield an empty array, never null, so callers can iterate without a check.
            // Missing attributes come back from jsoup as empty strings.
            if (elements.size() > 0) {
                episodes = new VideoEpisodes[elements.size()];
                for (int i = 0, size = elements.size(); i < size; i++) {
                    episodes[i] = new VideoEpisodes();
                    episodes[i].id = elements.get(i).attr("data-id");
                    episodes[i].title = elements.get(i).attr("title");
                    episodes[i].path = elements.get(i).attr("href");
                }
            } else {
                episodes = new VideoEpisodes[0];
            }

            return DataMap.succ(episodes);
        } catch (IOException e) {
            return DataMap.fail(e.getMessage());
        }
    }

}
