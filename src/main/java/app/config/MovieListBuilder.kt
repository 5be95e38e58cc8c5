/*
 * Builds a sectioned genre list: a Movies header, the shown genres typed "Movie", a TV Shows
 * header, then the same genres typed "TV". For example, two shown genres give six entries.
 */
package app.config

import to.load.tigtog.bean.GenreBean

internal class MovieListBuilder(private val owner: AppViewModel) : Function1<List<GenreBean>, List<GenreBean>> {
    override fun invoke(items: List<GenreBean>): List<GenreBean> {
        // Only genres with show == 1 count; if none remain, the result is an empty list without
        // headers.
        val filtered = items.filter { it.show == 1 }.ifEmpty { null }
        return if (filtered != null) {
            val result = ArrayList<GenreBean>()
            val translations = owner.userInfoState.d()
            result.add(GenreBean(id = -1, name = translations.c_movies, itemType = 2, groupIndex = 0))
            val mapped = ArrayList<GenreBean>(filtered.size)
            for (item in filtered) {
                // Copies each genre, so the later in-place "TV" change does not reach the movie
                // entries.
                mapped.add(item.copy(type = "Movie"))
            }
            result.addAll(mapped)
            result.add(GenreBean(id = -2, name = translations.c_tv_shows, itemType = 2, groupIndex = 1))
            val tvShows = ArrayList<GenreBean>(filtered.size)
            for (item in filtered) {
                // Changes the input objects themselves.
                item.type = "TV"
                tvShows.add(item)
            }
            result.addAll(tvShows)
            result
        } else {
            ArrayList()
        }
    }
}
