/*
 * Wraps a list of e_2 features; equality, hash code and text are derived from that list alone, so
 * instances with equal lists are interchangeable as keys.
 */
package androidx.window.layout

import collections.CollectionUtils2

/**窗口布局信息，持有[e_2]列表[a]*/
class b0_2(@JvmField val a: List<e_2>) {
    /**对[a]重写equals的[b0_2]*/
    override fun equals(other: Any?) = when{
        this===other -> true
        (other == null) || (this::class.java != other::class.java) -> false
        else ->{
            (a == (other as b0_2).a)
        }
    }

    /**对[a]重写hashCode的[b0_2]*/
    override fun hashCode() = a.hashCode()

    /**对[a]重写toString的[b0_2]*/
    override fun toString() = CollectionUtils2.join(a, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", null, 56)
}
