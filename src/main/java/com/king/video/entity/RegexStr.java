/*
 * Holds one regex that matches a search-suggestion anchor laid out exactly as in the sample markup
 * above it, line breaks and indentation included; SearchRelation.parse(Matcher) reads its groups.
 */
package com.king.video.entity;

/**
 * Groups in order are the link path, poster image, title attribute, heading text, year, duration
 * and type. The whitespace between tags is literal, so any change in the page's indentation or
 * line endings stops every match. Without DOTALL, no lazy group can span a line.
 */
public class RegexStr {

    /**
     * <a href="/movie/watch-its-what-inside-2008-hd-129374" class="nav-item">
     *         <div class="film-poster"><img src="https://img.hdtodayz.to/xxrz/250x400/258/cf/19/cf199c45bef463dbeaf010f2021bf19f.jpg"
     *                                       class="film-poster-img"
     *                                       title="It's What's Inside (2008) HD"></div>
     *         <div class="srp-detail">
     *             <h3 class="film-name">It's What's Inside (2008) HD</h3>
     *             <div class="film-infor">
     *                 
     *                     <span>2008</span>
     *                     <i class="dot"></i>
     *                     <span>99m</span>
     *                 
     *                 <i class="dot"></i>
     *                 <span>Movie</span>
     *             </div>
     *         </div>
     *         <div class="clearfix"></div>
     *     </a>
     */
    public static String SEARCH_RELATION ="<a href=\"(.*?)\" class=\"nav-item\">\n" +
            "        <div class=\"film-poster\"><img src=\"(.*?)\"\n" +
            "                                      class=\"film-poster-img\"\n" +
            "                                      title=\"(.*?)\"></div>\n" +
            "        <div class=\"srp-detail\">\n" +
            "            <h3 class=\"film-name\">(.*?)</h3>\n" +
            "            <div class=\"film-infor\">\n" +
            "                \n" +
            "                    <span>(.*?)</span>\n" +
            "                    <i class=\"dot\"></i>\n" +
            "                    <span>(.*?)</span>\n" +
            "                \n" +
            "                <i class=\"dot\"></i>\n" +
            "                <span>(.*?)</span>\n" +
            "            </div>\n" +
            "        </div>\n" +
            "        <div class=\"clearfix\"></div>\n" +
            "    </a>";
}
