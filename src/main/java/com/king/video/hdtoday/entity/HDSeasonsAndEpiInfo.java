/*
 * Parses a page into its server list and an ordered map from season to episodes. Seasons are
 * inserted first with null lists to fix their order. Each season is then matched to the .episodes
 * block whose data-season equals its index, e.g. index 2 takes data-season="2".
 */
package com.king.video.hdtoday.entity;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Set;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HDSeasonsAndEpiInfo {
    /**
     * 服务器列表
     */
    public LinkedList<HdServer> servers = new LinkedList<>();
    /**
     * 季 & 剧集列表
     */
    public LinkedHashMap<HDSeasonsInfo,LinkedList<HDEpisodesInfo>> playInfos = new LinkedHashMap<>();

    public static HDSeasonsAndEpiInfo getInstance(String html){
        HDSeasonsAndEpiInfo hdSeasonsAndEpiInfo = new HDSeasonsAndEpiInfo();
        Element parse = Jsoup.parse(html);
        // #servers

        Elements select = parse.select("#servers").select(".server");
        for (int i =0;i<select.size();i++){
            hdSeasonsAndEpiInfo.servers.add(HdServer.getInstance(select.get(i)));
        }
        Elements seasons = parse.select(".groups").select("#seasons").select(".dropdown-menu").select("li");
        for (int i =0;i<seasons.size();i++){
            HDSeasonsInfo seasons1 = HDSeasonsInfo.getInstance(seasons.get(i));
            // The null placeholder keeps page order, and a season with no matching block stays
            // mapped to null.
            hdSeasonsAndEpiInfo.playInfos.put(seasons1,null);
        }
        Set<HDSeasonsInfo> hdSeasonsInfos = hdSeasonsAndEpiInfo.playInfos.keySet();
        // Only the values of existing keys change inside this loop, so the keySet iteration is not
        // disturbed.
        for (HDSeasonsInfo hdSeasonsInfo : hdSeasonsInfos){
            Elements episodes = parse.select(".episodes");
            for (int i =0;i<episodes.size();i++){
                // data-season must be an integer or parseInt throws. If two blocks share an index,
                // the later block's list replaces the earlier one.
                int index = Integer.parseInt(episodes.get(i).attr("data-season"));
                if(hdSeasonsInfo.index == index){
                    Elements episode = episodes.get(i).select(".episode");
                    LinkedList<HDEpisodesInfo> hdEpisodesInfos = new LinkedList<>();
                    for (int j=0;j<episode.size();j++){
                        HDEpisodesInfo hdEpisodesInfo = HDEpisodesInfo.getInstance(episode.get(j));
                        hdEpisodesInfos.add(hdEpisodesInfo);
                    }
                    hdSeasonsAndEpiInfo.playInfos.put(hdSeasonsInfo,hdEpisodesInfos);
                }
            }
        }
        return hdSeasonsAndEpiInfo;
    }
}
