/*
 * Backend stand-in for the app's server, which can't be had: builds each exam's SQLite file (named by the
 * exam's db_name) from data/content.json, with the tables and columns com.soldelix.appsaracms.DBManager reads
 * (question_mst, exam_mst). The app downloads these files by FTP (Ftp.java).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

final class ExamDbs {

    private ExamDbs() {
    }

    private static String str(JsonObject o, String key) {
        return Store.str(o, key);
    }

    /** Writes every exam's database into dir. */
    static void build(JsonArray exams, File dir) throws Exception {
        // Registers the driver of this class loader: a test sandbox that starts a second instance has its own.
        Class.forName("org.sqlite.JDBC");
        for (JsonElement e : exams) {
            JsonObject exam = e.getAsJsonObject();
            File db = new File(dir, str(exam, "db_name"));
            db.delete();
            try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db.getAbsolutePath());
                 Statement s = c.createStatement()) {
                s.executeUpdate("CREATE TABLE question_mst (que_id INTEGER PRIMARY KEY, exam_section_id INTEGER, que TEXT,"
                        + " ans1 TEXT, ans2 TEXT, ans3 TEXT, ans4 TEXT, ans5 TEXT, ans6 TEXT,"
                        + " queh TEXT, ans1h TEXT, ans2h TEXT, ans3h TEXT, ans4h TEXT, ans5h TEXT, ans6h TEXT,"
                        + " user_ans TEXT, answer_time TEXT, status TEXT, right_ans TEXT,"
                        + " par_que_marks REAL, par_que_marks_negative REAL, hindi_tip TEXT, english_tip TEXT,"
                        + " que_instration_e TEXT, que_instration_h TEXT, vedio_url TEXT, video_start_time TEXT,"
                        + " video_end_time TEXT, color_flag INTEGER)");
                s.executeUpdate("CREATE TABLE exam_mst (exam_id TEXT, exam_name TEXT, is_hindi TEXT, is_english TEXT,"
                        + " analysis_publish_time TEXT)");
                try (PreparedStatement p = c.prepareStatement("INSERT INTO exam_mst VALUES (?,?,?,?,?)")) {
                    p.setString(1, str(exam, "post_id"));
                    p.setString(2, str(exam, "post_title"));
                    p.setString(3, str(exam, "is_hindi"));
                    p.setString(4, str(exam, "is_english"));
                    p.setString(5, str(exam, "analysis_publish_time"));
                    p.executeUpdate();
                }
                // user_ans starts NULL: DBManager counts "user_ans is not null" as answered.
                try (PreparedStatement p = c.prepareStatement("INSERT INTO question_mst VALUES"
                        + " (?,1,?, ?,?,?,?,?,?, ?,?,?,?,?,?,?, NULL,'0','0',?, ?,?,?,?, '','',?,?,?,0)")) {
                    int id = 1;
                    for (JsonElement q : exam.getAsJsonArray("questions")) {
                        JsonObject question = q.getAsJsonObject();
                        JsonArray ans = question.getAsJsonArray("ans");
                        int i = 1;
                        p.setInt(i++, id++);
                        p.setString(i++, str(question, "que"));
                        for (int a = 0; a < 6; a++) {
                            p.setString(i++, a < ans.size() ? ans.get(a).getAsString() : "");
                        }
                        // The second language set repeats the first; the app switches between them.
                        p.setString(i++, str(question, "que"));
                        for (int a = 0; a < 6; a++) {
                            p.setString(i++, a < ans.size() ? ans.get(a).getAsString() : "");
                        }
                        p.setString(i++, str(question, "right_ans"));
                        p.setDouble(i++, Store.number(str(exam, "par_que_marks")));
                        p.setDouble(i++, Store.number(str(exam, "par_que_marks_negative")));
                        p.setString(i++, str(question, "english_tip"));
                        p.setString(i++, str(question, "english_tip"));
                        p.setString(i++, str(question, "vedio_url"));
                        p.setString(i++, str(question, "video_start_time"));
                        p.setString(i++, str(question, "video_end_time"));
                        p.executeUpdate();
                    }
                }
            }
        }
    }
}
