/*
 * Turns one page of movies into the feed's display list by inserting placeholder Movie entries
 * that differ only by itemType: 6 for ads, 7 for section cards, 11 for the animation card. The
 * constructor flags choose one insertion mode, and showAd wins over sections. The animation step
 * then runs after whichever mode was used. Because the class is a function of (list, pageno), it
 * can be passed wherever such a lambda is expected. Placeholder ids come from the current time in
 * seconds, so placeholders built in the same second share an id.
 */
package app.repository

import to.load.tigtog.bean.Movie

/**
 * 处理Feed首页的列表，加入广告卡，刷新的情况下加入动画卡
 * 加载更多的情况下不加动画卡片
 * */
class FeedListTransformer(
    private val showAd: Boolean,
    private val showVipAd: Boolean,
    private val sections: Boolean,
    private val animator: Boolean
) : (List<Movie>?, Int) -> MutableList<Movie> {

    /**
     * A null list yields an empty list, which also skips the animation step.
     */
    override fun invoke(list: List<Movie>?, pageno: Int): MutableList<Movie> {
        var newList: MutableList<Movie> = when {
            null == list -> {
                arrayListOf()
            }
            showAd -> {
                when (list.size) {
                    // Example with 20 items: an ad goes in at index 10 and one is appended, giving
                    // 22 items. On page 1 with showVipAd, another ad goes in front, so ads sit at
                    // 0, 11 and 22.
                    20 -> { // 满单页
                        list.toMutableList().apply {
                            // type 6 插广告
                            add(10, Movie(id = (System.currentTimeMillis() / 1000).toInt()).apply { this.itemType = 6 })
                            add(Movie(id = (System.currentTimeMillis() / 1000).toInt()).apply { this.itemType = 6 })
                            if (showVipAd && pageno == 1) {
                                add(0, Movie(id = (System.currentTimeMillis() / 1000).toInt()).apply { this.itemType = 6 })
                            }
                        }
                    }
                    in 10..Int.MAX_VALUE -> { // 不是满单页，但至少10个
                        list.toMutableList().apply {
                            // type 6 插广告
                            add(10, Movie(id = (System.currentTimeMillis() / 1000).toInt()).apply { this.itemType = 6 })
                            if (showVipAd && pageno == 1) {
                                add(0, Movie(id = (System.currentTimeMillis() / 1000).toInt()).apply { this.itemType = 6 })
                            }
                        }
                    }
                    else -> {
                        when {
                            showVipAd && pageno == 1 -> {
                                list.toMutableList().apply {
                                    add(0, Movie(id = (System.currentTimeMillis() / 1000).toInt()).apply { this.itemType = 6 })
                                }
                            }
                            else -> {
                                list.toMutableList()
                            }

                        }
                    }
                }
            }
            // Example with 13 items: the loop builds [12, 6]. Inserting at the larger index first
            // keeps the smaller index pointing at the original position, so a card follows every 6
            // movies.
            sections -> {
                // 分区模式，在固定位置插入特殊卡片
                var dpos = list.size
                val secondAdSet = mutableListOf<Int>()
                var cursor = 6
                while (dpos >= 6) {
                    secondAdSet.add(0, cursor)
                    cursor += 6
                    dpos -= 6
                }
                if (secondAdSet.isEmpty()) {
                    list.toMutableList()
                } else {
                    list.toMutableList().apply {
                        for (d in secondAdSet) {
                            // type 7
                            add(d, Movie(id = (System.currentTimeMillis() / 1000).toInt()).apply { this.itemType = 7 })
                        }
                    }
                }
            }
            else -> {
                list.toMutableList()
            }
        }
        // Only on page 1. The first 3 items are scanned if the first is type 3, otherwise the
        // first 4. If any of them has a genre containing Animation (case-insensitive), a type 11
        // card is put in front.
        if (animator && pageno == 1 && newList.isNotEmpty()) {
            // 刷新才展示动画卡片
            val dx = if (newList[0].itemType == 3) {
                3
            } else {
                4
            }
            // coerceAtMost keeps subList within bounds for lists shorter than dx.
            val animation = newList.subList(0, dx.coerceAtMost(newList.size)).firstOrNull {
                it.genres.contains("Animation", true)
            }
            if (null != animation) {
                newList.add(0, Movie().apply { this.itemType = 11 })
            }
        }
        return newList
    }
}
