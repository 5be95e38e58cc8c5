/*
 * Empty final class in the track selection package with no members.
 */
package androidx.media3.exoplayer.trackselection;

public final class h_2 {
}
