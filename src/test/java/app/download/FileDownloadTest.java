/*
 * Drives a file download end to end under Robolectric against a local test server. A helper fires
 * the web view's download listener as a page link would. The test clicks the confirm popup's
 * download button, then polls the download and local-file tables. One test then follows the main
 * menu into the downloads and file screens. Each test gets a fresh server and a Wi-Fi connection
 * first, and the server is stopped afterwards.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yf.xw.R;
import com.yf.xw.web.QYWebView;
import com.video.utils.FileUtils;
import com.yf.xw.db.DownloadFileInfoDao;
import com.yf.xw.db.been.DownloadFileInfo;
import com.yf.xw.download.DownloadError;
import com.yf.xw.db.LocalFileDao;
import com.yf.xw.views.activitys.DownloadActivity;
import com.yf.xw.views.activitys.FileActivity;
import com.yf.xw.views.activitys.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.yf.xw.StandInServer;
import stubs.server.XwServer;

/** A page's file link: the confirm popup, the download, and the file listed under its type in the downloads screen. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadTest {

    /**
     * Started before and stopped after each test; its base URI is the prefix of every link the
     * helper fires.
     */
    private XwServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        // Puts the device's active network on Wi-Fi before any link is fired.
        StandInServer.onWifi();    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // With Duration.ZERO the main looper runs its due work without its clock moving, sleeping
        // 25 ms between checks for up to 400 rounds, about 10 s, before asserting.
        StandInServer.waitFor(done, Duration.ZERO);
    }

    /** A page's link to the named file of the server is tapped: the web view hands on the download. */
    private void tapFileLink(String name) {
        // Defaults to a 15-byte length from the server and a focused page.
        tapFileLink(name, 15, true);
    }

    /** As above, with the length the server gives (-1 for none) and the page focused or not. */
    private void tapFileLink(String name, long length, boolean focused) {
        Activity page = Robolectric.setupActivity(Activity.class);
        QYWebView web = new QYWebView(page);
        page.setContentView(web);
        if (focused) {
            // Focus is set only when asked; the unfocused case checks that the popup still
            // appears.
            shadowOf(page).setCurrentFocus(web);
        }
        // Calls the listener registered on the inner WebView directly, with the file URL, a user
        // agent, an attachment disposition naming the file, the PDF MIME type and the length.
        shadowOf((android.webkit.WebView) web.getView()).getDownloadListener().onDownloadStart(server.baseUri() + "media/files/" + name,
                "XW", "attachment; filename=\"" + name + "\"", "application/pdf", length);
    }

    @Test
    public void missingFileIsToldAndLeavesNoRow() throws Exception {
        tapFileLink("gone.pdf");
        // The download starts only once the popup's download button is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_download).performClick();
        // Passes when the server-error toast has shown and no download row is left.
        waitFor(() -> ShadowToast.showedToast(DownloadError.ErrorType.SERVER_ERROR.getErrorMessage())
                && DownloadFileInfoDao.getInstance().findAll().size() == 0);
    }

    @Test
    public void unfocusedPageGetsTheConfirmAndAFileOfUnknownLengthKeepsItsSize() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        // A length of -1 means none was given, so the stored size must come from the file itself.
        tapFileLink("guide.pdf", -1, false);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.bt_download).performClick();
        // Polls until LocalFileDao.find(8) holds one row, the sign that the download has finished.
        waitFor(() -> LocalFileDao.getInstance().find(8).size() == 1);
        DownloadFileInfo info = DownloadFileInfoDao.getInstance().findAll().first();
        // The stored content length must equal FileUtils.formatSize of the file's real size on
        // disk, since the link gave no length.
        assertEquals(FileUtils.formatSize(new File(info.getFilePath()).length()), info.getContentLength());
        // the download's last step, the media scan, is sent before the file goes: the folder outlives the test
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction())));
        new File(info.getFilePath()).delete();
    }

    @Test
    public void linkedFileDownloadsAfterConfirmAndIsListedUnderItsType() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");   // the phone's shared storage
        // The main activity is built before the tap so its menu can be opened afterwards.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapFileLink("guide.pdf");

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("guide.pdf", ((TextView) popup.getContentView().findViewById(R.id.tv_name)).getText().toString());
        // Nothing is recorded before the confirm.
        assertEquals(0, DownloadFileInfoDao.getInstance().findAll().size());
        popup.getContentView().findViewById(R.id.bt_download).performClick();
        waitFor(() -> LocalFileDao.getInstance().find(8).size() == 1);
        // The download row ends in state 3, and the file on disk is not empty.
        assertEquals(3, DownloadFileInfoDao.getInstance().findAll().first().getDownloadState());
        assertTrue(new File(LocalFileDao.getInstance().find(8).first().getPath()).length() > 0);

        // The main menu's downloads entry and its PDF row, tapped in a later frame than 下载.
        shadowOf(Looper.getMainLooper()).idle();
        // Opens the main menu; two seconds of looper time let it finish showing.
        main.findViewById(R.id.tab_menu).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View panel = (View) main.findViewById(R.id.menu_item_download).getParent();   // the red point shows, the panel keeps its width
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_my_redpoint).getVisibility());
        assertEquals(((View) panel.getParent()).getWidth(), panel.getWidth());
        main.findViewById(R.id.menu_item_download).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Robolectric does not launch started activities, so the downloads screen is built from
        // the intent the main activity started; the file screen below is built the same way.
        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View pdf = downloads.findViewById(R.id.menu_item_pdf);
        // Polls until the PDF row's counter shows 1.
        waitFor(() -> "1".equals(((TextView) pdf.findViewById(R.id.intentView)).getText().toString()));
        pdf.performClick();
        FileActivity files = Robolectric.buildActivity(FileActivity.class,
                shadowOf(downloads).getNextStartedActivity()).setup().get();
        RecyclerView list = files.findViewById(R.id.rv_file_loaded);
        // Polls until the list holds exactly one row, the downloaded file.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("guide.pdf", ((TextView) list.getChildAt(0).findViewById(R.id.video_title)).getText().toString());
        downloads.findViewById(R.id.left_btn).performClick();   // the title's back
        // The title bar's back finishes the downloads screen.
        assertTrue(downloads.isFinishing());
    }
}
