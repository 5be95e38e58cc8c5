/*
 * Sends the name as the "keyword" parameter to "/ajax/search". Instead of parsing HTML, it runs
 * the RegexStr.SEARCH_RELATION pattern over the response body and lets SearchRelation.parse walk
 * the matcher to build the result array.
 */
package com.king.video.core;

import com.king.video.entity.DataMap;
import com.king.video.entity.RegexStr;
import com.king.video.entity.SearchRelation;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchRelationByName extends BaseOperation {

    public SearchRelationByName(String name) {
        _name = name;
    }

    String _name;

    @Override
    public void generateContext() throws IOException {

        _url.setPath("/ajax/search");

        _build.url(_url.build());

        // A LinkedHashMap keeps parameters in insertion order, and addParam receives it after the
        // URL is set on the builder.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("keyword", _name);

        addParam(map);
    }

    @Override
    public DataMap getData() {
        try {
            String body = execue().body().string();

            Pattern pt = Pattern.compile(RegexStr.SEARCH_RELATION);
            Matcher matcher = pt.matcher(body);

            SearchRelation[] relation = new SearchRelation().parse(matcher);
            return DataMap.succ(relation);
        } catch (IOException e) {
            return DataMap.fail(e.getMessage());
        }
    }
}
