/*
 * Fetches a title's video gallery page by id and collects the "data-video" attribute of the
 * ".video-modal" element inside each ".search-results li" into a list returned via DataMap.succ.
 * The host is not set here, so the inherited _url's host applies.
 */
package com.king.video.android.imdb;

import com.king.video.entity.DataMap;

import java.io.IOException;
import java.util.LinkedList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GetTrailerList extends IMDBBaseOperation {
    final String _videoId;

    public GetTrailerList(String videoID) {
        _videoId = videoID;
    }


    @Override
    public void generateContext() throws IOException {
        _url.setPath("/title/" + _videoId + "/videogallery/");
        _build.url(_url.build());
    }

    @Override
    public DataMap getData() throws IOException {

        String context = execue().body().string();

        try {
            LinkedList<String> videos = new LinkedList<>();

            Document document = Jsoup.parse(context);

            Elements videoModals = document.select(".search-results li");

            for (Element videoModal : videoModals) {
                // Elements.attr returns an empty string when no match has the attribute, so the
                // list can hold empty entries, one per list item.
                videos.add(videoModal.select(".video-modal").attr("data-video"));
            }

            return DataMap.succ(videos);

        } catch (Throwable throwable) {
            return DataMap.fail("error parse Data : " + context);
        }
    }
}
