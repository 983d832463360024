/*
 * Makes blocking HTTP calls with HttpURLConnection and returns each response body as a String. The
 * GET methods build the URL by string concatenation and read the body line by line, adding a
 * newline after each line. They swallow every exception and return whatever was read, an empty
 * string if the connection fails. sendPostRequest sends form data built by getPostDataString and
 * returns an empty string for any status other than 200. These calls cannot run on Android's main
 * thread, which is why JobsActivity calls sendGetRequestParamBLANK from an AsyncTask.
 */
package com.NorveLio.HanumanChalisaOriya;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class RequestHandler {
    //Sending POST request of the URL
    public String sendPostRequest(String requestURL, HashMap<String, String> postDataParams) {

        URL url;
        // Stays empty if anything throws or the status is not 200.
        StringBuilder sb = new StringBuilder();

        try {
            url = new URL(requestURL);

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // 15-second read and connect timeouts apply to POST only. The GET methods set none and
            // keep the connection's defaults.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            // setDoOutput(true) lets getOutputStream accept a request body.
            conn.setDoOutput(true);

            OutputStream outputStream = conn.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));

            bufferedWriter.write(getPostDataString(postDataParams));

            bufferedWriter.flush();
            bufferedWriter.close();
            outputStream.close();

            // getResponseCode sends the request and waits for the status. Only 200 reads the body,
            // so any other code, including other 2xx codes, returns "".
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                sb = new StringBuilder();
                String response;
                while ((response = br.readLine()) != null) {
                    // Lines are joined with no separator, so a body "a\nb" comes back as "ab".
                    sb.append(response);
                }
                br.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    //Sending GET request of the URL
    public String sendGetRequest(String requestURL) {
        StringBuilder stringBuilder = new StringBuilder();

        try {
            URL url = new URL(requestURL);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            // No charset is given, so the platform default is used, which is UTF-8 on Android.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String s;
            while ((s = bufferedReader.readLine()) != null) {
                stringBuilder.append(s + "\n");
            }
            bufferedReader.close();
        } catch (Exception e) {
        }
        return stringBuilder.toString();
    }

    //Sends a GET request with the category appended to the URL
    public String sendGetRequestParam(String requestURL, String STR_category) {
        StringBuilder stringBuilder = new StringBuilder();

        try {
            // The category is appended as is, with no URL encoding. requestURL must already end
            // where the value belongs: a URL ending in "?c=" plus "A" gives "?c=A".
            URL url = new URL(requestURL + STR_category);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String s;
            while ((s = bufferedReader.readLine()) != null) {
                stringBuilder.append(s + "\n");
            }
            bufferedReader.close();
        } catch (Exception e) {
        }
        return stringBuilder.toString();
    }

    //Sends a GET request with the category and the idU parameter appended to the URL
    public String sendGetRequestParam2IDs(String requestURL, String STR_category, String STRidU) {
        StringBuilder stringBuilder = new StringBuilder();

        try {
            // Plain concatenation: requestURL ending in "?c=", category "5" and STRidU "7" produce
            // "?c=5&idU=7".
            URL url = new URL(requestURL + STR_category + "&idU=" + STRidU);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String s;
            while ((s = bufferedReader.readLine()) != null) {
                stringBuilder.append(s + "\n");
            }
            bufferedReader.close();
        } catch (Exception e) {
        }
        return stringBuilder.toString();
    }

    //Function to do get Request without Parameters
    public String sendGetRequestParamBLANK(String requestURL) {
        // Behaves exactly like sendGetRequest: newline after each line, with failures silently
        // giving a partial or empty string.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            URL url = new URL(requestURL);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String s;
            while ((s = bufferedReader.readLine()) != null) {
                stringBuilder.append(s + "\n");
            }
            bufferedReader.close();
        } catch (Exception e) {
        }
        return stringBuilder.toString();
    }

    //To create post data / convert the given data to application string
    private String getPostDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        // HashMap iteration order is unspecified, so the pair order can vary. The flag puts "&"
        // only between pairs, never in front.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            // Keys and values are form-encoded: {"a": "x y"} becomes "a=x+y".
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }

        return result.toString();
    }


}
