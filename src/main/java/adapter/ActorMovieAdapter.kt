package adapter

/** The paged list of an actor's movies on the detail screen: the paged movie list adapter. */
typealias ActorMovieAdapter = app.adapter.MovieListAdapter
