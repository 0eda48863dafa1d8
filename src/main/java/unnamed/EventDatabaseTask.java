/*
 * Runs one of two transaction bodies against the event store, chosen by mode. Mode 0 reads the
 * dropped-events table into a DroppedEventsReport. Any other mode purges events older than the
 * retention window: it first records each transport's purged count as MESSAGE_TOO_OLD drops, then
 * returns the number of deleted rows. Both paths end the transaction in finally, so an exception
 * skips setTransactionSuccessful and the work is rolled back.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventDatabaseTask implements TransactionBody {

    public final int mode;
    public final EventStoreDatabase database;

    public EventDatabaseTask(EventStoreDatabase database, int mode) {
        this.mode = mode;
        this.database = database;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        EventStoreDatabase database = this.database;
        switch (mode) {
            case 0:
                database.getClass();
                int defaultCount = DroppedEventsReport.defaultCount;
                // The emptied builder and the map go to the cursor callback, which turns the query
                // rows into the report.
                DiskCacheWrapper builder = new DiskCacheWrapper(2);
                builder.storage = null;
                builder.lock = new ArrayList();
                builder.store = null;
                builder.dependency = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase db = database.getDb();
                db.beginTransaction();
                try {
                    DroppedEventsReport report = (DroppedEventsReport) EventStoreDatabase.withCursor(db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new TaggedCallback(database, hashMap, builder, 8));
                    db.setTransactionSuccessful();
                    return report;
                } finally {
                    db.endTransaction();
                }
            default:
                // For example, a clock time of 1,000,000 and retention of 600,000 give a cutoff of
                // 400,000; events stamped below that are counted and then deleted.
                long cutoffTime = database.clock.getTime() - database.config.retentionMs;
                SQLiteDatabase db2 = database.getDb();
                db2.beginTransaction();
                int deletedRowCount;
                try {
                    String[] whereArgs = {String.valueOf(cutoffTime)};
                    // The counting runs before the delete, with the same arguments and inside the
                    // same transaction. That way the recorded drops cover exactly the rows that
                    // are removed.
                    Cursor cursor = db2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", whereArgs);
                    try {
                        while (cursor.moveToNext()) {
                            int eventCount = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            database.recordDropped(eventCount, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed even if recording a drop throws, before the delete
                        // runs.
                        cursor.close();
                    }
                    deletedRowCount = db2.delete("events", "timestamp_ms < ?", whereArgs);
                    db2.setTransactionSuccessful();
                } finally {
                    db2.endTransaction();
                }
                return deletedRowCount;
        }
    }
}
