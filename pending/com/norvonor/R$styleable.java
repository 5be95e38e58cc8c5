/*
 * Lists the five cpv attribute ids in R$attr order and gives their array indexes; for example,
 * CircularProgressView[2] is 2130969029, equal to cpvProgress.
 */
package com.norvonor;

public final class R$styleable {
    public static int[] CircularProgressView = {2130969027, 2130969028, 2130969029, 2130969030, 2130969031};

    public static int CircularProgressView_cpvBackColor = 0;

    public static int CircularProgressView_cpvBackWidth = 1;

    public static int CircularProgressView_cpvProgress = 2;

    public static int CircularProgressView_cpvProgressColor = 3;

    public static int CircularProgressView_cpvProgressWidth = 4;

    private R$styleable() {
    }
}
