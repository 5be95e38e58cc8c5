package ads

object HomeBannerPendingIncrementAction : () -> Unit {
    override fun invoke() {
        // Each call adds one to homeBannerPendingCount.
        AdUtil.homeBannerPendingCount++
    }
}
