/*
 * Contract for turning a regex match or a jsoup selection into parsed objects.
 */
package com.king.video.entity;

import java.util.regex.Matcher;

import org.jsoup.select.Elements;

public interface Entity {
    Object parse(Matcher matcher);
    Object parse(Elements elements);
}
