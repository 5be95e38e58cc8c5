package app.database.dao;

import entity.SearchHistoryEntity;

/**
 * Update adapter; OR ABORT stops the statement when it hits a constraint conflict.
 */
public final class SearchHistoryUpdateAdapter extends c2.f_2 {

    public SearchHistoryUpdateAdapter(final c2.o_2 db, final int i) {
        super(db, i);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `search_history` SET `name` = ?,`update_time` = ? WHERE `name` = ?";
    }

    @Override
    public final void d(final g2.f_2 stmt, final Object o) {
        // The name is bound twice: as the new value at 1 and as the WHERE key at 3, so the row
        // keeps its name.
        final SearchHistoryEntity searchHistoryEntity = (SearchHistoryEntity) o;
        stmt.X(1, searchHistoryEntity.name);
        stmt.f0(2, searchHistoryEntity.updateTime);
        stmt.X(3, searchHistoryEntity.name);
    }
}
