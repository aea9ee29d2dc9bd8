package com.yf.xw.bean;

import java.util.Map;

/**
 * A request a page asks the bridge (java_qy.request / requestBase) to make for it, as JSON: the
 * URL, method ("get", "post" or "head"), headers, form parameters, and the JavaScript function
 * that gets the answer with this id.
 */
public class JsRequestInfo {
    private int id;
    private String url;
    private String method;
    private Map<String, String> headers;
    private Map<String, String> params;
    private String callbackJs;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getCallbackJs() {
        return callbackJs;
    }
}
