package app.image

import app.base.App
import coil.Coil
import coil.ImageLoader

/** The app's Coil image loader, for code that loads a picture itself (execute/enqueue). */
object ImageEngine {
    val shared: ImageLoader get() = Coil.imageLoader(App.getInstance())
}
