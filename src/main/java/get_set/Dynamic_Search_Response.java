/*
 * Pairs a spinnerId with a spinnerValue, both public Strings that start null; the accessors read
 * and write them directly without checks.
 */
package get_set;

public class Dynamic_Search_Response {
    public String spinnerId;
    public String spinnerValue;

    public String getSpinnerId() {
        return spinnerId;
    }

    public void setSpinnerId(String spinnerId) {
        this.spinnerId = spinnerId;
    }

    public String getSpinnerValue() {
        return spinnerValue;
    }

    public void setSpinnerValue(String spinnerValue) {
        this.spinnerValue = spinnerValue;
    }
}
