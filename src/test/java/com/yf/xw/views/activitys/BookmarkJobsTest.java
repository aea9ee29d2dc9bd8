/*
 * Drives the bookmark, folder, history and home-grid screens under Robolectric, with a
 * StandInServer started before each test and stopped after it. Each test opens real activities
 * through open, acts on their views, and checks the outcome in three places: the note tree
 * NoteManager parses from its text file, HistoryDao and UniformDao, and the result intents the
 * screens set. Work that completes later is awaited with waitFor, while idle runs pending
 * main-looper work such as posted clicks and fragment transactions. root, child and row read the
 * stored tree and the rows on screen, so assertions follow what a user would see.
 */
package com.yf.xw.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yf.xw.R;
import com.yf.xw.bean.CltFile;
import com.yf.xw.bean.CltNote;
import com.yf.xw.bean.History;
import com.yf.xw.bean.NoteBase;
import com.yf.xw.bean.resp.LoginResult;
import com.yf.xw.common.AppContext;
import com.yf.xw.db.HistoryDao;
import com.yf.xw.db.UniformDao;
import com.yf.xw.views.fragments.BookmarkFragment;
import com.yf.xw.views.fragments.CollectionFragment;
import com.yf.xw.views.fragments.HistoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import api.AccountService;
import app.notes.NoteManager;
import com.yf.xw.StandInServer;
import stubs.server.XwServer;

