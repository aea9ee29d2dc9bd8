/*
 * Reads NoteManager's note text, parses it into a folder tree and flattens that tree depth first
 * into a list of notes, which lookups by URL then scan. Adding and removing go to NoteManager,
 * with the context cast to an Activity. Nothing is cached: each getAll and each findByUrl reads
 * and parses the file again.
 */
package db;

import android.app.Activity;
import android.content.Context;

import com.yf.xw.bean.CltFile;
import com.yf.xw.bean.CltNote;
import com.yf.xw.bean.NoteBase;

import app.notes.NoteManager;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The bookmarks of NoteManager's note file as a flat list of notes, all folders walked.
 */
public class BookmarkManager {

    private final Context context;

    private BookmarkManager(Context context) {
        this.context = context;
    }

    public static BookmarkManager getInstance(Context context) {
        // Returns a new manager on each call; it holds only the context.
        return new BookmarkManager(context);
    }

    public List<CltNote> getAll() {
        List<CltNote> notes = new ArrayList<>();
        NoteManager manager = NoteManager.getInstance();
        CltFile root = manager.parseFolder(manager.readNoteTextFile(context), null);
        if (root != null) {
            collect(root, notes);
        }
        return notes;
    }

    private void collect(CltFile folder, List<CltNote> notes) {
        // Notes keep their order in the folder, and a subfolder's notes are placed where the
        // subfolder stands; entries of other kinds are skipped.
        for (NoteBase base : folder.list) {
            if (base instanceof CltNote) {
                notes.add((CltNote) base);
            } else if (base instanceof CltFile) {
                collect((CltFile) base, notes);
            }
        }
    }

    /** The first note with this URL, or null. */
    public CltNote findByUrl(String url) {
        for (CltNote note : getAll()) {
            // A null argument matches no note.
            if (note.url != null && note.url.equals(url)) {
                return note;
            }
        }
        return null;
    }

    public void removeByUrl(String url) {
        // The context must be an Activity here and in add, or the cast throws ClassCastException.
        NoteManager.getInstance().removeBookmarkAsync((Activity) context, url);
    }

    public void add(String title, String url) {
        NoteManager.getInstance().createNote((Activity) context, title, url, new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String result) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
