/*
 * Predicate that accepts a NativeAdBean only when its view has no parent.
 */
package ads

object OrphanViewFilterA : (NativeAdBean) -> Boolean {
    override fun invoke(w: NativeAdBean): Boolean = w.view.parent == null
}
