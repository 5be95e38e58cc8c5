/*
 * Ranked variants with enabled and preferred flags. VALUES lists ranks 0 to 4 in order. The
 * unnamed rank-1 entry is the only preferred one, and DISABLED is the only one not enabled.
 */
package app.ads.type;

final public class Variant {
    public final static Variant DEFAULT = new Variant(0, true, false);
    public final static Variant DISABLED = new Variant(2, false, false);
    public final static Variant OPTIONAL = new Variant(3, true, false);
    public final static Variant FORCED = new Variant(4, true, false);
    public final static Variant[] VALUES = {DEFAULT, new Variant(1, true, true), DISABLED, OPTIONAL, FORCED};

    public final int rank;
    public final boolean enabled;
    public final boolean preferred;

    public Variant(int rank, boolean enabled, boolean preferred) {
        this.rank = rank;
        this.enabled = enabled;
        this.preferred = preferred;
    }
}
