/*
 * Requests the "/movie" listing and parses its ".block_area_category" blocks into a PageVideo. A
 * page parameter is added only when the page is non-zero, and only an IOException is turned into a
 * fail.
 */
package com.king.video.core;

import com.king.video.entity.DataMap;
import com.king.video.entity.PageVideo;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class GetFilterItems extends BaseOperation {

    public GetFilterItems() {
    }

    public GetFilterItems(int page) {
        _page = page;
    }

    int _page = 0;

    @Override
    public void generateContext() throws IOException {
        _url.setPath("/movie");
        // Page 0, the default from the no-argument constructor, omits the parameter, while page 3
        // adds page=3.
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
