/*
 * Runs the settings screen and each page it opens under Robolectric, against an XwServer started
 * per test with StandInServer.onWifi applied. It drives them by taps on visible text, touches and
 * drags. open builds an activity through setup and window focus, then drains the main looper. next
 * takes the intent the previous screen last started, checks its target class and opens it with
 * open. tap finds a label by its string resource and clicks the nearest clickable ancestor.
 * Results between screens are passed back by hand with receiveResult, and asynchronous work is
 * awaited with waitFor.
 */
package com.yf.xw.views.activitys.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.WebSettings;
import com.yf.xw.R;
import com.yf.xw.views.activitys.PdfActivity;
import com.yf.xw.views.activitys.PrivacyWebActivity;
import com.yf.xw.views.activitys.ReportActivity;
import com.yf.xw.views.activitys.UserInformationActivity;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;

import app.download.TextSizeStore;
import config.AppPaths;
import com.yf.xw.StandInServer;
import stubs.server.XwServer;

/** The settings screens and the pages they open, against the server stand-in, as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private XwServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        // Every test in this class runs with StandInServer.onWifi applied right after the server
        // starts.
        StandInServer.onWifi();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls through StandInServer.waitFor with a 50 ms Duration as the second argument, where
        // the weather and video tests pass zero.
        StandInServer.waitFor(done, Duration.ofMillis(50));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // windowFocusChanged(true) after setup gives the window focus; idling the main looper
        // afterwards runs tasks posted during creation, so views are filled before the caller
        // reads them.
        T activity = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen the given one started last, opened as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each start can be opened once;
        // the class-name check makes a wrong destination fail here instead of inside the new
        // screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static PopupWindow latestPopup() {
        // Returns the last PopupWindow the application shadow recorded, so it must be read right
        // after the tap that showed the popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void touch(View view, float x) {
        // Sends a DOWN and an UP 10 ms apart at the same x and at y 5; the brightness check uses a
        // quarter of the width and expects a window value between 0.1 and 0.4.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, 5, 0));
    }

    /** Taps the view that shows the given word (or the row holding it), as a user does. */
    static void tap(Activity activity, int word) {
        // Searches the whole decor view for the exact text of the string resource; if no TextView
        // matches, find returns null and the loop below fails with a NullPointerException.
        View view = find(activity.getWindow().getDecorView(), activity.getString(word));
        while (!view.isClickable()) view = (View) view.getParent();
        // The click lands on the first clickable view from the match upward, so a label inside a
        // clickable row clicks the row.
        view.performClick();
        // Idling after the click runs any activity start or popup the click posted before the test
        // inspects it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String word) {
        // Depth-first and pre-order: a matching TextView is returned before its children are
        // visited, and among siblings the first match in child order wins.
        if (view instanceof TextView && word.equals(((TextView) view).getText().toString())) return view;
        // The instanceof test sits in the loop condition, so for a view that is not a ViewGroup
        // the loop never runs and the search falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }

    /** Drags the text size thumb from the middle stop to the given share of the track and lets go. */
    static void drag(View control, float share) {
        long t = SystemClock.uptimeMillis();
        // The drag runs at 70% of the view's height and starts at half the width, the middle stop;
        // x is the target share, so 0.7 on a width of 500 releases at 350.
        float y = control.getHeight() * 0.7f, x = control.getWidth() * share;
        // DOWN, MOVE and UP share one down time and are 10 ms apart, so the control sees a single
        // continuous gesture.
        control.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, control.getWidth() / 2f, y, 0));
        control.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        control.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void settingsChangeWhatTheyChangeAndStaySetAfterARestart() throws Exception {
        // A 4096-byte file in the cache directory makes the cache non-empty, so clearing it must
        // both delete the file and change the size text.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity settings = open(SettingActivity.class, null);

        tap(settings, R.string.setting_search_engine);
        // peek only reads the request and leaves it queued; next then consumes the same start, and
        // the peeked intent is kept to match the result delivered later.
        Intent pick = shadowOf(settings).peekNextStartedActivityForResult().intent;
        SwitchSearchEngineActivity engines = next(settings, SwitchSearchEngineActivity.class);
        engines.findViewById(R.id.iv_check_sougou).performClick();
        assertTrue(engines.findViewById(R.id.iv_check_sougou).isSelected());
        // Leaving by the back button is answered with RESULT_CANCELED and no data, yet the preview
        // still shows the new engine, so the choice was stored when tapped rather than passed in
        // the result.
        engines.findViewById(R.id.left_btn).performClick();
        shadowOf(settings).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("搜狗", text(settings, R.id.preview_search_engine));

        tap(settings, R.string.text_size_title);
        TextSizeActivity size = next(settings, TextSizeActivity.class);
        drag(size.findViewById(R.id.layout_textsize), 0.7f);   // the fourth of five stops
        // No result comes back from TextSizeActivity, but the settings preview already reads the
        // new label, and TextSizeStore holds the matching LARGER size.
        assertEquals("较大", text(settings, R.id.preview_text_size));
        assertEquals(WebSettings.TextSize.LARGER, TextSizeStore.getTextSize());

        View bright = settings.findViewById(R.id.brightSeekBar);
        // A touch at a quarter of the track sets the window's screenBrightness attribute; the
        // check accepts anything between 0.1 and 0.4 rather than one exact value.
        touch(bright, bright.getWidth() / 4f);
        float window = settings.getWindow().getAttributes().screenBrightness;
        assertTrue(window > 0.1f && window < 0.4f);

        String before = text(settings, R.id.preview_cache_size);
        tap(settings, R.string.setting_clear_cache);
        // btn_right in the confirm popup starts the clear, which finishes asynchronously, hence
        // the wait on both the deleted file and the changed size text.
        latestPopup().getContentView().findViewById(R.id.btn_right).performClick();
        waitFor(() -> !cached.exists() && !before.equals(text(settings, R.id.preview_cache_size)));
        settings.finish();

        // A fresh SettingActivity must read every choice back: engine and text size from the app's
        // storage, brightness from the system setting.
        SettingActivity again = open(SettingActivity.class, null);
        assertEquals("搜狗", text(again, R.id.preview_search_engine));
        assertEquals("较大", text(again, R.id.preview_text_size));
        // The system setting holds brightness as 0 to 255, so a window value of 0.25 is expected
        // as Math.round(63.75) = 64.
        assertEquals(Math.round(255 * window), Settings.System.getInt(again.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));

        tap(again, R.string.setting_reset);
        latestPopup().getContentView().findViewById(R.id.btn_right).performClick();
        // Reset confirms through btn_right as well and completes asynchronously; once the engine
        // preview is back to 百度, the text size preview must read 默认 too.
        waitFor(() -> "百度".equals(text(again, R.id.preview_search_engine)));
        assertEquals("默认", text(again, R.id.preview_text_size));
    }

    @Test
    public void anUpdateFromTheStandInIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // AppPaths keeps the storage folder of the test that loaded it first: the provider shares it
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(AppPaths.ROOT_DIR).getParent());
        // Deleting any APK left by an earlier run means the later length check proves this run
        // downloaded it.
        new File(AppPaths.DOWNLOAD_DIR, "examplesoftUP-install.apk").delete();
        SettingActivity settings = open(SettingActivity.class, null);
        tap(settings, R.string.setting_check_update);
        // The update popup appears only after the check completes, so the wait needs updateWindow
        // to be both assigned and showing.
        waitFor(() -> settings.updateWindow != null && settings.updateWindow.isShowing());
        String log = settings.updateWindow.mContent.getText().toString();
        // Passing log as the assertion message prints the whole change log when either phrase is
        // missing.
        assertTrue(log, log.contains("新的首页") && log.contains("更快的视频解析"));

        settings.updateWindow.mBtnCommit.performClick();
        // mBtnCommit starts the download; the installer start is looked for on the application
        // shadow, and the wait ends as soon as any start is recorded there.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The installer intent carries the APK MIME type, and its data Uri ends with the
        // downloaded file's name, tying the intent to the file on disk.
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(AppPaths.DOWNLOAD_DIR, "examplesoftUP-install.apk");
        assertTrue(apk.length() > 0);
        assertEquals(apk.getName(), install.getData().getLastPathSegment());
    }

    @Test
    public void feedbackWithAnImageReachesTheStandIn() throws Exception {
        File image = File.createTempFile("shot", ".jpg");
        // Four bytes are written so the upload can be checked by size; the server later reports
        // them as image_bytes 4.
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        SettingActivity settings = open(SettingActivity.class, null);
        tap(settings, R.string.setting_feedback);
        FeedBackActivity feedback = next(settings, FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.activity_feedback_chat_et)).setText("页面打不开");
        ((EditText) feedback.findViewById(R.id.activity_feedback_email_et)).setText("user@mail.example");
        // radio_tv2 selects the feedback type that the server receives as "2".
        feedback.findViewById(R.id.activity_feedback_radio_tv2).performClick();
        feedback.findViewById(R.id.activity_feedback_attach).performClick();
        Intent gallery = shadowOf(feedback).getNextStartedActivityForResult().intent;
        // The gallery pick is answered by hand with a file Uri pointing at the temp image.
        shadowOf(feedback).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes one tap per frame
        feedback.findViewById(R.id.activity_feedback_commit).performClick();

        // The server keeps each feedback body as a JsonObject in arrival order; the text typed
        // into the email box is expected in its phone field.
        waitFor(() -> !server.feedback().isEmpty() && feedback.isFinishing());
        JsonObject sent = server.feedback().get(0);
        assertEquals("页面打不开", sent.get("description").getAsString());
        assertEquals("user@mail.example", sent.get("phone").getAsString());
        assertEquals("2", sent.get("type").getAsString());
        assertEquals(4, sent.get("image_bytes").getAsInt());
    }

    @Test
    public void emptyFeedbackIsRefusedWithTheAppsMessage() throws Exception {
        FeedBackActivity feedback = open(FeedBackActivity.class, null);
        ((EditText) feedback.findViewById(R.id.activity_feedback_email_et)).setText("user@mail.example");
        feedback.findViewById(R.id.activity_feedback_commit).performClick();
        // The fixed 200 ms sleep followed by an idle gives the commit time to post its toast
        // before the toast text and the still-empty server list are checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(feedback.getString(R.string.feed_back_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(server.feedback().isEmpty());
    }

    @Test
    public void theInformationPagesShowTheirTexts() throws Exception {
        SettingActivity settings = open(SettingActivity.class, null);
        tap(settings, R.string.user_agreement_3);
        AgreementActivity agreement = next(settings, AgreementActivity.class);
        assertTrue(text(agreement, R.id.text).startsWith("用户协议"));

        tap(settings, R.string.setting_privacy);
        PrivacyWebActivity privacy = next(settings, PrivacyWebActivity.class);
        // The screen's web view wraps an android.webkit.WebView, whose shadow records the last URL
        // loaded: the bundled user_privacy.html asset.
        assertEquals("file:///android_asset/user_privacy.html",
                shadowOf((android.webkit.WebView) privacy.binding.webView.getView()).getLastLoadedUrl());

        tap(settings, R.string.user_information);
        UserInformationActivity information = next(settings, UserInformationActivity.class);
        RecyclerView list = information.binding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        // getChildAt(0) is the first row on screen; after the click and idle the row is looked up
        // again rather than reusing first.
        View first = list.getChildAt(0);
        assertEquals("设备信息", ((TextView) first.findViewById(R.id.nameText)).getText().toString());
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView detail = list.getChildAt(0).findViewById(R.id.subtitleText);
        assertEquals(View.VISIBLE, detail.getVisibility());
        assertTrue(detail.getText().toString().contains("设备型号"));

        tap(settings, R.string.about_us);
        AboutActivity about = next(settings, AboutActivity.class);
        // Five taps on the start-test view must start HideTestActivity; the idle runs that start
        // before it is read.
        for (int i = 0; i < 5; i++) about.findViewById(R.id.activity_about_start_test).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HideTestActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        tap(settings, R.string.setting_share);
        PopupWindow share = latestPopup();
        // pgs_close is the close control inside the share popup's own content view.
        share.getContentView().findViewById(R.id.pgs_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes the next tap after this frame
        assertFalse(share.isShowing());
    }

    @Test
    public void aReportIsMailedToTheSmtpServerOnThisMachine() throws Exception {
        // GreenMail listens on a free SMTP port with authentication off; the port reaches the app
        // through the mailsender.smtp.port property, which the finally block clears so later tests
        // do not inherit it.
        GreenMail smtp = new GreenMail(ServerSetupTest.SMTP.dynamicPort())
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        smtp.start();
        System.setProperty("mailsender.smtp.port", String.valueOf(smtp.getSmtp().getPort()));
        try {
            SettingActivity settings = open(SettingActivity.class, null);
            tap(settings, R.string.report);
            ReportActivity report = next(settings, ReportActivity.class);
            report.binding.etContent.setText("广告太多");
            report.binding.tvSubmit.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The first submit has content but no contact info, and must send no mail.
            assertEquals(0, smtp.getReceivedMessages().length);

            report.binding.etContactInfo.setText("13800000000");
            report.binding.tvSubmit.performClick();
            waitFor(report::isFinishing);
            MimeMessage mail = smtp.getReceivedMessages()[0];
            // The contact info must appear in the mail body after the 联系方式 label.
            assertTrue(mail.getContent().toString().contains("联系方式：13800000000"));
        } finally {
            System.clearProperty("mailsender.smtp.port");
            smtp.stop();
        }
    }

    /** PdfRenderer's pages come from ShadowPdfRenderer: Robolectric has no pdfium. */
    @Test
    @Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
    public void aPdfMadeForTheRunOpensAndConvertsToPngs() throws Exception {
        File pdf = File.createTempFile("guide", ".pdf");
        // A minimal PDF with one page object and a 100 by 140 MediaBox; ShadowPdfRenderer counts
        // the /Type /Page objects and takes the size from that box.
        Files.write(pdf.toPath(), ("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 100 140] >> endobj\n"
                + "trailer << /Root 1 0 R >>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));
        // The title extra becomes the title bar text, and path points the screen at the file just
        // written.
        Intent intent = new Intent().putExtra("title", "guide").putExtra("path", pdf.getPath());
        PdfActivity screen = open(PdfActivity.class, intent);
        assertEquals("guide", screen.binding.pdfViewTitle.getTitleText());

        screen.binding.fabButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fab shows a DialogFragment tagged showCovertPicDialog; textView3 inside its dialog
        // confirms the conversion.
        DialogFragment ask = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("showCovertPicDialog");
        ask.getDialog().findViewById(R.id.textView3).performClick();
        waitFor(() -> "转换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.binding.bacLayout.getVisibility());
        // The single page becomes the PDF's name with -1.png in AppPaths.IMAGE_DIR, so
        // guide123.pdf yields guide123-1.png.
        String name = pdf.getName().replace(".pdf", "-1.png");
        assertTrue(new File(AppPaths.IMAGE_DIR, name).length() > 0);
    }
}
