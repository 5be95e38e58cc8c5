package app.adapter

/** The home screen's drawer tab list; HomeFragment keeps its click listener. */
typealias ItemClickHolder = adapter.HomeAdapter
