/*
 * Describes a display feature with an orientation, a separating flag, and name-wrapping types for
 * fold state and orientation.
 */
package androidx.window.layout

interface j_2 : DisplayFeature {
    /** 折叠状态，用于具体判定状态，现在有两个 */
    class b_2(@JvmField val a: String) {

        /**
         * equals is not overridden, so compare against these constants by reference, not against a
         * new instance with the same name.
         */
        companion object {
            /** [b] 代表 完全摊开状态 */
            @JvmField
            val b = b_2("FLAT")

            /** [c] 代表 半折状态 */
            @JvmField
            val c = b_2("HALF_OPENED")
        }

        override fun toString(): String = a
    }

    /** 折叠方向，目前包含垂直水平两种 */
    class a_2(@JvmField val a: String) {

        companion object {
            @JvmField
            val b = a_2("VERTICAL")

            @JvmField
            val c = a_2("HORIZONTAL")
        }

        override fun toString(): String {
            return a
        }
    }

    val orientation: a_2

    /** 该特征是否将窗口分隔开 */
    fun b(): Boolean
}
