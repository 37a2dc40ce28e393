package com.soldelix.appsaracms;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/**
 * Opens one downloaded exam database by file name, inside the app's databases folder. The exam
 * file brings its own tables, so nothing is created or upgraded here.
 */
public class DatabaseHelper extends SQLiteOpenHelper
{
    /**
     * The databases folder, ending in "/". Every constructor call sets it from the context; until
     * the first one it holds the usual path of that folder on a device.
     */
    public static String DB_PATH = "/data/data/com.soldelix.appsaracms/databases/";

    /**
     * Version 2, the same as DBManager, which opens the same files.
     */
    public DatabaseHelper(Context context, String name)
    {
        // The name given to SQLiteOpenHelper is a full path, so the file opens in the databases
        // folder under exactly that name. The version is 2, and onUpgrade is empty, so a file at
        // version 1 is only restamped.
        super(context, databasesFolder(context) + name, null, 2);
        // This field is static and shared by every helper. Each constructor call overwrites it,
        // always with the same folder for this app.
        DB_PATH = databasesFolder(context);
        // Exam files are downloaded straight into this folder, so it must exist before the first
        // database is opened.
        new File(DB_PATH).mkdirs();
    }

    private static String databasesFolder(Context context)
    {
        return context.getApplicationInfo().dataDir + "/databases/";
    }

    /**
     * An exam file that is not present yet is created empty, with no tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
}
