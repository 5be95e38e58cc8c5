package app.database.dao;

import entity.SearchHistoryEntity;

/**
 * Insert adapter for search_history; OR REPLACE makes a row that conflicts with an existing one
 * overwrite it instead of failing.
 */
public final class SearchHistoryInsertAdapter extends c2.f_2 {

    public SearchHistoryInsertAdapter(final c2.o_2 db, final int i) {
        super(db, i);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `search_history` (`name`,`update_time`) VALUES (?,?)";
    }

    @Override
    public final void d(final g2.f_2 stmt, final Object o) {
        final SearchHistoryEntity searchHistoryEntity = (SearchHistoryEntity) o;
        stmt.X(1, searchHistoryEntity.name);
        stmt.f0(2, searchHistoryEntity.updateTime);
    }
}
