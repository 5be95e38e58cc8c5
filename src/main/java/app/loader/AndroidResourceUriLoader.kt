/*
 * Turns an android.resource URI that names a resource by type and name into one that names it by
 * numeric id, looking the id up in the target package's Resources; any other URI shape yields
 * null.
 */
package app.loader

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import coil.request.Options

class AndroidResourceUriLoader : ModelLoader<Uri, Uri> {
    override fun load(model: Uri, options: Options): Uri? {
        return if (model.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val packageName: String? = model.getAuthority()
            if (packageName != null && !packageName.isBlank() && (model.getPathSegments().size == 2)) {
                val packageName: String = model.authority ?: ""
                val res: Resources =
                    options.context.packageManager.getResourcesForApplication(packageName)
                val id = res.getIdentifier(
                    model.pathSegments[1], model.pathSegments[0],
                    packageName
                )
                // getIdentifier returns 0 when nothing matches, so an unknown name fails loudly
                // instead of returning null.
                if (id == 0) throw IllegalStateException("Invalid android.resource URI: $model")
                Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + id)
            } else null
        } else null
    }

}
