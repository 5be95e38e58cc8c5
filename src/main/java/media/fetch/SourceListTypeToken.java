/*
 * Supplies ParsedSource<SingleUrlVideoSource> as a generic type for Gson through the inherited
 * type field.
 */
package media.fetch;

import app.model2.ParsedSource;
import app.model2.SingleUrlVideoSource;
import typetoken.TypeToken;

public final class SourceListTypeToken extends TypeToken<ParsedSource<SingleUrlVideoSource>> {
    public SourceListTypeToken() {
    }
}
