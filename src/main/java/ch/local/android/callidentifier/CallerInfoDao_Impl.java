/*
 * Implements CallerInfoDao over a RoomDatabase with raw SQL instead of generated code. Every
 * change goes through write, which runs one statement per argument row inside a single
 * transaction. Every read goes through query, which maps each cursor row by column position into a
 * CallerInfoEntity. Both depend on the column order in COLUMNS.
 */
package ch.local.android.callidentifier;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import ch.local.android.callidentifier.entity.CallerInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The CallerInfoDao of AppDatabase: the table caller_info_lookup through plain SQL, every value
 * bound as a parameter. A row whose action is not "A" (active) is inactive.
 */
public final class CallerInfoDao_Impl implements CallerInfoDao {
    /**
     * Shared by the insert placeholders and the index-based reads in query; changing the order
     * here means changing both.
     */
    private static final String COLUMNS = "number, name, category, address, emoji, type, action";

    private final RoomDatabase db;

    public CallerInfoDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public void insert(List<? extends CallerInfoEntity> callerInfos) {
        List<Object[]> rows = new ArrayList<>();
        for (CallerInfoEntity c : callerInfos) {
            rows.add(new Object[] {c.getNumber(), c.getName(), c.getCategory(), c.getAddress(), c.getEmoji(), c.getType(), c.getAction()});
        }
        // A row that conflicts on a unique key is replaced instead of failing the whole batch; an
        // empty input list commits an empty transaction.
        write("INSERT OR REPLACE INTO caller_info_lookup (" + COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?)", rows);
    }

    @Override
    public void delete(List<? extends CallerInfoEntity> callerInfos) {
        List<Object[]> rows = new ArrayList<>();
        for (CallerInfoEntity c : callerInfos) {
            rows.add(new Object[] {c.getNumber()});
        }
        // Matches on the number alone; the entity's other fields are ignored.
        write("DELETE FROM caller_info_lookup WHERE number = ?", rows);
    }

    @Override
    public void deleteAll() {
        // One empty argument row makes write run the statement exactly once; an empty list would
        // run nothing.
        write("DELETE FROM caller_info_lookup", List.<Object[]>of(new Object[0]));
    }

    @Override
    public void deleteInactive() {
        // IS NOT, unlike !=, is true for a NULL action, so rows without an action are deleted as
        // well.
        write("DELETE FROM caller_info_lookup WHERE action IS NOT ?", List.<Object[]>of(new Object[] {"A"}));
    }

    @Override
    public CallerInfoEntity get(long id) {
        List<CallerInfoEntity> found = query("SELECT " + COLUMNS + " FROM caller_info_lookup WHERE number = ?", id);
        // When several rows share a number, only the first one returned is used.
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public List<CallerInfoEntity> getAll() {
        return query("SELECT " + COLUMNS + " FROM caller_info_lookup ORDER BY number");
    }

    /** The row whose number ends as the pattern says; lookups pass "%" and the national digits. */
    @Override
    public CallerInfoEntity getNumberWithoutCountryCode(String number) {
        // The integer number is compared as text, so the pattern "%441234567" matches a stored
        // 41441234567; LIMIT 1 returns one match of possibly several.
        List<CallerInfoEntity> found = query("SELECT " + COLUMNS + " FROM caller_info_lookup WHERE number LIKE ? LIMIT 1", number);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Runs the statement once per row of arguments, all in one transaction. */
    private void write(String sql, List<Object[]> rows) {
        // Any failing statement throws before setTransactionSuccessful, so endTransaction rolls
        // back every row of the batch.
        db.beginTransaction();
        try {
            for (Object[] args : rows) {
                db.getOpenHelper().getWritableDatabase().execSQL(sql, args);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private List<CallerInfoEntity> query(String sql, Object... args) {
        List<CallerInfoEntity> rows = new ArrayList<>();
        // try-with-resources closes the cursor even when reading throws.
        try (Cursor cursor = db.query(sql, args)) {
            while (cursor.moveToNext()) {
                CallerInfoEntity row = new CallerInfoEntity();
                // Indexes 0 to 6 follow the order in COLUMNS.
                row.setNumber(cursor.getLong(0));
                row.setName(cursor.getString(1));
                row.setCategory(cursor.getString(2));
                row.setAddress(cursor.getString(3));
                row.setEmoji(cursor.getString(4));
                row.setType(cursor.getString(5));
                row.setAction(cursor.getString(6));
                rows.add(row);
            }
        }
        return rows;
    }
}
