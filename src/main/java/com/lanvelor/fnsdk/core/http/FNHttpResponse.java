package com.lanvelor.fnsdk.core.http;

import com.lanvelor.fnsdk.core.SsjjFNException;

import org.json.JSONException;
import org.json.JSONObject;

public class FNHttpResponse {
    /** The response body; "" when the request failed. */
    public String data = "";

    /**
     * The "content" of an API server answer {"code":1,"content":{...}}. Any other code, or a body
     * that is not such JSON, throws with the server's "msg" or the body.
     */
    public JSONObject content() throws SsjjFNException {
        try {
            JSONObject json = new JSONObject(data);
            if (json.optInt("code") != 1) {
                throw new SsjjFNException(json.optString("msg", data));
            }
            JSONObject content = json.optJSONObject("content");
            return content == null ? new JSONObject() : content;
        } catch (JSONException e) {
            throw new SsjjFNException("bad answer: " + data);
        }
    }
}
