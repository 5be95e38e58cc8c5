package adapter

/** The subtitle list of the detail screen (its playSources): the MapItem row adapter of app.adapter. */
typealias PlaySourceAdapter = app.adapter.VideoMapAdapter
