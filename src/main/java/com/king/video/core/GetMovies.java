/*
 * Fetches one page of the "/movie" listing and parses its ".block_area_category" blocks into a
 * PageVideo returned via DataMap.succ. An IOException from the request or the body read becomes
 * DataMap.fail with its message.
 */
package com.king.video.core;

import com.king.video.entity.DataMap;
import com.king.video.entity.PageVideo;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class GetMovies extends BaseOperation {

    public GetMovies() {
    }

    public GetMovies(int page) {
        _page = page;
    }

    int _page = 0;

    @Override
    public void generateContext() throws IOException {
        _url.setPath("/movie");
        // A zero page leaves the URL as plain "/movie". Any other value, negatives included, is
        // sent as the page parameter.
        if (_page != 0) {
            _url.addQueryParam("page", _page);
        }
        _build.url(_url.build());
    }

    @Override
    public DataMap getData() {
        try {
            String body = execue().body().string();
            Document document = Jsoup.parse(body);
            Elements elements = document.select(".block_area_category");
            PageVideo pageVideo = new PageVideo().parse(elements);
            return DataMap.succ(pageVideo);
        } catch (IOException e) {
            return DataMap.fail(e.getMessage());
        }
    }
}
