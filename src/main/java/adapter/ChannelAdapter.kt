package adapter

/** The live channel list of the detail screen: the channel row adapter of app.adapter. */
typealias ChannelAdapter = app.adapter.ChannelItemSource
