/*
 * Reads a server's numeric id from data-id and its name from the text of its first div.
 */
package com.king.video.hdtoday.entity;

import org.jsoup.nodes.Element;

public class HdServer {

    public int id;
    public String name;

    public static HdServer getInstance(Element element){
        HdServer hdServer = new HdServer();
        String attr = element.attr("data-id");
        // A missing or non-numeric data-id makes parseInt throw.
        int id = Integer.parseInt(attr);
        hdServer.id = id;
        Element div = element.selectFirst("div");
        hdServer.name = div.text();
        return hdServer;
    }
}
