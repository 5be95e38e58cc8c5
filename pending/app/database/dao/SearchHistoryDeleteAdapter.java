package app.database.dao;

import entity.SearchHistoryEntity;

/**
 * Deletes the search_history row whose name matches the entity's name.
 */
public final class SearchHistoryDeleteAdapter extends c2.f_2 {

    public SearchHistoryDeleteAdapter(final c2.o_2 db, final int i) {
        super(db, i);
    }

    @Override
    public final String b() {
        return "DELETE FROM `search_history` WHERE `name` = ?";
    }

    @Override
    public final void d(final g2.f_2 stmt, final Object o) {
        // Only the name is bound, since it is the only placeholder in the SQL.
        stmt.X(1, ((SearchHistoryEntity) o).name);
    }
}
