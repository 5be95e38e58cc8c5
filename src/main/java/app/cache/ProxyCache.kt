package app.cache

/** The short-video feed's preload cache, under the name the page task uses. */
typealias ProxyCache = preload.PreloadManager
