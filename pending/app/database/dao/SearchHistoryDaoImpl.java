package app.database.dao;

import com.common.database.AppDatabase;

import entity.SearchHistoryEntity;
import kf.u0_2;

/**
 * DAO for search history, wiring the statement adapters above to the database.
 */
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
    public final c2.o_2 __db;
    public final SearchHistoryInsertAdapter __insertionAdapterOfSearchHistoryEntity;
    public final SearchHistoryClearStatement __preparedStmtOfClear;

    public SearchHistoryDaoImpl(final AppDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfSearchHistoryEntity = new SearchHistoryInsertAdapter(db, 1);
        // The delete and update adapters are built but not kept.
        new SearchHistoryDeleteAdapter(db, 0);
        new SearchHistoryUpdateAdapter(db, 0);
        this.__preparedStmtOfClear = new SearchHistoryClearStatement(db);
    }

    @Override
    public final void clear() {
        // The same database call is made before any statement work, both here and in insert.
        this.__db.b();
        final g2.f_2 acquire = this.__preparedStmtOfClear.a();
        try {
            // Running the statement inside a transaction makes the clear commit as a single step.
            this.__db.c();
            try {
                acquire.o();
                this.__db.m();
            }
            finally {
                this.__db.j();
            }
        }
        finally {
            // The acquired statement is handed back even if the transaction throws.
            this.__preparedStmtOfClear.c(acquire);
        }
    }

    @Override
    public final u0_2 getAll() {
        // The query takes no bound arguments and returns the newest entries first.
        final c2.q_2 statement = c2.q_2.c(0, "select * from search_history order by update_time desc");
        // The observable result is tied to the search_history table and runs the same
        // SearchHistoryListCall each time.
        return c2.c_2.a(this.__db, new String[] { "search_history" }, new SearchHistoryListCall(this, statement));
    }

    @Override
    public final void insert(final Object o1) {
        final SearchHistoryEntity searchHistoryEntity = (SearchHistoryEntity) o1;
        this.__db.b();
        // The insert only commits through the m() call; if the adapter throws, j() still ends the
        // transaction, skipping m().
        this.__db.c();
        try {
            this.__insertionAdapterOfSearchHistoryEntity.f(searchHistoryEntity);
            this.__db.m();
        }
        finally {
            this.__db.j();
        }
    }
}
