/*
 * Turns one episode element into an episode entry. Its first anchor gives an alternate title from
 * data-kname, a title joined from its span texts, and a data-ep JSON object holding one token per
 * streaming server.
 */
package com.king.video.hdtoday.entity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.king.video.hdtoday.entity.enu.Servers;

import java.util.LinkedHashMap;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import app.common.StringUtils;

public class HDEpisodesInfo {

    /**
     * 系列 标题 例如 : 儿童游戏
     */
    public String title;
    /**
     * 系列 英文标题 例如 playthings
     */
    public String otherTitle;

    /**
     * 存储 token  分别对应 各个 server
     */
    public LinkedHashMap<Servers,String> serversToken = new LinkedHashMap<>();

    public static HDEpisodesInfo getInstance(Element element){
        HDEpisodesInfo episodesInfo = new HDEpisodesInfo();
        Element a = element.selectFirst("a");
        episodesInfo.otherTitle = a.attr("data-kname");
        Elements s = a.select("span");
        for (int i=0;i<s.size();i++){
            String text = s.get(i).text();
            if (StringUtils.isEmpty(text) && "null".equals(text)){
                continue;
            }
            // The first span sets the title and later ones are appended with no separator, e.g.
            // "Episode 1" and ": Pilot" give "Episode 1: Pilot".
            if(StringUtils.isEmpty(episodesInfo.title)){
                episodesInfo.title = s.get(i).text();
            }else {
                episodesInfo.title = episodesInfo.title + s.get(i).text();
            }
        }
        // data-ep must hold a JSON object or the cast fails, and a key missing from it maps that
        // server to null.
        JSONObject jsonObject = (JSONObject) JSON.parse(a.attr("data-ep"));
        // Keys are the enum values as strings, so Vidstream reads "41". Entries are inserted in an
        // order that differs from the enum's declaration order.
        episodesInfo.serversToken.put(Servers.Vidstream,jsonObject.getString(""+ Servers.Vidstream.getValue()));
        episodesInfo.serversToken.put(Servers.MyCloud,jsonObject.getString(""+ Servers.MyCloud.getValue()));
        episodesInfo.serversToken.put(Servers.Streamtape,jsonObject.getString(""+ Servers.Streamtape.getValue()));
        episodesInfo.serversToken.put(Servers.VideoVard,jsonObject.getString(""+ Servers.VideoVard.getValue()));
        return episodesInfo;
    }
}
