package media.fetch;

import app.model2.ParsedSource;
import app.model2.SingleUrlVideoSource;
import typetoken.TypeToken;

/**
 * Same type as SourceListTypeToken. HttpRequestTask uses it when the count is absent or below 1.
 */
public final class SourceTypeToken extends TypeToken<ParsedSource<SingleUrlVideoSource>> {
    public SourceTypeToken() {
    }
}
