package ads

object HomeBannerPendingIncrementAction : () -> Unit {
    override fun invoke() {
        // Each call adds one to homeBannerPending.
        AdUtil.homeBannerPending++
    }
}
