/*
 * Holds one video's listing and detail fields and fills them from markup in three ways.
 * parse(Matcher) builds an array from every match of the suggestion regex, and parse(Elements)
 * builds one from listing cards. Both create fresh objects and leave the receiver untouched.
 * parseOther instead fills detail fields on an existing instance from its page and returns this.
 */
package com.king.video.entity;

import com.king.video.android.entity.TVSeasons;
import com.king.video.android.entity.VideoEpisodes;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SearchRelation implements Entity{
    public String path;
    public String picture;
    public String title;
    public String year;
    public String duration;
    public String type;
    public String tag;
    public double imdb;
    public String description;
    public String[] genre;
    public String[] producation;
    public TVSeasons[] seasons;
    public VideoEpisodes[][] episodes;
    public String[] casts;

    public long videoId;
    public long video_sy_id;
    public String country;
    public String country_full_name;

    @Override
    public SearchRelation[] parse(Matcher matcher){
        List<SearchRelation> temp=new LinkedList<>();
        while (matcher.find()){
            SearchRelation relevantItems=new SearchRelation();
            relevantItems.path=matcher.group(1);
            relevantItems.picture=matcher.group(2);
            relevantItems.title=matcher.group(3);
            relevantItems.year=matcher.group(5);
            relevantItems.duration=matcher.group(6);
            relevantItems.type=matcher.group(7);
            temp.add(relevantItems);
        }
        return temp.toArray(new SearchRelation[0]);
    }

    @Override
    public SearchRelation[] parse(Elements elements) {
        List<SearchRelation> temp=new LinkedList<>();
        for (Element e:elements){
            SearchRelation relevantItems=new SearchRelation();
            relevantItems.path=e.select(".film-poster a").attr("href");
            String[] split = relevantItems.path.split("-");
            // The id is the text after the last hyphen of the path, e.g.
            // "/movie/watch-its-what-inside-2008-hd-129374" gives 129374. A path without a numeric
            // tail makes parseLong throw, which aborts the whole list.
            relevantItems.videoId=Long.parseLong(split[split.length-1]);
            relevantItems.picture=e.select("img").attr("data-src");
            relevantItems.title=e.select("h2").text();
            // Joins the text of the first and third spans of the info block with a space. When
            // both spans are missing the result is a single space.
            relevantItems.duration=e.select(".fd-infor span:first-child").text()+" "+e.select(".fd-infor span:nth-child(3)").text();
            relevantItems.type=e.select(".fd-infor .fdi-type").text();
            relevantItems.tag=e.select(".film-poster-quality").text();
            temp.add(relevantItems);
        }
        return temp.toArray(new SearchRelation[0]);
    }

    public SearchRelation parseOther(Elements document){
        String select = document.select(".btn-imdb").text();
        // Expects text such as "IMDB: 7.5". If there is no ": ", the rating is treated as
        // "N/A". "N/A" is stored as 0.
        String[] imdbArr = select.split(": ",2);
        String imdb=imdbArr.length>1?imdbArr[1].trim():"N/A";
        // Any text after ": " other than "N/A" that is not a number makes parseDouble throw.
        this.imdb=Double.parseDouble(imdb.equals("N/A")?"0":imdb);
        this.description=document.select(".description").text();
        Elements elementsArr = document.select(".elements").select(".row-line");
        // Each row is matched by its trimmed bold label, and rows with other labels are ignored. A
        // repeated label overwrites the earlier value.
        for (Element e: elementsArr) {
            String key = e.select("span strong").text();
            if(key.trim().equals("Casts:")){
                Elements a = e.select("a");
                casts=new String[a.size()];
                for (int i=0;i<casts.length;++i){
                    casts[i]=a.get(i).attr("title");
                }
            }else if(key.trim().equals("Genre:")){
                Elements b = e.select("a");
                genre=new String[b.size()];
                for (int i=0;i<genre.length;++i){
                    genre[i]=b.get(i).attr("title");
                }
            }else if(key.trim().equals("Released:")){
                // Keeps the text after the first colon, e.g. "Released: 2008-01-01" gives
                // "2008-01-01". It replaces any year set earlier; a row with no colon throws an
                // index error.
                year=e.text().split(":",2)[1].trim();
            }else if(key.trim().equals("Production:")){
                Elements c = e.select("a");
                producation=new String[c.size()];
                for (int i=0;i<producation.length;++i){
                    producation[i]=c.get(i).attr("title");
                }
            }else if(key.trim().equals("Country:")){
                Elements c = e.select("a");
                String href = c.attr("href");
                String[] split = href.split("/");
                // The country code is the last path segment of the link, e.g. ".../country/US"
                // gives "US". With several links, attr reads the first one that has the attribute.
                country=split[split.length-1];
                country_full_name=c.attr("title");
            }
        }
        return this;
    }


}
