package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yf.xw.R;
import com.yf.xw.web.QYWebView;
import com.yf.xw.db.DownloadFileInfoDao;
import com.yf.xw.db.LocalFileDao;
import com.yf.xw.views.activitys.FileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

import com.yf.xw.StandInServer;
import stubs.server.XwServer;

/** A page's file link: the confirm popup, the download, and the file listed under its type. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadTest {

    private XwServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        StandInServer.onWifi();    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void linkedFileDownloadsAfterConfirmAndIsListedUnderItsType() throws Exception {
        Activity page = Robolectric.setupActivity(Activity.class);
        QYWebView web = new QYWebView(page);
        page.setContentView(web);
        shadowOf(page).setCurrentFocus(web);
        String url = server.baseUri() + "media/files/guide.pdf";
        shadowOf((android.webkit.WebView) web.getView()).getDownloadListener()
                .onDownloadStart(url, "XW", "attachment; filename=\"guide.pdf\"", "application/pdf", 15);

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("guide.pdf", ((TextView) popup.getContentView().findViewById(R.id.tv_name)).getText().toString());
        assertEquals(0, DownloadFileInfoDao.getInstance().findAll().size());
        popup.getContentView().findViewById(R.id.bt_download).performClick();
        waitFor(() -> LocalFileDao.getInstance().find(8).size() == 1);
        assertEquals(3, DownloadFileInfoDao.getInstance().findAll().first().getDownloadState());
        assertTrue(new File(LocalFileDao.getInstance().find(8).first().getPath()).length() > 0);

        Intent open = new Intent(page, FileActivity.class).putExtra("type", 8);
        FileActivity files = Robolectric.buildActivity(FileActivity.class, open).setup().get();
        RecyclerView list = files.findViewById(R.id.rv_file_loaded);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("guide.pdf", ((TextView) list.getChildAt(0).findViewById(R.id.video_title)).getText().toString());
    }
}
