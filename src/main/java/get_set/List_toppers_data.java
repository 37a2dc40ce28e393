package get_set;

/**
 * One list row, used two ways: an exam topper (username, score, timetaken) and a stored
 * notification (id, title, message, image URL in status, and the page it opens: design_id,
 * content_id, content_value, appfield). Fields are public and null until assigned.
 */
public class List_toppers_data {

    /**
     * Topper rows leave the notification fields null, and notification rows leave these three
     * null.
     */
    public String username;
    public String score;
    public String timetaken;

    /**
     * For notifications this is the DBManagerQry row id as text. Turn it back into an int before
     * calling updateDeleteItem.
     */
    public String id;
    public String title;
    public String message;
    /**
     * Holds the notification's image URL, which the list loads with Glide.
     */
    public String status;
    /**
     * These four are copied as stored and may be null when the push carried no such value.
     */
    public String design_id;
    public String content_id;
    public String content_value;
    public String appfield;

    public String getUsername() {
        return username;
    }

    public String getScore() {
        return score;
    }

    public String getTimetaken() {
        return timetaken;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getDesign_id() {
        return design_id;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getContent_value() {
        return content_value;
    }

    public String getAppfield() {
        return appfield;
    }
}
