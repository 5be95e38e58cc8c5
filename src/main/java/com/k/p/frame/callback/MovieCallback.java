/*
 * Adds nothing to Callback; the getPlaySource methods take this type.
 */
package com.k.p.frame.callback;

import androidx.annotation.Keep;

@Keep
public interface MovieCallback extends Callback {
}
