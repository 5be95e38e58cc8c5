/*
 * Parses one listing page. Elements with class flw-item become SearchRelation entries, and the
 * page-item links set the previous, next and last page numbers. The parse(Matcher) overload
 * returns null.
 */
package com.king.video.entity;

import java.util.regex.Matcher;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class PageVideo implements Entity{
    public int upPage;
    public int nextPage;
    public int totalPage;
    public SearchRelation[] videos;

    /**
     * -1 marks a page number that the markup did not provide.
     */
    public PageVideo() {
        this.upPage=-1;
        this.nextPage=-1;
        this.totalPage=-1;
    }

    @Override
    public Object parse(Matcher matcher) {
        return null;
    }

    @Override
    public PageVideo parse(Elements elements) {
        Elements flw_item = elements.select(".flw-item");
        videos=(SearchRelation[]) new SearchRelation().parse(flw_item);
        Elements page_item = elements.select(".page-item");
        for (Element item:page_item) {
            Elements a = item.select("a");
            String mark=a.attr("title");
            // The page number is the text after the last '=' in the link, e.g. "...?page=3" gives
            // 3. A tail that is not an integer makes parseInt throw, and the loop does not catch
            // it.
            String[] split=a.attr("href").split("=");
            if(mark.equals("Next")){
                nextPage=Integer.parseInt(split[split.length-1]);
            }else if(mark.equals("Previous")){
                upPage=Integer.parseInt(split[split.length-1]);
            }else if(mark.equals("Last")){
                totalPage=Integer.parseInt(split[split.length-1]);
            }
        }
        return this;
    }
}
