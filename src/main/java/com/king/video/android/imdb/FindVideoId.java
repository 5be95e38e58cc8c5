/*
 * Finds a title id in a JSON suggestion feed. generateContext builds the request path from the
 * title and optional year on the inherited _url and _build. getData scans the "d" array of the
 * response for the first entry that matches by title or by year, and returns DataMap.succ with its
 * id or DataMap.fail.
 */
package com.king.video.android.imdb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.king.video.entity.DataMap;

import java.io.IOException;
import java.util.Locale;

import app.common.StringUtils;

public class FindVideoId extends IMDBBaseOperation {
    private final String _title;
    private final String _year;

    public FindVideoId(String title, String year) {
        _title = title;
        _year = year;
    }

    @Override
    public void generateContext() throws IOException {
        _url.setHost("v2.sg.media-imdb.com");
        // Only spaces become underscores, and an empty title makes substring(0, 1) throw. For
        // example, "The Matrix" with a year gives "/suggestion/titles/t/The_Matrix.json".
        String searchKey = _title.replaceAll(" ", "_");
        if (StringUtils.isEmpty(_year)) {
            _url.setPath(
                    "/suggestion/" + searchKey.substring(0, 1).toLowerCase(Locale.ROOT) + "/" + searchKey + ".json");
        } else {
            _url.setPath("/suggestion/titles/" + searchKey.substring(0, 1).toLowerCase(Locale.ROOT) + "/" + searchKey + ".json");
        }
        _build.url(_url.build());
    }

    @Override
    public DataMap getData() throws IOException {
        // The request runs outside the try, so an IOException from execue() is thrown rather than
        // returned as a fail.
        String context = execue().body().string();
        try {
            JSONObject data = JSON.parseObject(context);
            JSONArray stuList = data.getJSONArray("d");
            if (stuList == null || stuList.size() < 1) {
                return DataMap.fail("not found video trailer source !");
            }

            // Each entry tries the title test and then the year test, so a year match alone
            // returns that entry's id even when its title differs.
            for (JSONObject titleObject : (Iterable<JSONObject>) (Iterable) stuList) {

                String title = titleObject.getString("l");
                String year = titleObject.getString("y");

                // Colons are stripped on both sides, so "Alien: Covenant" matches "Alien
                // Covenant".
                if (!StringUtils.isEmpty(title) && title.replaceAll(":", "")
                        .equals(_title.replaceAll(":", ""))) {
                    String videoId = titleObject.getString("id");
                    if (!StringUtils.isEmpty(videoId)) {
                        return DataMap.succ(videoId);
                    }
                }

                if (!StringUtils.isEmpty(year) && year.equals(_year)) {
                    String videoId = titleObject.getString("id");
                    if (!StringUtils.isEmpty(videoId)) {
                        return DataMap.succ(videoId);
                    }

                }
            }

            return DataMap.fail("not found video trailer source !");
        } catch (Throwable throwable) {
            return DataMap.fail("error parse Data : " + context);
        }
    }
}
