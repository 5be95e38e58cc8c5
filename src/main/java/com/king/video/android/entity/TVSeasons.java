package com.king.video.android.entity;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/** One season of a TV show: its id (the one GetEpisodes takes) and its title. */
public class TVSeasons {
    public String id;
    public String title;

    /** One entry for each season item of the page, in page order. */
    public static TVSeasons[] parse(Elements elements) {
        TVSeasons[] seasons = new TVSeasons[elements.size()];
        for (int i = 0; i < seasons.length; i++) {
            Element e = elements.get(i);
            seasons[i] = new TVSeasons();
            seasons[i].id = e.attr("data-id");
            seasons[i].title = e.text();
        }
        return seasons;
    }
}
