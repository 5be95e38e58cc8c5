/*
 * Ranked ad tiers, each with an exact flag. VALUES lists the named constants among unnamed tiers
 * in rising rank, with rank 10 appearing twice.
 */
package app.ads.type;

final public class Tier {
    public final static Tier NONE = new Tier(0, false);
    public final static Tier BANNER = new Tier(2, false);
    public final static Tier INTERSTITIAL = new Tier(4, false);
    public final static Tier REWARDED = new Tier(6, false);
    public final static Tier NATIVE = new Tier(9, true);
    public final static Tier[] VALUES = {
            NONE,
            new Tier(1, true),
            BANNER, new Tier(3, true),
            INTERSTITIAL, new Tier(5, true),
            REWARDED, new Tier(7, true),
            new Tier(8, false), NATIVE,
            new Tier(10, false), new Tier(10, true),
    };

    public final int rank;
    public final boolean exact;

    public Tier(int rank, boolean exact) {
        this.rank = rank;
        this.exact = exact;
    }

    public final boolean covers(Tier tier) {
        int vRank = tier.rank;
        // A tier covers any tier of higher rank, and a tier of equal rank only when it is not
        // exact or is NATIVE. For example, BANNER (2) covers ranks 2 and 4, but new Tier(3, true)
        // does not cover another rank-3 tier.
        return (this.rank < vRank) || (!this.exact || this == NATIVE) && (this.rank == vRank);
    }
}
