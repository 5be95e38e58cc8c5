package ads

// 过滤仍挂在布局树里的 view：只保留还没有 parent 的广告 view。
object OrphanViewFilterB : (NativeAdBean) -> Boolean {
    override fun invoke(w: NativeAdBean): Boolean {
        val parent = w.view.parent
        return parent == null
    }
}
