/*
 * Requests the "/filter" listing for one page and media type, then parses the
 * ".block_area_category" blocks into a PageVideo returned through DataMap.succ. Only an
 * IOException becomes a fail, so parse errors propagate.
 */
package com.king.video.core;

import com.king.video.entity.DataMap;
import com.king.video.entity.PageVideo;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class FilterMovies extends BaseOperation {

    public FilterMovies() {
    }

    public FilterMovies(int page) {
        _page = page;
    }

    public FilterMovies(String type) {
        _type = type;
    }

    // "tv", "movie", or anything else for all types
    String _type = null;
    /**
     * Field initializers run before any constructor body, so these defaults never overwrite values
     * the constructors set. Page 0 means no page parameter.
     */
    int _page = 0;

    public FilterMovies(int page, String type) {
        _page = page;
        _type = type;
    }

    @Override
    public void generateContext() throws IOException {
        _url.setPath("/filter");

        if (_page != 0) {
            _url.addQueryParam("page", _page);
        }

        // Any other type, including null, becomes "all". For example, page 2 with "tv" adds page=2
        // and type=tv, then the four fixed "all" filters.
        if ("tv".equals(_type)) {
            _url.addQueryParam("type", "tv");
        } else if ("movie".equals(_type)) {
            _url.addQueryParam("type", "movie");
        } else {
            _url.addQueryParam("type", "all");
        }

        _url.addQueryParam("quality", "all");

        _url.addQueryParam("release_year", "all");

        _url.addQueryParam("genre", "all");
        _url.addQueryParam("country", "all");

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
