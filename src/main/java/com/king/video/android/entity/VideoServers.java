package com.king.video.android.entity;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/** One server that plays an episode or a movie: its id and its title on the page. */
public class VideoServers {
    public String id;
    public String title;

    /** One entry for each server link of the page, in page order. */
    public static VideoServers[] parse(Elements elements) {
        VideoServers[] servers = new VideoServers[elements.size()];
        for (int i = 0; i < servers.length; i++) {
            Element e = elements.get(i);
            servers[i] = new VideoServers();
            servers[i].id = e.attr("data-id");
            servers[i].title = e.attr("title");
        }
        return servers;
    }
}
