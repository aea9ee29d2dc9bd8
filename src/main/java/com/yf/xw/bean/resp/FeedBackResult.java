package com.yf.xw.bean.resp;

/**
 * Answer of a feedback submission: code 1 when it was stored, and a message otherwise.
 */
public class FeedBackResult extends SimpleResult {
}
