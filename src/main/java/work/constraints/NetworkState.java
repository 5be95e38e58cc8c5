/*
 * Value object for four network flags, with field-by-field equality, a hash that packs each flag
 * into its own hex digit, and a readable toString.
 */
package work.constraints;

public final class NetworkState {
    public boolean connected;
    public boolean validated;
    public boolean metered;
    public boolean notRoaming;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkState)) {
            return false;
        }
        NetworkState other = (NetworkState) o;
        boolean otherConnected = other.connected;
        if (this.connected != otherConnected
                || this.validated != other.validated
                || this.metered != other.metered
                || this.notRoaming != other.notRoaming) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag adds its own power of 16, so equal states hash equally and distinct
        // combinations hash differently; for example, connected and metered give 1 + 256 = 257.
        int result = connected ? 1 : 0;

        if (validated) {
            result += 16;
        }
        if (metered) {
            result += 256;
        }
        if (notRoaming) {
            result += 4096;
        }
        return result;
    }

    @Override
    public final String toString() {
        // The %b conversions print each flag as true or false.
        return String.format(
                "[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]",
                this.connected, validated, metered, notRoaming);
    }
}
