/*
 * Checks NoteManager against its bookmark file under Robolectric. Before each test the root
 * written at application start is awaited, the file deleted and a fresh root loaded. The add,
 * move, duplicate and removal flows then run blocking. Each result is read back by parsing the
 * file again.
 */
package app.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.yf.xw.bean.CltFile;
import com.yf.xw.bean.NoteBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** The bookmark tree kept as JSON in files/note.text. */
@RunWith(RobolectricTestRunner.class)
public class NoteManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final NoteManager notes = NoteManager.getInstance();

    @Before
    public void freshRoot() throws InterruptedException {
        for (int i = 0; i < 500 && root() == null; i++) Thread.sleep(10);   // AppContext's own root write lands first
        // Deleting and reloading starts every test from an empty root folder, which the tests rely
        // on when they take list.get(0).
        new File(context.getFilesDir(), "note.text").delete();
        notes.loadRootAsync(context).blockingSubscribe();
    }

    private CltFile root() {
        // A null path parses the top-level folder; the file is re-read on every call, so each
        // check sees what was last written.
        return notes.parseFolder(notes.readNoteTextFile(context), null);
    }

    @Test
    public void nestedPathsResolve() {
        notes.addNoteAsync(context, notes.newFolder("B"), null).blockingFirst();
        CltFile b = (CltFile) root().list.get(0);
        notes.addNoteAsync(context, notes.newNote("inner", "http://i.example/"), b.path).blockingFirst();

        CltFile found = notes.parseFolder(notes.readNoteTextFile(context), b.path);
        assertEquals("inner", found.list.get(0).caption);
        // A child's path is its parent's path, then '>', then its time: for parent path P and time
        // 5 it is P>5, and getParentPath gives P back.
        assertEquals(b.path + ">" + found.list.get(0).time, found.list.get(0).path);
        assertEquals(b.path, notes.getParentPath(found.list.get(0)));
    }

    @Test
    public void movingANoteIntoAFolderEnds() {
        notes.addNoteAsync(context, notes.newFolder("B"), null).blockingFirst();
        notes.addNoteAsync(context, notes.newNote("m", "http://m.example/"), null).blockingFirst();
        CltFile b = (CltFile) root().list.stream().filter(note -> "B".equals(note.caption)).findFirst().get();
        NoteBase m = root().list.stream().filter(note -> "m".equals(note.caption)).findFirst().get();
        // the screen dismisses its wait only when the move ends
        notes.updateNotesAsync(context, Collections.singletonList(m), b.path).test()
                .awaitDone(5, TimeUnit.SECONDS).assertComplete();
        // The moved note is now the first entry of folder B.
        assertEquals("m", notes.parseFolder(notes.readNoteTextFile(context), b.path).list.get(0).caption);
    }

    @Test
    public void sameNameIsRefused() {
        notes.addNoteAsync(context, notes.newNote("n", "http://n.example/"), null).blockingFirst();
        // A second note with the same caption, even with another URL, emits nothing, and the root
        // keeps one entry.
        assertTrue(notes.addNoteAsync(context, notes.newNote("n", "http://other.example/"), null).toList().blockingGet().isEmpty());
        assertEquals(1, root().list.size());
    }

    @Test
    public void missingFileEndsQuietlyAndTheUrlCacheIsRebuiltFromTheTree() {
        notes.addNoteAsync(context, notes.newFolder("A"), null).blockingFirst();
        String a = root().list.get(0).path;
        notes.addNoteAsync(context, notes.newNote("x", "http://x.example/"), a).blockingFirst();
        notes.addNoteAsync(context, notes.newNote("y", "http://y.example/"), null).blockingFirst();
        // Dropping x from the URL cache alone, then reloading, shows the cache is rebuilt from the
        // tree, nested entries included.
        notes.removeBookmark("http://x.example/");
        notes.loadAndCacheUrls(context).blockingSubscribe();
        assertTrue(notes.isBookmarked("http://x.example/") && notes.isBookmarked("http://y.example/"));

        // Removing by URL takes x out of folder A, leaving it empty.
        notes.removeUrlAsync(context, "http://x.example/").blockingFirst();
        assertTrue(((CltFile) root().list.get(0)).list.isEmpty());

        new File(context.getFilesDir(), "note.text").delete();
        // With the file gone, reading completes without emitting, and adding emits nothing either.
        assertTrue(notes.readNoteText(context).toList().blockingGet().isEmpty());
        assertTrue(notes.addNoteAsync(context, notes.newNote("z", "http://z.example/"), null).toList().blockingGet().isEmpty());
    }
}
