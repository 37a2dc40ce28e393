/*
 * Manages SQLite data for an exam: per-name progress rows in exam_status, saved score summaries in
 * exam_result, and the question_mst and exam_mst tables it reads and updates. The helper's file is
 * DatabaseHelper.DB_PATH joined with the constructor's name, and most methods fetch it with
 * getWritableDatabase. updateStatusTab, updatePosTab, update_ans_flag and update_flag instead use
 * the database field, which only open sets through a separate DatabaseHelper, so open must be
 * called before them. getgroupname loads questions into ExamActivity.Gridview_typedata, the update
 * methods record answers and color flags, and the result readers return comma-joined strings that
 * callers split by position.
 */
package com.soldelix.appsaracms;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import get_set.ques;

public class DBManager extends SQLiteOpenHelper
{
    /**
     * One row per name with text columns status and pos; those two column names appear as literals
     * throughout instead of constants.
     */
    public static final String TABLE_TAG 						= "exam_status";

    public static final String NAME 							= "name";
    public static final String TABLE_TAG_RESULT             	= "exam_result";
    public static final String ID                               = "id";
    public static final String EXAM_NAME_ID                     = "exam_name_id";
    public static final String DATABASE_NAME                    = "database_name";
    public static final String CORRECT_QUE                      = "correct_que";
    public static final String INCORRECT_QUE                    = "incorrect_que";
    public static final String ATTEMPTED_QUE                    = "attempted_que";
    public static final String UNATTEMPTED_QUE                  = "unattempted_que";
    public static final String TOTAL_MARKS                      = "total_marks";
    public static final String SCORE                            = "score";
    public static final String PERCENTILE                       = "percentile";
    public static final String ACCURACY                         = "accuracy";
    public static final String TOTAL_TIME                       = "total_time";
    public static final String TOTAL_TAKEN_TIME                 = "total_taken_time";

    /**
     * Each column is UNIQUE, so no two rows may share a name, a status or a pos value; an insert
     * that repeats any of them fails with a constraint error.
     */
    private static final String CREATE_TABLE_TAG 				= "CREATE TABLE "+TABLE_TAG+"( "
            + NAME + " TEXT UNIQUE, "
            + "status" + " TEXT UNIQUE, "
            + "pos" +" TEXT UNIQUE"+")";

    /**
     * Every result value is stored as TEXT, so callers pass and read strings; IF NOT EXISTS lets
     * this statement run again without error.
     */
    private static final String CREATE_TABLE_TAG_ALL_RESULT     = "CREATE TABLE IF NOT EXISTS "+TABLE_TAG_RESULT+"( "
            + ID + " INTEGER PRIMARY KEY  AUTOINCREMENT, "
            + NAME + " TEXT, "
            + EXAM_NAME_ID + " TEXT, "
            + DATABASE_NAME + " TEXT, "
            + CORRECT_QUE + " TEXT, "
            + INCORRECT_QUE + " TEXT, "
            + ATTEMPTED_QUE + " TEXT, "
            + UNATTEMPTED_QUE + " TEXT, "
            + TOTAL_MARKS + " TEXT, "
            + SCORE + " TEXT, "
            + PERCENTILE + " TEXT, "
            + ACCURACY + " TEXT, "
            + TOTAL_TIME + " TEXT, "
            + TOTAL_TAKEN_TIME + " TEXT )";

    /**
     * Assigned only in open; the update methods that use it need open to have run first.
     */
    private SQLiteDatabase database;

    private DatabaseHelper dbHelper;
    private Context context;

    /**
     * Version 2: opening an existing file stored at a lower version runs onUpgrade, which drops
     * both tables.
     */
    public DBManager(Context context,String db)
    {
        super(context, DatabaseHelper.DB_PATH+db, null, 2);
        this.context = context;
    }

