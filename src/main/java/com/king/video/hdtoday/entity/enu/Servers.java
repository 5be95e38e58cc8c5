/*
 * Lists the four streaming servers, each with a number used as its key in episode data-ep JSON.
 */
package com.king.video.hdtoday.entity.enu;

public enum  Servers {
        Vidstream(41),
        MyCloud(28),
        VideoVard(43),
        Streamtape(40);
        final int value;

        Servers(int value) {
            this.value = value;
        }
        public int getValue(){
            return this.value;
        }

}
