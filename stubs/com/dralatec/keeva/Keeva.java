// Stand-in for com.dralatec.keeva.Keeva (the maker's key-value store library, not in the tree): a small
// persistent store of plain (non-encrypted) string values in one SQLite table per store name, with
// lookups by key and by key prefix. SQL takes its values as parameters.
package com.dralatec.keeva;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.HashMap;

public class Keeva {

    private static final String TABLE = "entries";
    private static final String PREFIX_WHERE = "substr(k, 1, length(?)) = ?";

    private final SQLiteOpenHelper helper;

    public Keeva(Context context, String name, String secret) {
        String file = "keeva_" + (name == null ? "" : name.replaceAll("[^A-Za-z0-9_.-]", "_")) + ".db";
        this.helper = new SQLiteOpenHelper(context.getApplicationContext(), file, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (k TEXT PRIMARY KEY, v TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public String getForNonEncryptedKey(String key) {
        try (Cursor c = helper.getReadableDatabase().query(TABLE, new String[] {"v"}, "k = ?",
                new String[] {key}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public void putForNonEncryptedKey(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("k", key);
        values.put("v", value);
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        debug("put", key);
    }

    public void removeForNonEncryptedKey(String key) {
        helper.getWritableDatabase().delete(TABLE, "k = ?", new String[] {key});
        debug("remove", key);
    }

    /** The entries whose keys start with the given prefix, oldest first. */
    public HashMap<String, String> getForNonEncryptedQuery(String keyPrefix) {
        return query(keyPrefix, null);
    }

    /** At most {@code limit} entries whose keys start with the given prefix, oldest first. */
    public HashMap<String, String> getForNonEncryptedQuery(String keyPrefix, int limit) {
        return query(keyPrefix, String.valueOf(limit));
    }

    public int countForNonEncryptedQuery(String keyPrefix) {
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + TABLE + " WHERE " + PREFIX_WHERE, new String[] {keyPrefix, keyPrefix})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    private HashMap<String, String> query(String keyPrefix, String limit) {
        HashMap<String, String> result = new HashMap<>();
        try (Cursor c = helper.getReadableDatabase().query(TABLE, new String[] {"k", "v"}, PREFIX_WHERE,
                new String[] {keyPrefix, keyPrefix}, null, null, "rowid", limit)) {
            while (c.moveToNext()) {
                result.put(c.getString(0), c.getString(1));
            }
        }
        return result;
    }

    private static void debug(String op, String key) {
        if (KeevaConfig.logDebug) {
            Log.d("Keeva", op + " " + key);
        }
    }
}