    /**
     * Any exception is printed and swallowed, so this is returned even when database is still
     * null.
     */
    public DBManager open(String int_name) throws SQLException
    {
        try
        {
            dbHelper = new DatabaseHelper(context,int_name);
            database = dbHelper.getWritableDatabase();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Closes only the helper created in open, so open must have been called first or dbHelper is
     * null.
     */
    public void close()
    {
        dbHelper.close();
    }

    /**
     * Drops both tables and calls onCreate, which is empty, so the tables return only after
     * createTable or createTableForResult runs again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TAG);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TAG_RESULT);
        onCreate(db);
    }

    /**
     * Creation errors, such as exam_status already existing since its CREATE has no IF NOT EXISTS,
     * are printed and skipped so the insert still runs. The insert adds int_name with status 'no'
     * and pos '0', and a failed insert, for example a repeated name, is also only printed.
     */
    public void createTable(String int_name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            db.execSQL(CREATE_TABLE_TAG);
            db.execSQL(CREATE_TABLE_TAG_ALL_RESULT);
        }
        catch (Exception e){e.printStackTrace();}

        try
        {
            db.execSQL("insert into "+TABLE_TAG+"("+NAME+", "+"status"+", "+"pos"+") values(?,'no','0')", new Object[]{String.valueOf(int_name)});
        }
        catch (Exception e){e.printStackTrace();}
    }

    /**
     * Creates only the result table but still inserts the default row into exam_status, so that
     * insert succeeds only if exam_status already exists; otherwise the error is printed.
     */
    public void createTableForResult(String int_name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            db.execSQL(CREATE_TABLE_TAG_ALL_RESULT);
        }
        catch (Exception e){e.printStackTrace();}

        try
        {
            db.execSQL("insert into "+TABLE_TAG+"("+NAME+", "+"status"+", "+"pos"+") values(?,'no','0')", new Object[]{String.valueOf(int_name)});
        }
        catch (Exception e){e.printStackTrace();}
    }

