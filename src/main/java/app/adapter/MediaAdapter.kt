package app.adapter

import adapter.SubmitHandler

/**
 * The feedback thread's message list adapter, as some callers name it: SubmitHandler, whose
 * (url, isImage) handler receives a media row's tap.
 */
typealias MediaAdapter = SubmitHandler

/** The same message list adapter, under the name other callers give it. */
typealias FeedAdapter = SubmitHandler

/** The same message list adapter, under the name MixedClickListener gives it. */
typealias TagAdapter = SubmitHandler
