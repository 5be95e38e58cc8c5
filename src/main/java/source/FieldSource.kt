package source

/** A model that carries its data itself: app.loader.FieldLoader hands on [value] as the data to load. */
class FieldSource(val value: Any?)
