/*
 * Builds InputPopup and ArticleCommentPop over a bare Robolectric activity and checks which text
 * reaches their callbacks. Blank text in InputPopup is refused with a toast, while
 * ArticleCommentPop keeps its commit button disabled for blank text and sends its text only when
 * that button is clicked, not when it is dismissed.
 */
package com.yf.xw.views.pops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yf.xw.R;
import com.yf.xw.common.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What the comment inputs of the article and video pages let through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommentInputTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void blankInputIsRefusedWithATip() {
        List<String> sent = new ArrayList<>();
        InputPopup popup = new InputPopup(activity);
        // Collecting the callback's arguments in a list shows both whether and what the popup
        // sent.
        popup.setCallback(sent::add);
        EditText input = popup.getContentView().findViewById(R.id.input_fiel);
        View submit = popup.getContentView().findViewById(R.id.submit);

        // Spaces alone count as blank.
        input.setText("   ");
        submit.performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, sent.size());
    }

    @Test
    public void articleCommentIsSubmittedOnlyByItsCommitButton() {
        List<String> sent = new ArrayList<>();
        ArticleCommentPop pop = new ArticleCommentPop(activity);
        View anchor = activity.getWindow().getDecorView();
        pop.show(anchor, sent::add);
        EditText input = pop.getContentView().findViewById(R.id.article_comment_input);
        TextView commit = pop.getContentView().findViewById(R.id.article_comment_commit);
        input.setText("  ");
        // Whitespace-only text keeps commit disabled.
        assertFalse(commit.isEnabled());
        input.setText("不错");
        pop.dismiss();                                   // closed without committing: nothing sent
        assertEquals(0, sent.size());

        // Reopening reuses the same content view, so the earlier input and commit references still
        // hold, and the text typed before dismissal is what gets sent.
        pop.show(anchor, sent::add);
        commit.performClick();
        // Drains the main looper so that work posted by the commit has run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("不错", sent.get(0));
    }
}
