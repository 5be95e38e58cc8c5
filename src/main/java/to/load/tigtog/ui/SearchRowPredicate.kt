package to.load.tigtog.ui

import to.load.tigtog.bean.Movie

// Matches the search guidance row (type 12)
val SearchRowPredicate: (Movie) -> Boolean = { it: Movie -> it.itemType == 12 }
