// Stand-in for RichAuth one-click login's JsonBuildUtil (com.rich.oauth): builds the result JSON.
package com.rich.oauth.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuildUtil {
    public static String getJsonString(int resultCode, String resultDesc) {
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", resultCode);
            json.put("resultDesc", resultDesc);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
