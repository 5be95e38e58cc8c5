/*
 * Supplies ParsedSource<MapVideoSource> as a generic type for Gson through the inherited type
 * field.
 */
package media.fetch;

import app.model2.MapVideoSource;
import app.model2.ParsedSource;
import typetoken.TypeToken;

public final class SourceInfoListTypeToken extends TypeToken<ParsedSource<MapVideoSource>> {
    public SourceInfoListTypeToken() {
    }
}
