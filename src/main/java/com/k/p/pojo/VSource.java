/*
 * A found source: its platform, a source map that keeps insertion order, and its subjects.
 */
package com.k.p.pojo;

import androidx.annotation.Keep;

import java.util.LinkedHashMap;

@Keep
public interface VSource {

    String platform();

    LinkedHashMap<String, String> source();

    SubjectInfo[] subject();

    @Override
    String toString();
}
