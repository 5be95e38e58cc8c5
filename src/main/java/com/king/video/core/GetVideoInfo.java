/*
 * Loads the page at the path stored in the given SearchRelation and lets that relation's
 * parseOther read the "#main-wrapper" content, returning the SearchRelation it produces.
 */
package com.king.video.core;

import com.king.video.entity.DataMap;
import com.king.video.entity.SearchRelation;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class GetVideoInfo extends BaseOperation {

    SearchRelation _relation;

    public GetVideoInfo(SearchRelation relation) {
        _relation = relation;
    }

    @Override
    public void generateContext() throws IOException {
        // The relation must be non-null with a usable path, since it is dereferenced while the
        // request is built.
        _url.setPath(_relation.path);

        _build.url(_url.build());
    }

    @Override
    public DataMap getData() {
        try {
            String body = execue().body().string();
            Document document = Jsoup.parse(body);
            Elements elements = document.select("#main-wrapper");
            SearchRelation relation = _relation.parseOther(elements);
            return DataMap.succ(relation);
        } catch (IOException e) {
            return DataMap.fail(e.getMessage());
        }
    }
}
