package notification;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import get_set.List_toppers_data;

/**
 * Local store of received push messages, in its own database file. A row is unread until the
 * notification list is opened, and a swiped-away row is only flagged as deleted.
 */
public class DBManagerQry extends SQLiteOpenHelper
{
    /**
     * The separate file keeps these rows apart from any other database the app opens.
     */
    public static final String DATABASE_NAME                    = "notification.db";
    public static final String TABLE_NOTIF                      = "notification";

    public static final String ID                               = "id";
    public static final String TITLE                            = "title";
    public static final String MESSAGE                          = "message";
    public static final String IMAGE_URL                        = "image_url";
    public static final String DESIGN_ID                        = "design_id";
    public static final String CONTENT_ID                       = "content_id";
    public static final String CONTENT_VALUE                    = "content_value";
    public static final String APPFIELD                         = "appfield";
    public static final String IS_READ                          = "is_read";
    public static final String IS_DELETED                       = "is_deleted";

    /**
     * IF NOT EXISTS lets createTableNotif run this again without error. The 0 defaults make a new
     * row unread and listed without insertNotification setting either flag.
     */
    private static final String CREATE_TABLE_NOTIF             = "CREATE TABLE IF NOT EXISTS "+TABLE_NOTIF+"( "
            + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + TITLE + " TEXT, "
            + MESSAGE + " TEXT, "
            + IMAGE_URL + " TEXT, "
            + DESIGN_ID + " TEXT, "
            + CONTENT_ID + " TEXT, "
            + CONTENT_VALUE + " TEXT, "
            + APPFIELD + " TEXT, "
            + IS_READ + " INTEGER DEFAULT 0, "
            + IS_DELETED + " INTEGER DEFAULT 0 )";

    public DBManagerQry(Context context)
    {
        // Version 1. Raising it calls onUpgrade, which does nothing, and CREATE TABLE IF NOT
        // EXISTS leaves an existing table's columns as they are.
        super(context, DATABASE_NAME, null, 1);
    }

    /**
     * Opens (and on first use creates) the database file; the methods below reuse that handle
     * until close().
     */
    public DBManagerQry open() throws SQLException
    {
        // The returned database is not kept. SQLiteOpenHelper caches it, so later
        // getWritableDatabase calls get the same open handle.
        getWritableDatabase();
        return this;
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Runs only when the file is first created.
        db.execSQL(CREATE_TABLE_NOTIF);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }

    /**
     * Safe to call on every start: the table is only created when missing.
     */
    public void createTableNotif()
    {
        getWritableDatabase().execSQL(CREATE_TABLE_NOTIF);
    }

    /**
     * Stores a received push message as unread and returns its row id, or -1 on failure. The
     * design, content and appfield values are the page the "open" button leads to; an empty
     * design id hides that button.
     */
    public long insertNotification(String title, String message, String image_url, String design_id,
                                   String content_id, String content_value, String appfield)
    {
        ContentValues cv = new ContentValues();
        cv.put(TITLE, title);
        cv.put(MESSAGE, message);
        cv.put(IMAGE_URL, image_url);
        cv.put(DESIGN_ID, design_id);
        cv.put(CONTENT_ID, content_id);
        cv.put(CONTENT_VALUE, content_value);
        cv.put(APPFIELD, appfield);
        // A null argument is stored as NULL, and getNotificationData then returns null for that
        // field.
        return getWritableDatabase().insert(TABLE_NOTIF, null, cv);
    }

    /**
     * Returns the rows not deleted, newest first. The image URL goes into the status field, which
     * the list reads as the image.
     */
    public List<List_toppers_data> getNotificationData()
    {
        List<List_toppers_data> list = new ArrayList<>();
        // The "0" is bound as text. The column's INTEGER affinity makes it compare equal to 0.
        // AUTOINCREMENT ids only grow, so ID DESC puts the newest first.
        Cursor c = getReadableDatabase().query(TABLE_NOTIF, null, IS_DELETED + " = ?",
                new String[]{"0"}, null, null, ID + " DESC");
        try
        {
            while (c.moveToNext())
            {
                List_toppers_data item = new List_toppers_data();
                item.id = String.valueOf(c.getInt(c.getColumnIndex(ID)));
                item.title = c.getString(c.getColumnIndex(TITLE));
                item.message = c.getString(c.getColumnIndex(MESSAGE));
                item.status = c.getString(c.getColumnIndex(IMAGE_URL));
                item.design_id = c.getString(c.getColumnIndex(DESIGN_ID));
                item.content_id = c.getString(c.getColumnIndex(CONTENT_ID));
                item.content_value = c.getString(c.getColumnIndex(CONTENT_VALUE));
                item.appfield = c.getString(c.getColumnIndex(APPFIELD));
                list.add(item);
            }
        }
        finally
        {
            // Closes the cursor even if reading a row throws.
            c.close();
        }
        return list;
    }

    /**
     * Marks every row as read, which brings the badge count to 0.
     */
    public void notif_clear_count()
    {
        ContentValues cv = new ContentValues();
        cv.put(IS_READ, 1);
        // Only unread rows are touched. Deleted rows are marked read too, which the badge ignores
        // anyway.
        getWritableDatabase().update(TABLE_NOTIF, cv, IS_READ + " = ?", new String[]{"0"});
    }

    /**
     * Soft delete: the row stays in the table but is no longer listed or counted.
     */
    public void updateDeleteItem(int id)
    {
        ContentValues cv = new ContentValues();
        cv.put(IS_DELETED, 1);
        // An id with no row updates nothing and raises no error.
        getWritableDatabase().update(TABLE_NOTIF, cv, ID + " = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Number of unread rows not deleted, as text for the badge ("0" when none).
     */
    public String getNotifsCount()
    {
        Cursor c = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE_NOTIF
                + " WHERE " + IS_READ + " = ? AND " + IS_DELETED + " = ?", new String[]{"0", "0"});
        try
        {
            // COUNT(*) always yields one row. The "0" fallback covers only an empty cursor.
            return c.moveToFirst() ? String.valueOf(c.getInt(0)) : "0";
        }
        finally
        {
            c.close();
        }
    }
}
