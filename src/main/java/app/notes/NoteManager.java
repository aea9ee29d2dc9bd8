/*
 * Keeps a tree of bookmark folders and bookmarks in one JSON file in the app's private files
 * directory, plus an in-memory list of bookmarked URLs held in a static field. Each public
 * Observable method does nothing until subscribed; it then reads the whole file, parses it into a
 * root CltFile, changes the tree in a filter step and writes the whole root back with Gson.
 * Entries are found by path strings made of the parent's path, '>' and the entry's creation time,
 * and the root's path equals its time. loadRootAsync creates the file when it is absent and
 * loadAndCacheUrls rebuilds the URL list from the tree, while add, move and remove operations keep
 * that list in step.
 */
package app.notes;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yf.xw.bean.CltFile;
import com.yf.xw.bean.CltNote;
import com.yf.xw.bean.NoteBase;
import com.yf.xw.bean.resp.SimpleResult;
import com.video.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api.ApiFactory;
import api.CollectionApi;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class NoteManager {
    /**
     * Static URL cache used by every caller. getBookmarks creates it lazily and cacheAllUrls
     * replaces it in one assignment. addBookmark keeps it free of repeats, but cacheAllUrls copies
     * URLs as found, repeats included.
     */
    private static List<String> bookmarks;
    private static NoteManager instance;
    /**
     * Name of the JSON file under Context.getFilesDir(), which is read, written and checked for
     * existence below.
     */
    private final String storageFileName = "note.text";

    private NoteManager() {

    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static NoteManager getInstance() {
        if (instance == null) {
            instance = new NoteManager();
        }
        return instance;
    }

    /** 获取所有书签url  */
    public List<String> getBookmarks() {
        // Never returns null: the list is created empty on first use, so callers may add to it
        // directly.
        if (bookmarks == null) {
            bookmarks = new ArrayList<>();
        }
        return bookmarks;
    }

    /**
     * Returns null for a null context; otherwise returns whatever FileUtils.readText gives for the
     * file's absolute path.
     */
    public String readNoteTextFile(Context context) {
        if (context == null) {
            return null;
        }
        return FileUtils.readText(new File(context.getFilesDir(), storageFileName).getAbsolutePath());
    }

    /** 读取文本后转换成对象
     * @param text 从文件中读取的笔记文本数据
     */
    public CltFile parseFolder(String text, String path) {
        // Null or empty text yields null. The root JSON object must have 'time', 'caption' and
        // 'list'; a missing key or malformed JSON throws JSONException, which is printed and
        // turned into null. The root's path is set to its time, so every stored path starts with
        // that time. With path null, findNoteByPath returns the root itself; otherwise the match
        // is returned only when it is a folder.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        CltFile rootFolder = new CltFile();
        try {
            JSONObject root = new JSONObject(text);
            rootFolder.path = rootFolder.time = root.getString("time");
            rootFolder.caption = root.getString("caption");
            rootFolder.setArray(root.getJSONArray("list"));
            NoteBase note = findNoteByPath(rootFolder, path);
            if (note == null  || !(note instanceof CltFile)) {
                return null;
            }
            return (CltFile) note;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 在笔记中根据路径查找对应的笔记对象  */
    public NoteBase findNoteByPath(CltFile folder, String path) {
        // Depth-first search by path. A null path returns the folder itself, and callers rely on
        // this to get the root. The search enters only the first child folder whose path is a
        // substring of the target and returns that branch's result, so later siblings are not
        // tried. For example, target '100>200>300' enters the child with path '100>200'. A child
        // with a null path ends the search with null.
        if (folder == null || path == null) {
            return folder;
        }
        if (folder.path.equals(path)) {
            return folder;
        }
        ArrayList<NoteBase> childList = folder.list;
        if (childList == null) {
            return null;
        }
        for (NoteBase note : childList) {
            String notePath = note.path;
            if (notePath == null) {
                return null;
            }
            if (notePath.equals(path)) {
                return note;
            }
            if (note instanceof CltFile) {
                if (path.contains(notePath)) {// 深层遍历
                    return findNoteByPath((CltFile) note, path);
                }
            }
        }
        return null;
    }

    public CltFile newFolder(String folderName) {
        CltFile folder = new CltFile();
        // The folder is not attached to any tree and has no time or path; addNote assigns both
        // when it inserts it.
        folder.caption = folderName == null ? "新建文件夹" : folderName;
        return folder;
    }

    /** 获取笔记上一级路径 */
    public String getParentPath(NoteBase mNote) {
        // Example: in '100>200>300' the last '>' is at index 7, giving '100>200'. A path with no
        // '>' (the root, index -1) or one starting with '>' (index 0) has no parent and yields
        // null.
        if (mNote == null || mNote.path == null) {
            return null;
        }

        int index = mNote.path.lastIndexOf(">");
        if (index <= 0) {
            return null;
        }
        return mNote.path.substring(0, index);
    }

    /**
     * Merges newFolder's children into oldFolder in place and returns oldFolder. If only one
     * argument is null, the other is returned. If both are null, a fresh root folder stamped with
     * the current millis is returned.
     */
    public CltFile mergeFolders(CltFile oldFolder, CltFile newFolder) {
        if (oldFolder == null || newFolder == null) {
            if (oldFolder == null && newFolder != null) {
                return newFolder;
            }

            if (oldFolder != null && newFolder == null) {
                return oldFolder;
            }

            CltFile folder = new CltFile();
            folder.caption = "根目录";
            folder.time = System.currentTimeMillis()+"";
            folder.path = System.currentTimeMillis() + "";
            return folder;
        }

        // Null lists become empty lists so the loops below can run.
        if (oldFolder.list == null) {
            oldFolder.list = new ArrayList<NoteBase>();
        }
        if (newFolder.list == null) {
            newFolder.list = new ArrayList<NoteBase>();
        }

        // Each incoming child is compared with the old entries by trimmed caption. A caption match
        // stops the scan: two folders are merged recursively, and any other match drops the
        // incoming entry. If the scan reaches the last old entry with no match, the child gets a
        // new path under oldFolder from its time and is appended. size is read before the scan, so
        // an entry appended during this scan is not compared again in it.
        for (int j = 0; j < newFolder.list.size(); j++) {
            NoteBase newNote = newFolder.list.get(j);
            int size = oldFolder.list.size();
            for (int i = 0; i < size; i++) {
                NoteBase note = oldFolder.list.get(i);
                if (newNote.caption.trim().equals(note.caption.trim())) {
                    if (newNote instanceof CltFile && note instanceof CltFile) {
                        mergeFolders((CltFile) note, (CltFile) newNote);
                    }
                    break;
                }
                if (i == size - 1) {
                    newNote.path = oldFolder.path + ">" + newNote.time;
                    oldFolder.list.add(newNote);
                    break;
                }
            }
            // An empty old list skips the inner loop, so the first incoming child is appended
            // here. From then on the list is not empty and the inner loop handles the remaining
            // children.
            if (oldFolder.list.size() == 0) {
                newNote.path = oldFolder.path + ">" + newNote.time;
                oldFolder.list.add(newNote);
            }
        }
        return oldFolder;
    }

    /**
     * Returns false for a null context or content; otherwise returns the FileUtils result.
     * getBytes() encodes with the platform default charset.
     */
    private boolean writeNoteFile(Context context, String content) {
        if (context == null || content == null) {
            return false;
        }
        byte[] b = content.getBytes();
        if (b == null) {
            return false;
        }
        return FileUtils.writeBytes(b, new File(context.getFilesDir(), storageFileName).getAbsolutePath());
    }

    /**
     * Writes an empty root folder serialized by Gson only when the file does not exist yet, so an
     * existing tree is never replaced. When parseFolder reads the file back, it sets the root's
     * path to its time.
     */
    private void createRootFolder(Context context) {
        if (context == null) {
            return;
        }
        if (new File(context.getFilesDir(), storageFileName).exists()) {
            return;
        }
        NoteBase folder = new CltFile();
        folder.caption = "根目录";
        folder.time = System.currentTimeMillis() +"";
        folder.path = System.currentTimeMillis() + "";
        String content = new Gson().toJson(folder);
        if (content == null) {
            return;
        }
        byte[] b = content.getBytes();
        if (b == null) {
            return;
        }
        FileUtils.writeBytes(b, new File(context.getFilesDir(), storageFileName).getAbsolutePath());
    }

    public CltNote newNote(String title, String url) {
        CltNote mNoot = new CltNote();
        // Null title or url falls back to a default. time and path stay unset until addNote
        // assigns them.
        mNoot.caption = title == null ? "新建书签" : title;
        mNoot.url = url == null ? "http://m.homepage.example/" : url;
        return mNoot;
    }

    /** 写入笔记文本数据到文件
     */
    public Observable<String> writeNoteFileAsync(Context context, String result) {
        // The write runs on the subscriber's scheduler at subscription time; emitWriteResult
        // decides what is emitted.
        return Observable.create(emitter -> emitWriteResult(context, result, emitter));
    }

    /** 笔记删除操作 */
    private boolean removeNote(CltFile noteFolder, NoteBase mNote) {
        // Looks for an entry with mNote's path and removes the first match from its folder. It
        // also clears the bookmark URLs of mNote: its own URL, or every URL below it when it is a
        // folder. On a match it returns the list's removal result. If a child folder's path is a
        // substring of the target, the search goes on only inside that folder and returns its
        // result. When nothing at this level matches and no folder is entered, it returns true.
        if (noteFolder == null || noteFolder.list == null || mNote == null) {
            return false;
        }
        int size = noteFolder.list.size();
        for (int i = 0; i< size; i++) {
            NoteBase theNote = noteFolder.list.get(i);
            if (theNote.path.equals(mNote.path)) {
                if (mNote instanceof CltFile) {
                    removeBookmarksRecursive((CltFile) mNote);
                } else {
                    removeBookmark(((CltNote) mNote).url);
                }
                return noteFolder.list.remove(theNote);// quit method upon removed in its folder
            }
            if (theNote instanceof CltFile && mNote.path.contains(theNote.path)) {//深层遍历
                return removeNote((CltFile) theNote, mNote);
            }
        }
        return true;
    }

    /** 笔记添加*/
    private int addNote(CltFile noteFolder, NoteBase mNote, boolean mergerFolder) {
        // Returns 600 for null arguments and 552 for a bookmark whose caption already exists among
        // this folder's bookmarks. Returns 536 for a repeated folder caption when merging is off,
        // and 512 after an append or a merge; callers check for 512. Captions are compared
        // exactly, without the trimming that mergeFolders uses.
        final int NOTE_DUPLICATED_ERROR = 552;
        final int FOLDER_DUPLICATED_ERROR = 536;
        if (noteFolder == null || mNote == null) {
            return 600;
        }
        if (noteFolder.list == null) {
            noteFolder.list = new ArrayList<NoteBase>();
        }
        for (NoteBase note : noteFolder.list) {
            if (mNote instanceof CltNote && note instanceof CltNote && note.caption.equals(mNote.caption)) {
                return NOTE_DUPLICATED_ERROR;
            }
            if (mNote instanceof CltFile && note instanceof CltFile && note.caption.equals(mNote.caption)) {
                // With merging on, the incoming folder's children are merged into the existing
                // folder with the same caption, and the incoming folder itself is not added. The
                // URLs of merged children are not added to the shared list here.
                if (mergerFolder) {
                    mergeFolders((CltFile) note, (CltFile) mNote);
                    return 512;
                } else {
                    return FOLDER_DUPLICATED_ERROR;
                }
            }
        }
        // time is also the last path segment, so it must be set before the path is built. Example:
        // time '300' under folder '100>200' gives path '100>200>300'.
        if (mNote.time == null) {
            mNote.time = String.valueOf(System.currentTimeMillis());
        }
        mNote.path = noteFolder.path + ">" + mNote.time;
        noteFolder.list.add(mNote);
        // Adds every URL in the new entry to the shared list; addBookmark skips any URL already
        // there.
        addBookmarksRecursive(mNote);
        return 512;
    }

    /**
     * Moves mNote into the folder found at oldParentPath, which is the destination of the move.
     * Returns false when that entry is missing or is not a folder, when mNote has no path or time,
     * or when mNote is already a direct child of it.
     */
    private boolean updateNote(Context context, CltFile noteFolder, NoteBase mNote, String oldParentPath) {
        if (noteFolder == null ||mNote == null) {
            return false;
        }
        NoteBase oldParentFolder = findNoteByPath(noteFolder, oldParentPath);
        if (oldParentFolder == null || !(oldParentFolder instanceof CltFile) || oldParentFolder.path == null) {
            return false;
        }
        // Example: destination '100>200' and time '300' build '100>200>300'; if mNote.path is that
        // string, the note is already there.
        if (mNote.path == null || mNote.time == null || mNote.path.equals(oldParentFolder.path + ">" + mNote.time)) {//offer the same object
            return false;
        }
        boolean ok;
        NoteBase temp= null;
        // addNote overwrites mNote.path, so a fresh copy keeps the old path. removeNote matches
        // entries by path, so this copy is what finds the entry at its previous place. A folder
        // copy has no children, so removing it clears no URLs.
        if (mNote instanceof CltFile) {
            temp = newFolder(mNote.caption);// this is for a note copied by a new one
            temp.path = mNote.path;
        }

        if (mNote instanceof CltNote) {
            temp = newNote(mNote.caption, ((CltNote) mNote).url);// this is for a note copied by a new one
            temp.path = mNote.path;
        }
        // Merging is on, so a folder moved onto a folder with the same caption is merged into it
        // rather than rejected.
        int error = addNote((CltFile) oldParentFolder, mNote, true);
        if (error != 512) {
            return false;
        }
        // removeNote drops the copy's URL from the shared list even though the bookmark still
        // exists at its new place, so the next line adds it back.
        ok = removeNote(noteFolder, temp);
        addBookmarksRecursive(temp);

        return ok;
    }

    /**
     * Removes every bookmark with this URL from the whole tree. The index runs from the end so a
     * removal does not shift entries still to be visited. Returns true whenever the arguments are
     * non-null.
     */
    private boolean removeNoteByUrl(CltFile noteFolder, String url) {
        if (noteFolder == null || noteFolder.list == null ||url == null) {
            return false;
        }
        for(int i = noteFolder.list.size() - 1; i >= 0; i--) {
            NoteBase theNote = noteFolder.list.get(i);
            if (theNote instanceof CltNote && ((CltNote) theNote).url.equals(url)) {
                removeNote(noteFolder, theNote);
            }
            if (theNote instanceof CltFile) {
                removeNoteByUrl((CltFile) theNote, url);
            }
        }
        return true;
    }

    public void createNote(Activity activity, String title, String url, Observer<String> callback) {
        // Adds the note to the root folder. A failed write emits nothing. So
        // the callback, the bookmark update and the sync run only after a successful write.
        addNoteAsync(activity, getInstance().newNote(title, url), null)
                .filter(result -> isNonNullText(result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String result) {
                        // The filter lets only non-null items through, so each item here is the
                        // written file text. The URL is added to the shared list and that text is
                        // passed to syncUrl.
                        callback.onNext(result);
                        if (result == null) {
                            return;
                        }
                        addBookmark(url);
                        syncUrl(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });

    }

    /**
     * 读取笔记原文数据
     */
    public Observable<String> readNoteText(Context context) {
        // Emits at most one item. When the read yields null, the stream only completes: later map,
        // filter and flatMap steps never run, and subscribers get onComplete with no onNext.
        return Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                String text = readNoteTextFile(context);
                if (text != null) {// 文件不存在时不发送（RxJava 2 不接受 null）
                    emitter.onNext(text);
                }
                emitter.onComplete();
            }
        });
    }

    public Observable<String> saveNoteAsync(Context context, NoteBase mNote, String oldParentPath) {
        // Steps: reject a null note or path, read the file, parse the root, move the note with
        // updateNote, then write the whole root back. The filter around updateNote passes whenever
        // the root was parsed, whatever updateNote returned, so the file is rewritten either way.
        // On a successful write the written text is emitted.
        return Observable.create(emitter -> emitNoteCheck(mNote, oldParentPath, emitter))
                .filter(result -> toBooleanValue(result))
                .flatMap(result -> loadNoteTextAfterResult(context, result))
                .map(noteText -> readFolderForPath(noteText))
                .filter(mFolder -> updateNoteInFolder(context, mNote, oldParentPath, mFolder))
                .flatMap(mFolder -> saveFolderJsonAfterUpdate(context, mFolder));
    }

    /** 写入笔记文件数据 */
    public Observable<String> saveNoteWithResult(Context context, NoteBase mNoot) {
        // The Boolean gate ends the stream for a null note before any file access.
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {
                    if(mNoot == null) {
                        emitter.onNext(false);
                    } else {
                        emitter.onNext(true);
                    }
                    emitter.onComplete();
                })
                .filter(result -> asBoolean(result))
                .flatMap(result -> loadNoteTextAfterCheck(context, result))
                .map(NoteManager.this::readFolder)
                .filter(folder -> insertOrReplaceNote(mNoot, folder))
                .flatMap(folder -> saveFolderJsonAfterInsert(context, folder));
    }

    /** 添加笔记文件
     */
    public Observable<String> addNoteAsync(Context context, NoteBase mNote, String parentPath) {
        // Adds mNote under parentPath, or under the root when parentPath is null, writes the whole
        // tree and emits the written text. If the file holds no valid root, parseFolder returns
        // null, and RxJava 2's map reports that as a NullPointerException through onError. A
        // missing file only completes the stream.
        return readNoteText(context)
                .map(this::readFolderForCheck)
                .filter(mFolder -> addNoteToFolder(parentPath, mNote, mFolder))
                .flatMap(mFolder -> saveFolderJsonAfterAdd(context, mFolder));
    }

    public Observable<String> removeNotesAsync(Context context, List<NoteBase> mNotes) {
        // Removes each note by its path and clears its URLs from the shared list. The result of
        // each removal is ignored, so the file is rewritten whenever the root was parsed.
        return readNoteText(context)
                .map(this::readFolderForRemoveList)
                .filter(noteFolder -> removeNotesFromFolder(mNotes, noteFolder))
                .flatMap(noteFolder -> saveFolderAfterRemove(context, noteFolder));
    }

    public Observable<String> updateNotesAsync(Context context, List<NoteBase> mNotes, String parentPath) {
        // A null list or null path ends the stream before the file is read. Otherwise each note is
        // moved into the folder at parentPath; failed moves are ignored and the file is rewritten.
        return Observable.create(emitter -> emitListContains(mNotes, parentPath, emitter))
                .filter(result -> toBooleanResult(result))
                .flatMap(result -> loadNoteTextForList(context, result))
                .map(this::readFolderForUrl)
                .filter(mFolder -> updateNotesInFolder(mNotes, context, parentPath, mFolder))
                .flatMap(mFolder -> saveNotesJson(context, mFolder));
    }

    /** 删除笔记文件 */
    public Observable<String> removeUrlAsync(Context context, String url) {
        // Deletes every bookmark with this URL anywhere in the tree, drops the URL from the shared
        // list and writes the root back.
        return readNoteText(context)
                .map(this::readFolderForRemove)
                .filter(noteFolder -> removeUrlFromFolder(url, noteFolder))
                .flatMap(noteFolder -> saveFolderAfterUpdate(context, noteFolder));
    }

    /** 插入笔记文件 */
    private boolean insertOrReplaceNote(NoteBase mNote, CltFile mFolder) {
        // Works in the note's parent folder when its parent path resolves to a folder, otherwise
        // in the root passed in; for example, path '100>200>300' looks up '100>200'. Returns false
        // if that folder holds an entry of the same kind and caption with a different time; an
        // equal time counts as the same entry. Otherwise it replaces the first entry of the same
        // kind and path and returns true, even when nothing matched. mFolder is reassigned only
        // locally, so the caller still writes the whole root.
        String parentPath = getParentPath(mNote);
        if (parentPath != null && parentPath != mFolder.path) {
            NoteBase newFolder = findNoteByPath(mFolder, parentPath);
            if (newFolder != null && newFolder instanceof CltFile) {
                mFolder = (CltFile) newFolder;
            }
        }
        if (mFolder.list == null) {
            mFolder.list = new ArrayList<>();
        }
        int size = mFolder.list.size();
        for (int i = 0; i < size; i++) {
            NoteBase note = mFolder.list.get(i);
            if (note.caption.equals(mNote.caption) && (
                        (note instanceof CltFile && mNote instanceof CltFile) ||
                                (note instanceof CltNote && mNote instanceof CltNote))) {// 文件夹或书签 创建时名字相同而已
                if (!note.time.equals(mNote.time)) {// 不允许创建同名文件夹或者创建时名字相同的书签
                    return false;
                }
            }
        }
        size = mFolder.list.size();
        for (int i = 0; i < size; i++) {
            NoteBase note = mFolder.list.get(i);
            if (note.path.equals(mNote.path) && ((note instanceof CltFile && mNote instanceof CltFile) ||
                    (note instanceof CltNote && mNote instanceof CltNote))) {
                // set keeps the list position, so the order of entries in the file stays the same.
                mFolder.list.set(i, mNote);
                break;
            }
        }
        return true;
    }

    private ObservableSource<String> saveFolderJsonAfterAdd(Context context, CltFile mFolder) {
        // Each save helper serializes the whole root with Gson and emits the text only when the
        // write succeeds.
        return writeNoteFileAsync(context, new Gson().toJson(mFolder));
    }

    /** 笔记文件不存在时创建根目录 */
    public Observable<Object> loadRootAsync(Context context) {
        // Emits true once the file has been checked for, whether it was created now or already
        // existed.
        return Observable.create(emitter -> emitRootCreated(context, emitter));
    }

    private CltFile readFolderForCheck(String result) {
        return parseFolder(result, null);
    }

    private static boolean asBoolean(Boolean result) {
        return result;
    }

    private ObservableSource<String> loadNoteTextAfterCheck(Context context, Boolean result) {
        return readNoteText(context);
    }

    private CltFile readFolder(String text) {
        return parseFolder(text, null);
    }

    /**
     * Resolves the target folder (the root when parentPath is null). Returns true only when the
     * target is a folder and addNote reported no duplicate. addNote runs even when the target was
     * not found; with a null target it returns 600 and ok is already false. On success the URLs
     * are added again, and addBookmark skips those as repeats.
     */
    private boolean addNoteToFolder(String parentPath, NoteBase mNote, CltFile folder) {
        NoteBase noteFolder = folder;
        boolean ok = noteFolder != null;
        if (parentPath != null){
            noteFolder = findNoteByPath(folder, parentPath);
        }
        if (noteFolder != null && noteFolder instanceof CltFile) {
            ok = true;
        } else {
            ok = false;
        }
        int error = addNote((CltFile) noteFolder, mNote, false);
        if (error == 552) {// NOTE_DUPLICATED_ERROR
            ok = false;
        }
        if (error == 536) { // FOLDER_DUPLICATED_ERROR
            ok = false;
        }
        if (ok) {
            addBookmarksRecursive(mNote);
        }
        return ok;
    }

    private ObservableSource<String> saveFolderJsonAfterInsert(Context context, CltFile mFolder) {
        return writeNoteFileAsync(context, new Gson().toJson(mFolder));
    }

    private void emitRootCreated(Context context, ObservableEmitter<Object> emitter) {
        createRootFolder(context);
        emitter.onNext(true);
        emitter.onComplete();
    }

    private static boolean toBooleanValue(Object result) {
        // The stream type is Object, so the Boolean from emitNoteCheck is cast before it is
        // unboxed.
        return (Boolean) result;
    }

    private ObservableSource<String> loadNoteTextAfterResult(Context context, Object result) {
        return readNoteText(context);
    }

    private CltFile readFolderForPath(String text) {
        return parseFolder(text, null);
    }

    /**
     * Returns true for any parsed root, so the write that follows always runs; the result of the
     * move is ignored.
     */
    private boolean updateNoteInFolder(Context context, NoteBase mNote, String oldParentPath, CltFile mFolder) {
        if (mFolder == null) {
            return false;
        } else {
            updateNote(context, mFolder, mNote, oldParentPath);
            return true;
        }
    }

    private ObservableSource<String> saveFolderJsonAfterUpdate(Context context, CltFile mFolder) {
        return writeNoteFileAsync(context, new Gson().toJson(mFolder));
    }

    /**
     * Emits true only when both the list and the destination path are present, then completes.
     */
    private static void emitListContains(List<NoteBase> mNotes, String parentPath, ObservableEmitter<Object> emitter) {
        if (mNotes != null && parentPath != null) {
            emitter.onNext(true);
        } else {
            emitter.onNext(false);
        }
        emitter.onComplete();
    }

    private static boolean toBooleanResult(Object result) {
        return (Boolean) result;
    }

    private ObservableSource<String> loadNoteTextForList(Context context, Object result) {
        return readNoteText(context);
    }

    private CltFile readFolderForUrl(String text) {
        return parseFolder(text, null);
    }

    private boolean updateNotesInFolder(List<NoteBase> mNotes, Context context, String parentPath, CltFile mFolder) {
        if (mFolder == null) {
            return false;
        } else {
            // emitListContains has already checked that mNotes is non-null before this runs.
            for(NoteBase note : mNotes) {
                updateNote(context, mFolder, note, parentPath);
            }
            return true;
        }
    }

    private ObservableSource<String> saveNotesJson(Context context, CltFile mFolder) {
        return writeNoteFileAsync(context, new Gson().toJson(mFolder));
    }

    private static void emitNoteCheck(NoteBase mNote, String oldParentPath, ObservableEmitter<Object> emitter) {
        if (mNote == null || oldParentPath == null) {
            emitter.onNext(false);
        } else {
            emitter.onNext(true);
        }
        emitter.onComplete();
    }

    private CltFile readFolderForRemove(String text) {
        return parseFolder(text, null);
    }

    /**
     * Removes the URL from the tree and from the shared list, and lets the write run for any
     * parsed root.
     */
    private boolean removeUrlFromFolder(String url, CltFile noteFolder) {
        if (noteFolder == null) {
            return false;
        } else {
            removeNoteByUrl(noteFolder, url);
            removeBookmark(url);
            return true;
        }
    }

    private CltFile readFolderForRemoveList(String text) {
        return parseFolder(text, null);
    }

    private boolean removeNotesFromFolder(List<NoteBase> mNotes, CltFile noteFolder) {
        if (noteFolder == null) {
            return false;
        } else {
            for (NoteBase mNote : mNotes) {
                removeNote(noteFolder, mNote);
            }
            return true;
        }
    }

    private ObservableSource<String> saveFolderAfterRemove(Context context, CltFile noteFolder) {
        return writeNoteFileAsync(context, new Gson().toJson(noteFolder));
    }

    private ObservableSource<String> saveFolderAfterUpdate(Context context, CltFile noteFolder) {
        return writeNoteFileAsync(context, new Gson().toJson(noteFolder));
    }

    /** 写入成功时发送写入的文本，失败时不发送 */
    private void emitWriteResult(Context context, String content, ObservableEmitter<String> emitter) {
        // The emitter completes whether or not the write succeeded, so a failed write shows up as
        // a stream with no item, not as onError.
        if (writeNoteFile(context, content)) {
            emitter.onNext(content);
        }
        emitter.onComplete();
    }

    public Observable<SimpleResult> syncNoteRemote(String url) {
        // Returns null when ApiFactory gives no CollectionApi, so callers such as syncUrl must
        // check for null.
        CollectionApi api = ApiFactory.create(CollectionApi.class);
        if (api == null) {
            return null;
        }
        return api.sync(url);
    }

    /**
     * The request runs on the io scheduler, and every callback below is empty, so both the
     * response and any error are discarded.
     */
    public void syncUrl(String url) {
        Observable<SimpleResult> result = syncNoteRemote(url);
        if (result == null) {
            return;
        }
        result.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleResult>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(SimpleResult data) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }
                );
    }

    /**
     * Returns false for null or for a URL already in the list, which keeps the list free of
     * repeats; returns true after adding.
     */
    public boolean addBookmark(String url) {
        if (url == null) {
            return false;
        }
        List<String> list = getBookmarks();
        if (list.contains(url)) {
            return false;
        }
        return list.add(url);
    }

    /**
     * Returns false when the URL is absent; otherwise removes its first occurrence only.
     */
    public boolean removeBookmark(String url) {
        List<String> list = getBookmarks();
        if (!list.contains(url)) {
            return false;
        }
        return list.remove(url);
    }

    /**
     * Checks only the in-memory list, so the answer matches the file only after loadAndCacheUrls
     * or the operations that update the list.
     */
    public boolean isBookmarked(String url) {
        if (url == null) return false;
        List<String> bookmarks = getBookmarks();
        if (bookmarks == null || bookmarks.size() <= 0) return false;
        return getBookmarks().contains(url);
    }

    public void removeBookmarkAsync(Activity activity, String url) {
        // Runs removeUrlAsync on the io scheduler. After a successful write it removes the URL
        // from the list once more; the pipeline has already removed it, so this returns false. It
        // then passes the written text to syncUrl. Errors are ignored.
        NoteManager.getInstance().removeUrlAsync(activity, url)
                .filter(result -> asNonNullUrl(result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String result) {
                        if (result == null) {
                            return;
                        }
                        removeBookmark(url);
                        syncUrl(result);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Walks folders depth-first and adds each non-empty bookmark URL. A folder with a null list
     * adds nothing.
     */
    private void addBookmarksRecursive(NoteBase mNote) {
        if (mNote == null) {
            return;
        }

        if (mNote instanceof CltFile) {
            ArrayList<NoteBase> list = ((CltFile) mNote).list;
            if (list == null) {
                return;
            }
            for (NoteBase note : list) {
                addBookmarksRecursive(note);
            }
        }
        if (mNote instanceof CltNote) {
            String url = ((CltNote) mNote).url;
            if (url == null || "".equals(url)) {
                return;
            }
            addBookmark(url);
        }

    }

    private static boolean asNonNullUrl(String result) {
        return result != null;
    }

    private static boolean isNonNullText(String result) {
        return result != null;
    }

    /**
     * Works like addBookmarksRecursive but removes each non-empty URL in the subtree.
     */
    private void removeBookmarksRecursive(NoteBase mNote) {
        if (mNote == null) {
            return;
        }

        if (mNote instanceof CltFile) {
            ArrayList<NoteBase> list = ((CltFile) mNote).list;
            if (list == null) {
                return;
            }
            for (NoteBase note : list) {
                removeBookmarksRecursive(note);
            }
        }
        if (mNote instanceof CltNote) {
            String url = ((CltNote) mNote).url;
            if (url == null || "".equals(url)) {
                return;
            }
            removeBookmark(url);
        }
    }

    /**
     * Replaces the shared URL list with every URL in the stored tree and emits the parsed root. A
     * missing file only completes the stream, and the list stays as it was.
     */
    public Observable<Object> loadAndCacheUrls(Context context) {
        return readNoteText(context)
                .map(new Function<String, CltFile>() {
                    @Override
                    public CltFile apply(String s) {
                        return parseFolder(s, null);
                    }
                })
                .filter(new Predicate<CltFile>() {
                    @Override
                    public boolean test(CltFile cltFile) {
                        return cltFile != null;
                    }
                })
                .map(new Function<CltFile, Object>() {
                    @Override
                    public Object apply(CltFile cltFile) {
                        cacheAllUrls(cltFile);
                        return cltFile;
                    }
                });
    }

    private void cacheAllUrls(CltFile cltFile) {
        // A root with no children list leaves the current cache untouched; otherwise a new list is
        // built and swapped in with one assignment.
        if (cltFile == null || cltFile.list == null) {
            return;
        }
        List<String> urls = new ArrayList<>();
        collectUrls(urls, cltFile);
        bookmarks = urls;
    }

    /**
     * Collects URLs depth-first in tree order. Null URLs are skipped, but repeats and empty
     * strings are kept.
     */
    private void collectUrls(List<String> urls, CltFile cltFile) {
        if (cltFile == null || cltFile.list == null) {
            return;
        }
        for (NoteBase note : cltFile.list) {
            if (note instanceof CltFile) {
                collectUrls(urls, (CltFile) note);
            } else if (note instanceof CltNote) {
                String url = ((CltNote) note).url;
                if (url == null) {
                    continue;
                }
                urls.add(url);
            }
        }
    }
}
