package app.database.dao;

/**
 * Prepared statement that removes every search history row.
 */
public final class SearchHistoryClearStatement extends c2.s_2 {

    public SearchHistoryClearStatement(final c2.o_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "delete from search_history";
    }
}
