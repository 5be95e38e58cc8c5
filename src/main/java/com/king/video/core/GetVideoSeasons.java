/*
 * Fetches the season list for a show id and hands the ".dropdown-item" elements to
 * TVSeasons.parse. The result is wrapped in DataMap.succ, or an IOException message in
 * DataMap.fail.
 */
package com.king.video.core;

import com.king.video.android.entity.TVSeasons;
import com.king.video.entity.DataMap;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class GetVideoSeasons extends BaseOperation {

    public GetVideoSeasons() {

    }

    public GetVideoSeasons(long seasonId) {
        _page = seasonId;
    }

    /**
     * This holds the id passed to the constructor. Unlike the listing pages, 0 is still written
     * into the path, as "/ajax/v2/tv/seasons/0".
     */
    long _page = 0;

    @Override
    public void generateContext() throws IOException {
        _url.setPath("/ajax/v2/tv/seasons/" + _page);

        _build.url(_url.build());
    }

    @Override
    public DataMap getData() {
        try {
            String body = execue().body().string();
            Document document = Jsoup.parse(body);
            Elements elements = document.select(".dropdown-item");
            return DataMap.succ(TVSeasons.parse(elements));
        } catch (IOException e) {
            return DataMap.fail(e.getMessage());
        }
    }
}
