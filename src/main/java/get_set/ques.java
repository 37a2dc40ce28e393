package get_set;

/**
 * One exam question from question_mst, in English and Hindi (the "h" fields), with the user's
 * answer and its palette colour. DBManager.getgroupname fills the fields directly.
 */
public class ques {

    /**
     * Both are 0 until DBManagerQry.getgroupname fills them.
     */
    public int id, exam_section_id;
    /**
     * Palette state of the question (color_flag): 1 answered, 2 not answered, 3 marked for review,
     * 5 answered and marked, 0/4/9 not visited. Adapter_view_ques picks the ring from it.
     */
    public int check_color_id;
    /**
     * Up to six options. Options not filled stay null, so callers check for null before showing
     * one.
     */
    public String que, ans1, ans2, ans3, ans4, ans5, ans6;
    /**
     * Hindi texts, matching the English fields above one to one: queh for que, ans1h for ans1, and
     * so on.
     */
    public String queh, ans1h, ans2h, ans3h, ans4h, ans5h, ans6h;
    /**
     * Kept as text, including right_ans and the marks, so any arithmetic must parse them first.
     */
    public String user_ans, time, status, right_ans, par_que_marks, par_que_marks_negative;
    public String hindi_tip, english_tip, que_instration_e, que_instration_h;
    public String videoId, videoStartTime, videoEndTime;

    public int getId() {
        return id;
    }

    public int getCheck_color_id() {
        return check_color_id;
    }

    /**
     * Only the palette state changes here; user_ans is set separately with setUser_ans.
     */
    public void setCheck_color_id(int check_color_id) {
        this.check_color_id = check_color_id;
    }

    public String getUser_ans() {
        return user_ans;
    }

    public void setUser_ans(String user_ans) {
        this.user_ans = user_ans;
    }

    public String getQue() {
        return que;
    }

    public String getQueh() {
        return queh;
    }

    public String getAns1() {
        return ans1;
    }

    public String getAns2() {
        return ans2;
    }

    public String getAns3() {
        return ans3;
    }

    public String getAns4() {
        return ans4;
    }

    public String getAns5() {
        return ans5;
    }

    public String getAns6() {
        return ans6;
    }

    public String getAns1h() {
        return ans1h;
    }

    public String getAns2h() {
        return ans2h;
    }

    public String getAns3h() {
        return ans3h;
    }

    public String getAns4h() {
        return ans4h;
    }

    public String getAns5h() {
        return ans5h;
    }

    public String getAns6h() {
        return ans6h;
    }

    public String getRight_ans() {
        return right_ans;
    }

    public String getHindi_tip() {
        return hindi_tip;
    }

    public String getEnglish_tip() {
        return english_tip;
    }

    public String getQue_instration_e() {
        return que_instration_e;
    }

    public String getQue_instration_h() {
        return que_instration_h;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoStartTime() {
        return videoStartTime;
    }

    public String getVideoEndTime() {
        return videoEndTime;
    }
}
