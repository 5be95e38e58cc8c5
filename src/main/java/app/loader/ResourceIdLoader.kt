/*
 * Builds an android.resource URI for a resource id, always under this app's own package name,
 * returning null when the id is unknown to the app's resources.
 */
package app.loader

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import coil.request.Options

/**
 * Converts resource ids into android.resource [Uri]s
 */
class ResourceIdLoader : ModelLoader<Int, Uri> {
    override fun load(model: Int, options: Options): Uri? {
        val context = options.context
        val resourceId = model
        val resources: Resources = context.resources
        try {
            // The entry name is looked up only to prove the id exists.
            resources.getResourceEntryName(resourceId) ?: return null
        } catch (e: Resources.NotFoundException) {
            return null
        }
        return Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + context.packageName + "/" + resourceId
        )
    }


}
