/*
 * Keeps the search history in one SQLite table through SQLiteOpenHelper, one row per HistoryModel,
 * with every value stored as TEXT apart from the integer id. addNote writes a model and returns
 * its new row id, and getNote and getAllNotes read rows back into models by column position.
 * deleteNote removes a row by id, and isInHistory checks whether a player id has already been
 * saved. Several stored column names differ from what they hold: the player id goes in "content",
 * the platform in "date" and the level in "time". Code should therefore always use the KEY_
 * constants.
 */
package kaid.r6stats_statsforrainbowsixsiege.Search.SearchHistory;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class HistoryDatabase extends SQLiteOpenHelper {
    //DATABASE_VERSION version code upgrade to make change to table
    private static final int DATABASE_VERSION = 2;
    //name of database
    private static final String DATABASE_NAME = "SimpleDB";
    //name of table
    private static final String TABLE_NAME = "SimpleTable";
    //names of columns
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "title";
    private static final String KEY_PID = "content";
    private static final String KEY_PLAT = "date";
    private static final String KEY_LEVEL = "time";
    private static final String KEY_MMR = "mmr";
    private static final String KEY_KD = "kd";
    private static final String KEY_USER = "user";

    public HistoryDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // getNote and getAllNotes read columns by index in this order (0 id, 1 name, 2 player id,
        // 3 platform, 4 level, 5 mmr, 6 kd, 7 user), so adding or reordering columns means
        // updating those reads. INTEGER PRIMARY KEY makes id the rowid, so each insert gets the
        // next id automatically.
        String CREATE_NOTE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NAME
                + " TEXT," + KEY_PID + " TEXT," + KEY_PLAT + " TEXT," + KEY_LEVEL
                + " TEXT," + KEY_MMR + " TEXT," + KEY_KD + " TEXT,"  + KEY_USER
                + " TEXT )";
        db.execSQL(CREATE_NOTE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // On a real version bump, for example from 1 to 2, the table is dropped and recreated, and
        // all saved history is lost.
        if (oldVersion >= newVersion)
            return;
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public long addNote(HistoryModel note) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(KEY_NAME, note.getName());
        cv.put(KEY_PID, note.getP_id());
        cv.put(KEY_PLAT, note.getPlatform());
        cv.put(KEY_LEVEL, note.getLevel());
        cv.put(KEY_MMR, note.getMmr());
        cv.put(KEY_KD, note.getKd());
        cv.put(KEY_USER, note.getUser());
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
        return db.insert(TABLE_NAME, null, cv);
    }

    public HistoryModel getNote(long id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is bound as a string argument to the "?" placeholder rather than concatenated
        // into the SQL.
        Cursor cursor = db.query(TABLE_NAME, new String[]{KEY_ID, KEY_NAME,
                KEY_PID, KEY_PLAT,KEY_LEVEL,KEY_MMR,KEY_KD, KEY_USER}, KEY_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        // The reads by index 0 to 7 follow the projection order above, and the id is parsed back
        // from its text form.
        HistoryModel note = new HistoryModel(Long.parseLong(cursor.getString(0)), cursor.getString(1), cursor.getString(2),
                cursor.getString(3), cursor.getString(4),cursor.getString(5),cursor.getString(6),cursor.getString(7));
        cursor.close();
        return note;
    }

    public ArrayList<HistoryModel> getAllNotes() {
        ArrayList<HistoryModel> noteList = new ArrayList<>();
        // Ids grow with each insert, so DESC puts the latest search at index 0, which the adapter
        // shows as the first row.
        String selectQuery = "SELECT * FROM " + TABLE_NAME + " ORDER BY " + KEY_ID + " DESC";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        // moveToFirst is false for an empty table, so an empty list is returned.
        if (c.moveToFirst()) {
            do {
                HistoryModel note = new HistoryModel();
                note.setId(Long.parseLong(c.getString(0)));
                note.setName(c.getString(1));
                note.setP_id(c.getString(2));
                note.setPlatform(c.getString(3));
                note.setLevel(c.getString(4));
                note.setMmr(c.getString(5));
                note.setKd(c.getString(6));
                note.setUser(c.getString(7));
                noteList.add(note);
            } while (c.moveToNext());
        }
        c.close();
        return noteList;
    }

    public void deleteNote(long id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, KEY_ID + "=?", new String[]{String.valueOf(id)});
        // The database is closed after the delete, and the next getWritableDatabase or
        // getReadableDatabase call opens it again.
        db.close();
    }

    public boolean isInHistory(String playerId) {
        // Matches on the "content" column, which holds the player id.
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE " + KEY_PID + "=?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(playerId)});
        if (c.moveToFirst()) {
            do {
                // Index 1 is the name column. The method returns true at the first matching row
                // whose name is not null, so if every match has a null name it returns false.
                if (c.getString(1) != null) {
                    c.close();
                    return true;
                }
            } while (c.moveToNext());
        }
        c.close();
        return false;
    }
}
