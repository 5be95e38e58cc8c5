/*
 * Searches by placing the name in the "/search/" path and parsing every ".flw-item" result card
 * into a SearchRelation array through SearchRelation.parse, returned via DataMap.succ.
 */
package com.king.video.core;

import com.king.video.entity.DataMap;
import com.king.video.entity.SearchRelation;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class SearchByName extends BaseOperation {

    public SearchByName(String name) {
        _name = name;
    }

    String _name;

    @Override
    public void generateContext() throws IOException {

        // The name is concatenated unchanged, so "dune" gives "/search/dune".
        _url.setPath("/search/" + _name);

        _build.url(_url.build());
    }

    @Override
    public DataMap getData() {
        try {
            String body = execue().body().string();
            Document document = Jsoup.parse(body);
            Elements elements = document.select(".flw-item");
            SearchRelation[] relation = new SearchRelation().parse(elements);
            return DataMap.succ(relation);
        } catch (IOException e) {
            return DataMap.fail(e.getMessage());
        }
    }
}
