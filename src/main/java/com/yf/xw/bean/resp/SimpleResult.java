/*
 * Gson target with a code and message plus two further values, v_code and isBound, each read from
 * the JSON key of the same name.
 */
package com.yf.xw.bean.resp;

public class SimpleResult {

    private int code;
    private String msg;
    private String v_code;
    /**
     * This is an int, not a boolean, so it holds whatever number the JSON sends. If the key is
     * absent it reads as 0.
     */
    private int isBound;

    public int getCode() {
        return code;
    }

    public int getIsBound() {
        return isBound;
    }

    public String getMsg() {
        return msg;
    }

    public String getV_code() {
        return v_code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIsBound(int isBound) {
        this.isBound = isBound;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setV_code(String v_code) {
        this.v_code = v_code;
    }
}
