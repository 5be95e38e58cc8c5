/*
 * Reads one season item: its index from the input value, a comment identifier, and a title from
 * its label.
 */
package com.king.video.hdtoday.entity;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public class HDSeasonsInfo {
    public String title;
    public int index;
    public String identifier;

    public static HDSeasonsInfo getInstance(Element element){
        HDSeasonsInfo hdSeasonsInfo = new HDSeasonsInfo();
        Node input = element.selectFirst("input");
        String value = input.attr("value");
        // The value must be numeric or parseInt throws, and episode blocks' data-season is matched
        // against this index.
        hdSeasonsInfo.index  = Integer.parseInt(value);
        hdSeasonsInfo.identifier= input.attr("data-comment-identifier");
        Element label = element.selectFirst("label");
        // Without a label the title stays null.
        if(label != null){
            // 季 名称
            Element span = label.selectFirst("span");
            if(span != null){
               hdSeasonsInfo.title  = label.text() + span.text();
            }else {
               hdSeasonsInfo.title  = label.text();
            }
        }
        return hdSeasonsInfo;
    }


}