    /**
     * Appends one summary row with all thirteen values bound as parameters; String.valueOf turns a
     * null argument into the text "null" rather than SQL NULL.
     */
    public void insertAnalysis(String name,String exam_name_id, String database_name,String correct_que, String incorrect_que,String attempted_que,String unattempted_que,String total_marks,String score,String percentile,String accuracy,String total_time,String total_taken_time)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            db.execSQL("insert into "+TABLE_TAG_RESULT+"( "
                    + NAME + ", "
                    + EXAM_NAME_ID + ", "
                    + DATABASE_NAME + ", "
                    + CORRECT_QUE + ", "
                    + INCORRECT_QUE + ", "
                    + ATTEMPTED_QUE + ", "
                    + UNATTEMPTED_QUE + ", "
                    + TOTAL_MARKS + ", "
                    + SCORE + ", "
                    + PERCENTILE + ", "
                    + ACCURACY + ", "
                    + TOTAL_TIME + ", "
                    + TOTAL_TAKEN_TIME + ") values(?,?,?,?,?,?,?,?,?,?,?,?,? )",
                    new Object[]{
                    String.valueOf(name),
                    String.valueOf(exam_name_id),
                    String.valueOf(database_name),
                    String.valueOf(correct_que),
                    String.valueOf(incorrect_que),
                    String.valueOf(attempted_que),
                    String.valueOf(unattempted_que),
                    String.valueOf(total_marks),
                    String.valueOf(score),
                    String.valueOf(percentile),
                    String.valueOf(accuracy),
                    String.valueOf(total_time),
                    String.valueOf(total_taken_time)}
            );
        }
        catch (Exception e){e.printStackTrace();}
    }

    /**
     * Goes through the database field, so open must have run; a name with no matching row changes
     * nothing.
     */
    public void updateStatusTab(String name,String status)
    {
        ContentValues cv = new ContentValues();
        cv.put("status", status);
        String where = NAME +" = ?";
        database.update(TABLE_TAG,cv, where, new String[]{String.valueOf(name)});
    }

    /**
     * Same contract as updateStatusTab, but writes the pos column.
     */
    public void updatePosTab(String name,String pos)
    {
        ContentValues cv = new ContentValues();
        cv.put("pos", pos);
        String where = NAME +" = ?";
        database.update(TABLE_TAG,cv, where, new String[]{String.valueOf(name)});
    }

    /**
     * Returns "no" when the cursor is null or no row matches.
     */
    public String getStatusValue(String int_name)
    {
        String status="no";
        String selectQuery = "SELECT status FROM "+TABLE_TAG+" where "+NAME+" = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(int_name)});
        if (c != null && c.moveToFirst())
        {
            // An empty result keeps the default status.
            status = c.getString(0);
        }
        return status;
    }

    /**
     * Returns "0" when the cursor is null or no row matches, just as getStatusValue falls back to
     * "no".
     */
    public String getPosValue(String int_name)
    {
        String pos="0";
        String selectQuery = "SELECT pos FROM "+TABLE_TAG+" where "+NAME+" = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(int_name)});
        if (c != null && c.moveToFirst())
        {
            pos = c.getString(0);
        }
        return pos;
    }
    /**
     * Detects question_mst by selecting from it: a missing table makes rawQuery throw, giving
     * false, while any returned cursor, even for an empty table, gives true.
     */
    public boolean isTableExist()
    {
        String table = "question_mst";
        boolean flag=true;
        String selectQuery = "SELECT * FROM "+table;
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null)
            {
                flag=true;
            }
            else
            {
                flag = false;
            }
        }
        catch (Exception e)
        {
            flag = false;
        }


        return flag;
    }

    /**
     * Clears the shared ExamActivity.Gridview_typedata list and refills it with one ques per
     * question_mst row, in cursor order.
     */
    public void getgroupname()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            ExamActivity.Gridview_typedata.clear();
            String selectQuery = "SELECT * FROM question_mst";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null)
            {
                // The do-while reads a row before testing whether moveToFirst found one, so on an
                // empty table the first read throws, the catch logs it, and the list stays empty.
                c.moveToFirst();
                do
                {
                        ques mTitleScreen = new ques();
                        mTitleScreen.id=c.getInt(c.getColumnIndex("que_id"));
                        mTitleScreen.exam_section_id=c.getInt(c.getColumnIndex("exam_section_id"));
                        mTitleScreen.que=c.getString(c.getColumnIndex("que"));
                        mTitleScreen.ans1=c.getString(c.getColumnIndex("ans1"));
                        mTitleScreen.ans2=c.getString(c.getColumnIndex("ans2"));
                        mTitleScreen.ans3=c.getString(c.getColumnIndex("ans3"));
                        mTitleScreen.ans4=c.getString(c.getColumnIndex("ans4"));
                        mTitleScreen.ans5=c.getString(c.getColumnIndex("ans5"));
                        mTitleScreen.ans6=c.getString(c.getColumnIndex("ans6"));

                        mTitleScreen.queh=c.getString(c.getColumnIndex("queh"));
                        mTitleScreen.ans1h=c.getString(c.getColumnIndex("ans1h"));
                        mTitleScreen.ans2h=c.getString(c.getColumnIndex("ans2h"));
                        mTitleScreen.ans3h=c.getString(c.getColumnIndex("ans3h"));
                        mTitleScreen.ans4h=c.getString(c.getColumnIndex("ans4h"));
                        mTitleScreen.ans5h=c.getString(c.getColumnIndex("ans5h"));
                        mTitleScreen.ans6h=c.getString(c.getColumnIndex("ans6h"));

                        mTitleScreen.user_ans=c.getString(c.getColumnIndex("user_ans"));
                        mTitleScreen.time=c.getString(c.getColumnIndex("answer_time"));
                        mTitleScreen.status=c.getString(c.getColumnIndex("status"));
                        mTitleScreen.right_ans=c.getString(c.getColumnIndex("right_ans"));
                        mTitleScreen.par_que_marks=c.getString(c.getColumnIndex("par_que_marks"));
                        mTitleScreen.par_que_marks_negative=c.getString(c.getColumnIndex("par_que_marks_negative"));
                        mTitleScreen.hindi_tip=c.getString(c.getColumnIndex("hindi_tip"));
                        mTitleScreen.english_tip=c.getString(c.getColumnIndex("english_tip"));
                        mTitleScreen.que_instration_e=c.getString(c.getColumnIndex("que_instration_e"));
                        mTitleScreen.que_instration_h=c.getString(c.getColumnIndex("que_instration_h"));
                        mTitleScreen.videoId=c.getString(c.getColumnIndex("vedio_url"));
                        mTitleScreen.videoStartTime=c.getString(c.getColumnIndex("video_start_time"));
                        mTitleScreen.videoEndTime=c.getString(c.getColumnIndex("video_end_time"));



                        // check_color_id carries the row's color_flag, and 0 is the no-flag value
                        // that clear_row writes back.
                        if(c.getInt(c.getColumnIndex("color_flag"))!=0)
                        {
                            mTitleScreen.check_color_id=c.getInt(c.getColumnIndex("color_flag"));
                        }
                        else
                        {
                            mTitleScreen.check_color_id=0;
                        }

                    ExamActivity.Gridview_typedata.add(mTitleScreen);
                }
                while (c.moveToNext());
            }
            c.close();
        }
        catch (Exception e)
        {
            Log.e("fffffffff",e.getMessage());
        }
        // Closes the helper's database; the next getWritableDatabase call opens it again.
        db.close();
    }

    /**
     * Joins is_hindi and is_english from the first exam_mst row with a comma, so values 1 and 0
     * give "1,0"; any failure returns the empty string.
     */
    public String getPaperLanguage()
    {
        String status="";
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            String selectQuery = "SELECT is_hindi,is_english FROM exam_mst";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null)
            {
                c.moveToFirst();
                status=c.getString(0)+","+c.getString(1);
            }
            c.close();
        }
        catch (Exception e)
        {
            Log.e("fffffffff",e.getMessage());
        }
        db.close();
        return status;
    }

    /**
     * Returns analysis_publish_time from the first exam_mst row as text, or the empty string if
     * the query fails.
     */
    public String getResultPublishTime()
    {
        String status= "";
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            String selectQuery = "SELECT analysis_publish_time FROM exam_mst";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null)
            {
                c.moveToFirst();
                status=c.getString(0);
            }
            c.close();
        }
        catch (Exception e)
        {
            Log.e("fffffffff",e.getMessage());
        }
        db.close();
        return status;
    }

    /**
     * Returns seven comma-joined fields: marks summed over correct answers, the correct count,
     * attempted minus correct (the wrong count), negative marks summed over wrong answers,
     * attempted, unattempted, and rows with color_flag 5 or 3. With 10 questions, 6 answered and 4
     * right at 2 marks, fields one to three are 8, 4 and 2 and fields five and six are 6 and 4;
     * with no correct answers the sums are NULL and read as "null".
     */
    public String getResultDialog()
    {
        String status="0";
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            String selectQuery = "SELECT sum(par_que_marks) as 'marks'" +
                    ", count(*), ((SELECT count(*) FROM question_mst where user_ans is not null)-count(*)), (SELECT sum(par_que_marks_negative) FROM question_mst where user_ans is not null and user_ans!=right_ans), (SELECT count(*) FROM question_mst where user_ans is not null),(SELECT count(*) FROM question_mst where user_ans is null),(SELECT count(*) FROM question_mst where color_flag=5 or color_flag=3)" +
                    "FROM question_mst where user_ans = right_ans";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null)
            {
                c.moveToFirst();
                status=c.getString(0)+","+c.getString(1)+","+c.getString(2)+","+c.getString(3)+","+c.getString(4)+","+c.getString(5)+","+c.getString(6);
            }
            c.close();
        }
        catch (Exception e)
        {
            Log.e("fffffffff",e.getMessage());
        }
        db.close();
        return status;
    }

    /**
     * Runs the same query as getResultDialog without the color_flag count, so it yields six
     * fields, or "0" if the query throws.
     */
    public String getResultData()
    {
        String status="0";
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            String selectQuery = "SELECT sum(par_que_marks) as 'marks'" +
                    ", count(*), ((SELECT count(*) FROM question_mst where user_ans is not null)-count(*)), (SELECT sum(par_que_marks_negative) FROM question_mst where user_ans is not null and user_ans!=right_ans), (SELECT count(*) FROM question_mst where user_ans is not null),(SELECT count(*) FROM question_mst where user_ans is null)" +
                    "FROM question_mst where user_ans = right_ans";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null)
            {
                c.moveToFirst();
                status=c.getString(0)+","+c.getString(1)+","+c.getString(2)+","+c.getString(3)+","+c.getString(4)+","+c.getString(5);
            }
            c.close();
        }
        catch (Exception e)
        {
            Log.e("fffffffff",e.getMessage());
        }
        db.close();
        return status;
    }

    /**
     * Joins the thirteen stored fields of the last row the cursor returns for this exam id and
     * database name, name first; when nothing matches, the read throws and "0" is returned.
     */
    public String getLastResult(String exam_name_id, String database_name)
    {
        String status="0";
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            String selectQuery = "SELECT * FROM "+TABLE_TAG_RESULT+" where "+EXAM_NAME_ID+"=? and "+DATABASE_NAME+"= ?";
            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(exam_name_id), String.valueOf(database_name)});
            if (c != null)
            {
                c.moveToLast();
                status=c.getString(c.getColumnIndex(NAME))+","+c.getString(c.getColumnIndex(EXAM_NAME_ID))+","+c.getString(c.getColumnIndex(DATABASE_NAME))+","+c.getString(c.getColumnIndex(CORRECT_QUE))+","+c.getString(c.getColumnIndex(INCORRECT_QUE))+","+c.getString(c.getColumnIndex(ATTEMPTED_QUE))+","+c.getString(c.getColumnIndex(UNATTEMPTED_QUE))+","+c.getString(c.getColumnIndex(TOTAL_MARKS))+","+c.getString(c.getColumnIndex(SCORE))+","+c.getString(c.getColumnIndex(PERCENTILE))+","+c.getString(c.getColumnIndex(ACCURACY))+","+c.getString(c.getColumnIndex(TOTAL_TIME))+","+c.getString(c.getColumnIndex(TOTAL_TAKEN_TIME));
            }
            c.close();
        }
        catch (Exception e)
        {
            Log.e("fffffffff",e.getMessage());
        }
        db.close();
        return status;
    }

    /**
     * que_id is an int, so concatenating it into the SQL always gives a plain number. If several
     * rows share the id the loop keeps the last flag, and when none match the read throws and 0 is
     * returned.
     */
    public int get_flag(int que_id)
    {
        int flag=0;
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            String selectQuery = "SELECT  color_flag FROM question_mst where que_id=" + que_id;
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null)
            {
                c.moveToFirst();
                do
                {
                    flag=c.getInt(0);
                }
                while (c.moveToNext());
            }
            c.close();
        }
        catch (Exception e)
        {
            Log.e("fffffffff",e.getMessage());
        }
        db.close();
        return flag;
    }

    /**
     * Writes the answer and color flag for one question through the database field and returns the
     * number of rows updated, or 0 if the update throws.
     */
    public int update_ans_flag(long que_id,String ans,String col)
    {
        try {
            ContentValues cv = new ContentValues();
            cv.put("user_ans", ans);
            cv.put("color_flag", col);
            String where = "que_id = " + que_id;
            return database.update("question_mst", cv, where, null);
        }
        catch (Exception e){Log.e("fffffffff",e.getMessage());}
        return 0;
    }

    /**
     * Sets every question_mst row back to user_ans NULL and color_flag 0, so the result queries
     * then count every question as unattempted.
     */
    public void clear_row()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        try{
            String selectQuery = "UPDATE question_mst SET color_flag =0,user_ans = NULL";
            db.execSQL(selectQuery);
            db.close();
        }
        catch (Exception e){Log.e("fffffffff",e.getMessage());}
        db.close();
    }

    /**
     * Changes only color_flag and leaves user_ans as it is; it needs open first and returns the
     * number of rows changed.
     */
    public int update_flag(long que_id,String col)
    {
        ContentValues cv = new ContentValues();
        cv.put("color_flag", col);
        String where="que_id = "+que_id;
        return database.update("question_mst",cv,where, null);
    }

    /**
     * Left empty, so a new file gets no tables here; createTable or createTableForResult has to be
     * called to make them.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {

    }
}