/** Bookmarks, folders, history and home-page sites, as a user goes through their screens. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkJobsTest {

    /**
     * Page address shared by the bookmark tests; the sync test also asserts that the server's
     * stored bookmark data contains it.
     */
    private static final String URL = "http://news.example.com/a";
    private XwServer server;
    /**
     * Robolectric's application, used for NoteManager file reads and as the context of every
     * intent built here.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        // Setup returns only once NoteManager can read its note text file, so no test parses a
        // file before it exists.
        waitFor(() -> NoteManager.getInstance().readNoteTextFile(app) != null);   // the root AppContext writes
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void idle() {
        // Advances the main looper's clock by 400 ms and runs everything due in that span, so
        // delayed posts complete before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls done through StandInServer.waitFor, passing a 50 ms duration; how long it keeps
        // polling and what happens when done stays false are decided by that helper.
        StandInServer.waitFor(done, Duration.ofMillis(50));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start, resume and visible;
        // windowFocusChanged(true) then gives its window focus as on a device, and idle drains
        // what those steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
        idle();
        return activity;
    }

    /**
     * Builds the intent OperationActivity reads: one "bundle" extra holding url, caption,
     * operation type and a parentPath key present but null. The tests use type 0 with empty texts
     * for a new folder and type 1 for a new bookmark.
     */
    private Intent operation(int type, String caption, String url) {
        Bundle bundle = new Bundle();                 // as MainActivity and BookMarkActivity fill it
        bundle.putString("request.key.url", url);
        bundle.putString("caption", caption);
        bundle.putInt("operationType", type);
        bundle.putString("parentPath", null);
        return new Intent(app, OperationActivity.class).putExtra("bundle", bundle);
    }

    private CltFile root() {
        CltFile root = null;
        while (root == null) {                        // not while the io thread is writing the file
            // parseFolder yields null while the file can't be parsed, so the loop retries,
            // re-reading the whole file each pass; it has no limit, so it returns only once a
            // parse succeeds.
            root = NoteManager.getInstance().parseFolder(NoteManager.getInstance().readNoteTextFile(app), null);
        }
        return root;
    }

    private static NoteBase child(CltFile folder, String caption) {
        // Checks only the folder's direct children and returns the first caption match, or null;
        // captions inside nested folders are not searched.
        for (NoteBase note : folder.list) if (caption.equals(note.caption)) return note;
        return null;
    }

    private static void save(Activity screen) {
        // Only OperationActivity gets its caption field focused before the click; the other
        // screens are saved with focus left as it is.
        if (screen instanceof OperationActivity) {                       // the user typed into the caption
            View caption = screen.findViewById(R.id.et_input_caption);
            caption.requestFocus();
            shadowOf(screen).setCurrentFocus(caption);                    // Robolectric's getCurrentFocus reads this
        }
        // OperationActivity names its title bar titleLayout, the other screens title_layout; the
        // right button inside is the screen's main action, such as saving a form or, on the
        // history tab, clearing all visits.
        View title = screen.findViewById(screen instanceof OperationActivity ? R.id.titleLayout : R.id.title_layout);
        title.findViewById(R.id.right_btn).performClick();
    }

    /** The row of the RecyclerView whose text view `id` reads `text`, as its screen lays it out. */
    private static View row(RecyclerView list, int id, String text) {
        // Runs pending work first so the list has bound and laid out its rows. Only attached
        // children are searched, so a row scrolled out of view counts as missing and fails with
        // AssertionError.
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(id);
            if (label != null && text.equals(label.getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static BookmarkFragment bookmarks(BookMarkActivity screen) {
        // Fetches page 0 of the ViewPager inside the activity's current fragment; the cast fails
        // once a folder's BookmarkFragment has replaced the CollectionFragment.
        return (BookmarkFragment) ((CollectionFragment) screen.getCurrentFragment()).viewPager.getAdapter().instantiateItem(((CollectionFragment) screen.getCurrentFragment()).viewPager, 0);
    }

    private static void addBookmark(String caption, String url) {
        // blockingFirst holds the call until the note has been written, and only then is the url
        // marked as bookmarked, so a test starts with one note in the root.
        NoteManager.getInstance().addNoteAsync(RuntimeEnvironment.getApplication(), NoteManager.getInstance().newNote(caption, url), null).blockingFirst();
        NoteManager.getInstance().addBookmark(url);
    }

    @Test
    public void makeAFolderBookmarkAPageIntoItAndOpenIt() throws Exception {
        OperationActivity folder = open(OperationActivity.class, operation(0, "", ""));
        // The caption field first shows 新建文件夹 as its default; the test waits for it and only then
        // types the folder name over it.
        waitFor(() -> "新建文件夹".equals(((EditText) folder.findViewById(R.id.et_input_caption)).getText().toString()));
        ((EditText) folder.findViewById(R.id.et_input_caption)).setText("收藏");
        save(folder);
        // The folder counts as saved only once the parsed root lists a CltFile, not a plain note,
        // named 收藏.
        waitFor(() -> child(root(), "收藏") instanceof CltFile);

        OperationActivity bookmark = open(OperationActivity.class, operation(1, "新闻", URL));
        bookmark.findViewById(R.id.layout_path_picker).performClick();
        // Tapping the path row starts the picker for a result; receiveResult later pairs the
        // picker's answer with this request through pick.intent.
        ShadowActivity.IntentForResult pick = shadowOf(bookmark).getNextStartedActivityForResult();
        assertEquals(0x130, pick.requestCode);
        PathPickerActivity picker = open(PathPickerActivity.class, pick.intent);
        RecyclerView folders = picker.findViewById(R.id.recycler_view);
        // Robolectric's picker has its own adapter, so the count is awaited before a row is looked
        // up.
        waitFor(() -> folders.getAdapter().getItemCount() == 2);   // the root and 收藏
        row(folders, R.id.tv_path, "收藏").performClick();
        // Delivers the picker's result code and intent to the bookmark form as onActivityResult
        // would, after which the form shows 收藏 as its path.
        shadowOf(bookmark).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("收藏", ((TextView) bookmark.findViewById(R.id.tv_root_path_desc)).getText().toString());
        save(bookmark);
        // The form finishes itself after saving; the store checks below run only once it has.
        waitFor(bookmark::isFinishing);
        assertTrue(NoteManager.getInstance().isBookmarked(URL));
        CltFile into = (CltFile) child(root(), "收藏");
        // The new bookmark sits inside 收藏, not in the root.
        assertEquals(URL, ((CltNote) child(into, "新闻")).url);

        BookMarkActivity list = open(BookMarkActivity.class, new Intent(app, BookMarkActivity.class));
        // The root shows a single entry, the folder, because the bookmark was saved inside it.
        waitFor(() -> bookmarks(list).getRootFile() != null && bookmarks(list).getRootFile().list.size() == 1);
        // Tapping a folder row replaces the current fragment with a BookmarkFragment for that
        // folder; idle lets that transaction run so getCurrentFragment returns it.
        row(bookmarks(list).lv_Bookmark, R.id.item_name, "收藏").performClick();
        idle();
        BookmarkFragment inFolder = (BookmarkFragment) list.getCurrentFragment();
        row(inFolder.lv_Bookmark, R.id.item_name, "新闻").performClick();
        // Tapping a bookmark sets result code 480 and puts the page address under "url" in the
        // "bundle" extra of the result intent.
        assertEquals(480, shadowOf(list).getResultCode());
        assertEquals(URL, shadowOf(list).getResultIntent().getBundleExtra("bundle").getString("url"));
    }

    @Test
    public void editABookmarkThenDeleteIt() throws Exception {
        addBookmark("新闻", URL);
        BookMarkActivity list = open(BookMarkActivity.class, new Intent(app, BookMarkActivity.class));
        waitFor(() -> bookmarks(list).getRootFile() != null && bookmarks(list).getRootFile().list.size() == 1);
        row(bookmarks(list).lv_Bookmark, R.id.item_name, "新闻").performLongClick();   // edit mode shows the edit buttons
        // The row is looked up again after the long click so the edit button is read from the row
        // as it is bound in edit mode.
        View editButton = row(bookmarks(list).lv_Bookmark, R.id.item_name, "新闻").findViewById(R.id.item_edit);
        assertEquals(View.VISIBLE, editButton.getVisibility());
        editButton.performClick();
        // The edit button starts OperationActivity; the test opens the exact intent the list sent.
        OperationActivity edit = open(OperationActivity.class, shadowOf(list).getNextStartedActivity());
        ((EditText) edit.findViewById(R.id.et_input_caption)).setText("头条");
        ((EditText) edit.findViewById(R.id.et_input_url)).setText("http://news.example/b");
        save(edit);
        waitFor(edit::isFinishing);
        // The saved note is found under its new caption with the new url.
        CltNote edited = (CltNote) child(root(), "头条");
        assertEquals("http://news.example/b", edited.url);

        // The list does not follow the store by itself here; refresh reloads it before the row is
        // looked up.
        bookmarks(list).refresh();
        waitFor(() -> child(bookmarks(list).getRootFile(), "头条") != null);
        row(bookmarks(list).lv_Bookmark, R.id.item_name, "头条").performLongClick();   // edit mode, row selected
        // With a row selected in edit mode, the bottom button reads 删除 (delete); the test waits
        // for that label before tapping it.
        waitFor(() -> "删除".equals(((TextView) list.findViewById(R.id.create_btn)).getText().toString()));
        list.findViewById(R.id.create_btn).performClick();
        idle();                                       // ButterKnife's debounce drops a second tap in the same frame
        // The confirm dialog is a PopupWindow; its right button confirms the deletion.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.btn_right).performClick();
        idle();                                       // and re-enables taps only on the next frame
        waitFor(() -> root().list.isEmpty());
        // Deleting the note also removes the bookmark mark from its current url, not only from the
        // tree.
        assertFalse(NoteManager.getInstance().isBookmarked("http://news.example/b"));
        waitFor(() -> bookmarks(list).lv_Bookmark.getAdapter().getItemCount() == 0);   // and its row leaves the screen
    }

    @Test
    public void historyListsVisitsInSectionsStarsOneAndClearsAll() throws Exception {
        // day is 86,400,000 ms; the visits stored 30 days ago, 3 days ago and now fall into three
        // different history sections.
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        HistoryDao.getInstance().saveData(new History("早", "http://old.example/", now - 30 * day));
        HistoryDao.getInstance().saveData(new History("周", "http://week.example/", now - 3 * day));
        HistoryDao.getInstance().saveData(new History("今", "http://today.example/", now));
        BookMarkActivity list = open(BookMarkActivity.class, new Intent(app, BookMarkActivity.class));
        CollectionFragment tabs = (CollectionFragment) list.getCurrentFragment();
        tabs.viewPager.setCurrentItem(1);
        idle();
        // History is page 1 of the same ViewPager whose page 0 holds the bookmarks.
        HistoryFragment history = (HistoryFragment) tabs.viewPager.getAdapter().instantiateItem(tabs.viewPager, 1);
        // Paired by index: 今 belongs under 今天 (today), 周 under 7天内 (within seven days), 早 under
        // 更早前 (earlier); each visit is alone in its section, so each row shows its header.
        String[] sections = {"今天", "7天内", "更早前"}, titles = {"今", "周", "早"};
        for (int i = 0; i < 3; i++) {
            View visit = row(history.lv_History, R.id.list_item_history_text_title, titles[i]);
            TextView section = visit.findViewById(R.id.list_item_history_text_section);
            assertEquals(View.VISIBLE, section.getVisibility());
            assertEquals(sections[i], section.getText().toString());
        }

        // The star on a visit bookmarks it both ways: the url is marked and a note captioned 周
        // appears in the root.
        row(history.lv_History, R.id.list_item_history_text_title, "周").findViewById(R.id.list_item_history_icon_bookmark).performClick();
        waitFor(() -> NoteManager.getInstance().isBookmarked("http://week.example/") && child(root(), "周") != null);
        row(history.lv_History, R.id.list_item_history_text_title, "今").findViewById(R.id.list_item_history_layout).performClick();
        // Tapping a visit sets the result intent with its url under "url" in the "bundle" extra.
        assertEquals("http://today.example/", shadowOf(list).getResultIntent().getBundleExtra("bundle").getString("url"));

        // On the history tab the title bar's right button reads 清空 (clear all), so save here
        // clears the history rather than saving a form.
        assertEquals("清空", ((TextView) list.findViewById(R.id.right_btn)).getText().toString());
        save(list);
        // Clearing asks first; the right button of the latest popup confirms.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_right).performClick();
        idle();
        assertEquals(0, HistoryDao.getInstance().findAll().size());
        // With the store empty the fragment shows its empty layout.
        assertEquals(View.VISIBLE, history.emptyLayout.getVisibility());
    }

    @Test
    public void aBookmarkAndATypedSiteGoOnTheHomeGrid() throws Exception {
        addBookmark("新闻", URL);
        UniformBookMarkActivity pick = open(UniformBookMarkActivity.class, new Intent(app, UniformBookMarkActivity.class));
        RecyclerView notes = pick.findViewById(R.id.recycler_view);
        waitFor(() -> notes.getAdapter().getItemCount() == 1);
        // A bookmark not yet on the home grid shows 添加 (add) on its button.
        TextView add = row(notes, R.id.file_title, "新闻").findViewById(R.id.btn_add_book);
        assertEquals("添加", add.getText().toString());
        add.performClick();
        // The click writes the url to UniformDao at once; no wait is needed.
        assertTrue(UniformDao.exists(URL));
        TextView added = row(notes, R.id.file_title, "新闻").findViewById(R.id.btn_add_book);   // rebound from the store
        // Once the store holds the url, the same button reads 打开 (open).
        assertEquals("打开", added.getText().toString());

        UniformCreateActivity create = open(UniformCreateActivity.class, new Intent(app, UniformCreateActivity.class));
        ((EditText) create.findViewById(R.id.et_store_name)).setText("天气");
        ((EditText) create.findViewById(R.id.et_store_url)).setText("http://weather.example/");
        save(create);
        // Saving the typed site finishes the form and stores it by name, with no wait needed.
        assertTrue(create.isFinishing());
        assertTrue(UniformDao.contains("天气"));
        // Two entries: the bookmarked page added above and the typed 天气 site.
        assertEquals(2, UniformDao.findAll().size());
    }

    @Test
    public void syncSendsTheBookmarksOfALoggedInUserToTheServer() throws Exception {
        AccountService accounts = new AccountService();
        // The server hands out the SMS code in its reply, and registering with that code yields
        // the token and user info used below.
        String code = accounts.sendSmsCode("13700000009", "reg").blockingFirst().getV_code();
        LoginResult user = accounts.register("13700000009", "secret1", code).blockingFirst();
        // The token is stored under "pref.token" and the user logged in before the note is
        // created, so the sync runs for this account.
        AppContext.putString("pref.token", user.getToken());
        AppContext.getInstance().login(user.getUserInfo());

        // createNote takes an Activity; a plain one is enough. The observer ignores every event,
        // since the test checks the server side instead.
        Activity page = Robolectric.setupActivity(Activity.class);
        NoteManager.getInstance().createNote(page, "新闻", URL, new io.reactivex.observers.DefaultObserver<String>() {
            @Override public void onNext(String s) { }
            @Override public void onError(Throwable e) { }
            @Override public void onComplete() { }
        });
        // Reads the server's private "synced" map: keyed by phone number, then by data kind such
        // as "bookmark".
        Map<String, Map<String, String>> synced = ReflectionHelpers.getField(server, "synced");
        waitFor(() -> synced.containsKey("13700000009"));
        String data = synced.get("13700000009").get("bookmark");
        assertNotNull(data);
        // The synced bookmark data must hold the page address.
        assertTrue(data.contains(URL));
    }
}
