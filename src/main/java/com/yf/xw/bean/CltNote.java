/*
 * A saved note: the NoteBase fields plus the url that CltFile.setArray reads into it.
 */
package com.yf.xw.bean;

public class CltNote extends NoteBase {
    public String url;

    public CltNote() {
    }

}
