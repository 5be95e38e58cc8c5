package app.proxy

/** The short-video feed's preload cache, under the name the feed screen uses. */
typealias ProxyCache = preload.PreloadManager
