package Healper;

import android.os.Build;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtility {

    /**
     * Performs a GET on the given URL and returns the whole response body as text, or null on any
     * failure, including a non-2xx status that makes getInputStream throw.
     */
    public static String requestWebService(String serviceUrl) {
        disableConnectionReuseIfNecessary();

        HttpURLConnection urlConnection = null;
        try {
            //create connection
            URL urlToRequest = new URL(serviceUrl);
            urlConnection = (HttpURLConnection)
                    urlToRequest.openConnection();
            // Connect and read each wait up to 15 seconds; a timeout surfaces as
            // SocketTimeoutException and yields null.
            urlConnection.setConnectTimeout(15000);
            urlConnection.setReadTimeout(15000);

            // Forces the request to be sent before the body is read; the returned status is not
            // checked.
            urlConnection.getResponseCode();


            //read content as text
            InputStream in = new BufferedInputStream(
                    urlConnection.getInputStream());
            return getResponseText(in);


        } catch (MalformedURLException e) {
            // URL is invalid
        } catch (SocketTimeoutException e) {
            // data retrieval or connection timed out
        } catch (IOException e) {
            // could not read response body
            // (could not create input stream)

        } catch (Exception e) {

        } finally {
            // Runs on every path, including the successful return, so the connection is released
            // after the body has been fully read.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return null;
    }

    /**
     * Same request as requestWebService, but parses the body as a JSON object; returns null on
     * network errors or when the body is not a JSON object.
     */
    public static org.json.JSONObject requestWebService_json(String serviceUrl) {
        disableConnectionReuseIfNecessary();

        HttpURLConnection urlConnection = null;
        try {
            //create connection
            URL urlToRequest = new URL(serviceUrl);
            urlConnection = (HttpURLConnection)
                    urlToRequest.openConnection();
            urlConnection.setConnectTimeout(15000);
            urlConnection.setReadTimeout(15000);

            urlConnection.getResponseCode();


            //create JSON object from content
            InputStream in = new BufferedInputStream(
                    urlConnection.getInputStream());

            // A top-level JSON array fails here with JSONException and an empty body with
            // NoSuchElementException; in both cases the method returns null.
            return new org.json.JSONObject(getResponseText(in));

        }
        catch (JSONException j)
        {
            // response is not valid JSON
        }
        catch (java.util.NoSuchElementException n)
        {
            // response body is empty
        }
        catch (MalformedURLException e) {
            // URL is invalid
        } catch (SocketTimeoutException e) {
            // data retrieval or connection timed out
        } catch (IOException e) {
            // could not read response body
            // (could not create input stream)
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return null;
    }



    private static void disableConnectionReuseIfNecessary() {
        // Turns off HTTP keep-alive process-wide only on API levels below FROYO; later levels keep
        // connection reuse.
        if (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.FROYO) {
            System.setProperty("http.keepAlive", "false");
        }
    }

    private static String getResponseText(InputStream inStream) {
        // The "\A" delimiter matches only at input start, so next() returns the entire stream as
        // one token; an empty body throws NoSuchElementException.
        return new Scanner(inStream).useDelimiter("\\A").next();
    }


}
