package utility;

/**
 * Addresses of outside web services. These are settings, so they are not final.
 */
public class WebServices_URL
{
    /**
     * Reverse-geocoding prefix; callers append "latlng=lat,lng...". It points at the backend
     * stand-in on this machine; the caller reads results[0].formatted_address from the reply.
     */
    public static String GOOGLEADDRESS_API = "http://127.0.0.1:8089/maps/api/geocode/json?";
}
