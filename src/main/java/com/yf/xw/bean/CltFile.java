/*
 * Models a folder in a tree of saved notes: list holds its children, both notes and subfolders,
 * and files gathers the folders beneath it. setArray builds the tree from a JSON array and
 * recurses into each nested list, and arraysList then flattens the folders depth-first. Each
 * child's path is its parent's path plus '>' and its own time, so a root made with time 100 gives
 * a child with time 200 the path 100>200.
 */
package com.yf.xw.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CltFile extends NoteBase {

    /**
     * Children in list order: subfolders are inserted at the front and notes are appended.
     */
    public ArrayList<NoteBase> list;
    /**
     * Filled by arraysList with every descendant folder, each one followed by its own descendants.
     */
    public ArrayList<CltFile> files;

    public ArrayList<CltFile> arraysList() {
        for (NoteBase base : list) {
            if (base instanceof CltFile) {
                files.add((CltFile) base);
                // The recursive call fills the child's own files and returns it, so nested folders
                // follow their parent; A containing B gives [A, B].
                files.addAll(((CltFile) base).arraysList());
            }
        }

        return files;
    }

    public void setArray(JSONArray jsonArray) {

        // An object with a url key becomes a note, otherwise one with a list key becomes a folder,
        // and any other object is skipped.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                if (jsonObject.has("url")) {
                    CltNote note = new CltNote();
                    note.icon = jsonObject.getString("icon");
                    note.time = jsonObject.getString("time");
                    note.url = jsonObject.getString("url");
                    note.caption = jsonObject.getString("caption");
                    note.path = this.path + ">" + note.time;


                    list.add(note);
                } else if (jsonObject.has("list")) {
                    CltFile file = new CltFile();
                    file.time = jsonObject.getString("time");
                    file.icon = jsonObject.getString("icon");
                    file.caption = jsonObject.getString("caption");
                    file.path = this.path + ">" + file.time;
                    // Depth grows by one for each nesting level.
                    file.dept = this.dept + 1;

                    file.setArray(jsonObject.getJSONArray("list"));

                    // Inserting at index 0 puts subfolders ahead of notes, in reverse of their
                    // JSON order.
                    list.add(0, file);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public CltFile() {
        list = new ArrayList<>();
        files = new ArrayList<>();

        list.clear();
        files.clear();
    }

    public CltFile(String caption, long timestamp) {
        this();
        this.caption = caption;
        // The timestamp serves as both time and path, which starts the path chain at this folder.
        path = time = String.valueOf(timestamp);
    }

}
