/*
 * A SQLite cursor factory that hands each new query, wrapped in FrameworkSQLiteProgram, to the
 * SupportSQLiteQuery's bindTo and then builds a plain SQLiteCursor over it.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import java.util.Objects;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportSQLiteQuery listener;

    public QueryCursorFactory(SupportSQLiteQuery query) {
        this.listener = query;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        // requireNonNull fails before any cursor exists if the query is null. bindTo runs first,
        // so its effect on the query is in place when the cursor is built.
        this.listener.bindTo(new FrameworkSQLiteProgram(Objects.requireNonNull(sQLiteQuery)));
        return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
    }
}
