/*
 * Empty class used as the type of a subtitle's region field.
 */
package com.king.video.model;

public class Region {


}
