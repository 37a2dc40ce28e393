package utility;

/**
 * Helpers for the payment request screen.
 */
public class ServiceUtility
{
    /**
     * Null-safe pass-through: returns the value itself, or "" for null, so callers can chain
     * toString().trim() on an EditText's text.
     */
    public static Object chkNull(Object pData)
    {
        // Only null is replaced. Any other value, even an empty one, comes back unchanged.
        return (pData == null) ? "" : pData;
    }
}
