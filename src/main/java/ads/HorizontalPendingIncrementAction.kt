package ads

/**
 * Run when a horizontal list ad load is issued: one more load is counted as in flight
 * (AdUtil.movieHorizontalPendingCount, which each loaded ad counts down).
 */
object HorizontalPendingIncrementAction : () -> Unit {
    override fun invoke() {
        AdUtil.movieHorizontalPendingCount++
    }
}
