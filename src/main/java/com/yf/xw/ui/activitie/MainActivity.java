/*
 * Hosts the browser-like main screen: a stack of StackHoldFragment pages held by the
 * StackFragmentHolder singleton, plus a bottom toolbar, a scroll menu and a stack manager panel.
 * onCreate registers this activity with AppHub as data and connection listener, initialises the
 * holder on the container and pushes a first page. Every toolbar click first closes an open stack
 * panel or menu, and acts only when neither was open. URLs arrive from new intents, activity
 * results or openUrl and go to the current page; the listener callbacks update the back/forward
 * buttons and the stack count.
 */
package com.yf.xw.ui.activitie;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.AppHub;
import com.yf.xw.R;
import com.yf.xw.utils.DensityUtils;
import com.yf.xw.utils.UrlUtils;
import com.yf.xw.views.ScrollMenuLayout;
import com.yf.xw.views.StackManagerLayout;
import com.yf.xw.ui.fragments.StackHoldFragment;
import bookmark.BookmarkManager;
import listener.ConnectionListener;
import listener.DataListener;
import stack.StackFragmentHolder;

public class MainActivity extends BaseActivity implements ConnectionListener, DataListener {
    /**
     * Key of the URL string inside the nested bundle stored under ARGUMENT_BUNDLE_KEY;
     * handleIntent reads both levels.
     */
    public static final String ARGUMENT_URL_KEY = "main.argument.url";
    public static final String ARGUMENT_BUNDLE_KEY = "main.argument.bundle";

    @BindView(R.id.activity_main_tool_bar_stack_size)
    public TextView mToolBarStackSize;
    @BindView(R.id.activity_main_tool_bar_forward)
    public ImageView mToolBarForward;
    @BindView(R.id.activity_main_tool_bar_stack)
    public RelativeLayout mToolBarStack;
    @BindView(R.id.activity_main_tool_bar_back)
    public ImageView mToolBarBack;
    @BindView(R.id.test_activity_content)
    public RelativeLayout mContentRelativeLayout;
    @BindView(R.id.activity_main_scroll_menu_layout)
    public ScrollMenuLayout mScrollMenuLayout;
    @BindView(R.id.activity_main_stack_manager_layout)
    public StackManagerLayout mStackManagerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Registers this activity for the listener callbacks implemented below.
        AppHub.getInstance().setDataListener((DataListener) this);
        AppHub.getInstance().setConnectionListener((ConnectionListener) this);

        // init comes first so addFragment has the fragment manager and container to place the
        // first page into.
        StackFragmentHolder.getInstance().init(getSupportFragmentManager(), R.id.activity_main_container);
        StackFragmentHolder.getInstance().addFragment(StackHoldFragment.newInstance());
        mToolBarStackSize.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutRemover());
        mScrollMenuLayout.setOnMenuItemClickListener(new ScrollMenuClickListener());
    }

    /**
     * Loads rawUrl in the current page; if the holder has no current page, a new one is pushed
     * first, so the URL always has a page to load into.
     */
    public void openUrl(final String rawUrl) {
        StackHoldFragment fragment = StackFragmentHolder.getInstance().getCurrentFragment();
        if (fragment != null) {
            fragment.showWebPage(rawUrl);
        } else {
            fragment = StackHoldFragment.newInstance();
            StackFragmentHolder.getInstance().addFragment(fragment);
            fragment.showWebPage(rawUrl);
        }
    }

    @OnClick(R.id.activity_main_tool_bar_forward)
    public void goForward(View v) {
        // Order matters: an open stack panel is closed first and the menu check is then skipped;
        // the navigation runs only when both return false, so one click never both closes an
        // overlay and navigates. The other toolbar handlers follow the same rule.
        if (!closeStackManagerIfOpen() && !closeScrollMenuIfOpen()) {
            StackHoldFragment fragment = StackFragmentHolder.getInstance().getCurrentFragment();
            if (fragment != null) {
                fragment.goForward();
            }
        }
    }

    @OnClick(R.id.activity_main_tool_bar_stack)
    public void turnStack(View v) {
        if (!closeStackManagerIfOpen() && !closeScrollMenuIfOpen()) {
            mStackManagerLayout.showPanel();
        }
    }

    @OnClick(R.id.activity_main_tool_bar_home)
    public void turnHome(View v) {
        if (!closeStackManagerIfOpen() && !closeScrollMenuIfOpen()) {
            StackHoldFragment fragment = StackFragmentHolder.getInstance().getCurrentFragment();
            if (fragment != null) {
                fragment.showHome();
            }
        }
    }

    @OnClick(R.id.activity_main_tool_bar_back)
    public void goBack(View v) {
        if (!closeStackManagerIfOpen() && !closeScrollMenuIfOpen()) {
            StackHoldFragment fragment = StackFragmentHolder.getInstance().getCurrentFragment();
            if (fragment != null) {
                fragment.goBack();
            }
        }
    }

    @OnClick(R.id.activity_main_tool_bar_menu)
    public void turnMenu(View v) {
        if (!closeStackManagerIfOpen() && !closeScrollMenuIfOpen()) {
            mScrollMenuLayout.showMenu();
        }
    }

    /**
     * Drawable level 2 is set when the direction is available and 1 otherwise; e.g. backward true
     * and forward false gives back level 2 and enabled, forward level 1 and disabled.
     */
    @Override
    public void updateNavigationState(boolean backward, boolean forward) {
        mToolBarForward.getDrawable().setLevel(forward ? 2 : 1);
        mToolBarBack.getDrawable().setLevel(backward ? 2 : 1);

        mToolBarForward.setEnabled(forward);
        mToolBarBack.setEnabled(backward);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Opens a URL only when the intent has a bundle under ARGUMENT_BUNDLE_KEY holding a non-null
     * string under ARGUMENT_URL_KEY; any missing level makes it a no-op. It is reached from
     * onNewIntent only, not for the intent that created the activity.
     */
    private void handleIntent(Intent intent) {
        if (intent != null && intent.hasExtra(ARGUMENT_BUNDLE_KEY)) {
            Bundle extras = intent.getBundleExtra(ARGUMENT_BUNDLE_KEY);
            if (extras != null && extras.containsKey(ARGUMENT_URL_KEY)) {
                String rawUrl = extras.getString(ARGUMENT_URL_KEY, null);
                if (rawUrl != null) {
                    openUrl(rawUrl);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a result whose request and result codes are both 233; its "result" extra is
        // normalised, then opened if valid or rejected with a toast.
        if (requestCode == 233
                && resultCode == 233) {
            String url = data.getStringExtra("result");
            url = UrlUtils.normalizeUrl(url);
            if (!UrlUtils.isValidUrl(url)) {
                Toast.makeText(this, "不是有效的Url", Toast.LENGTH_SHORT).show();
            } else {
                openUrl(url);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first dismisses an open overlay, then steps back in the current page's history, and
        // offers the exit dialog only when there is nothing to go back to.
        if (closeStackManagerIfOpen() || closeScrollMenuIfOpen()) {
            return;
        }
        StackHoldFragment fragment = StackFragmentHolder.getInstance().getCurrentFragment();
        if (fragment != null && fragment.canGoBack()) {
            fragment.goBack();
        } else {
            showExitDialog();
        }
    }

    private void showExitDialog() {
        // Showing a dialog window for an activity that is finishing can fail, so the dialog is
        // skipped then.
        if (isFinishing()) {
            return;
        }
        // Not cancelable, so it closes only through one of its two text buttons.
        final AlertDialog dialog = new AlertDialog.Builder(MainActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert).setCancelable(false).create();
        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        final View itemView = inflater.inflate(R.layout.main_exit_dialog_layout, null);
        // wifi_text only dismisses the dialog; set_text below also clears the whole page stack and
        // finishes the activity.
        TextView wifi_text = (TextView) itemView.findViewById(R.id.wifi_text);
        wifi_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView set_text = (TextView) itemView.findViewById(R.id.set_text);
        set_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                StackFragmentHolder.getInstance().clear();
                MainActivity.this.finish();
            }
        });

        // The custom view and window attributes are applied after show(), because AlertDialog
        // installs its own content when first shown and would replace a view set earlier.
        dialog.show();
        dialog.getWindow().setContentView(itemView);

        //调整弹出框的大小
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setBackgroundDrawableResource(R.drawable.transparent);
        lp.gravity = Gravity.CENTER;
        // Fixed width of 300 dp converted to pixels, height wrapping the content, centred on a
        // transparent background.
        lp.width = DensityUtils.dpToPx(getBaseContext(), 300);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Hides the menu if it is showing and returns true then, which callers treat as the click
     * being used up.
     */
    private boolean closeScrollMenuIfOpen() {
        boolean opened = false;
        if (mScrollMenuLayout.isShowing()) {
            mScrollMenuLayout.hideMenu();
            opened = true;
        }
        return opened;
    }

    /**
     * Same contract as closeScrollMenuIfOpen, for the stack manager panel.
     */
    private boolean closeStackManagerIfOpen() {
        boolean opened = false;
        if (!mStackManagerLayout.isPanelHidden()) {
            mStackManagerLayout.hidePanel();
            opened = true;
        }
        return opened;
    }

    /**
     * Shows the new count and pulses the stack button: X and Y scale from 1.0 to 1.3 together,
     * then back to 1.0 together; setDuration applies to each phase, so 120 ms plus 120 ms. Then,
     * 320 ms after the call, closeStackManager runs.
     */
    @Override
    public void updateStackSize(int stackSize) {
        mToolBarStackSize.setText(String.valueOf(stackSize));
        ObjectAnimator stackAnimatorXScaleBegin = ObjectAnimator.ofFloat(mToolBarStack, "scaleX", 1.0f, 1.3f);
        ObjectAnimator stackAnimatorYScaleBegin = ObjectAnimator.ofFloat(mToolBarStack, "scaleY", 1.0f, 1.3f);
        ObjectAnimator stackAnimatorXScaleEnd = ObjectAnimator.ofFloat(mToolBarStack, "scaleX", 1.3f, 1.0f);
        ObjectAnimator stackAnimatorYScaleEnd = ObjectAnimator.ofFloat(mToolBarStack, "scaleY", 1.3f, 1.0f);
        AnimatorSet animatorSetScaleBegin = new AnimatorSet();
        animatorSetScaleBegin.play(stackAnimatorXScaleBegin).with(stackAnimatorYScaleBegin);
        animatorSetScaleBegin.play(stackAnimatorXScaleBegin).before(stackAnimatorXScaleEnd);
        animatorSetScaleBegin.play(stackAnimatorXScaleEnd).with(stackAnimatorYScaleEnd);
        animatorSetScaleBegin.setDuration(120);
        animatorSetScaleBegin.start();
        // new Handler() uses the calling thread's looper, so this callback must be invoked on the
        // main thread for the delayed UI work to be valid.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                closeStackManager();
            }
        }, 320);
    }

    /**
     * Only refreshes the panel's contents while it is visible; it does not hide it.
     */
    @Override
    public void closeStackManager() {
        if (!mStackManagerLayout.isPanelHidden()) {
            mStackManagerLayout.refresh();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Bookmarks the current page's title and URL only when a current page exists, its URL is
     * non-empty and a web URL, and no bookmark with that URL is stored; a duplicate shows a toast,
     * other rejected cases do nothing.
     */
    private void addToFavorites() {
        StackHoldFragment holdFragment = StackFragmentHolder.getInstance().getCurrentFragment();
        String url = "";
        if (holdFragment != null) {
            url = holdFragment.getUrl();
        } else {
            return;
        }
        if (UrlUtils.isEmpty(url)) {
        } else {
            if (!UrlUtils.isWebUrl(url)) {
            } else {
                if (BookmarkManager.getInstance(getContext()).findByUrl(url) != null) {
                    Toast.makeText(getContext(), "该网址已经在收藏夹中存在", Toast.LENGTH_SHORT).show();

                } else {
                    BookmarkManager.getInstance(getContext()).addBookmark(holdFragment.getTitle(), holdFragment.getUrl());
                }
            }
        }
    }

    /**
     * The 240 ms delay means the hideMenu call that ScrollMenuClickListener makes after this
     * returns runs before the settings screen starts.
     */
    private void openSettings() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getContext(), SettingActivity.class);
                MainActivity.this.startActivity(intent);
            }
        }, 240);
    }

    /**
     * Same 240 ms delay as openSettings, so the menu starts hiding before the collections screen
     * opens.
     */
    private void openCollections() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getContext(), CollectionActivity.class);
                MainActivity.this.startActivity(intent);
            }
        }, 240);
    }

    /**
     * Dispatches scroll menu items by id; whatever is pressed, unknown ids included, the menu is
     * hidden afterwards.
     */
    private class ScrollMenuClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.view_scroll_menu_layout_collect:
                    addToFavorites();
                    break;
                case R.id.view_scroll_menu_layout_collections:
                    openCollections();
                    break;
                case R.id.view_scroll_menu_layout_setting:
                    openSettings();
                    break;
                case R.id.view_scroll_menu_layout_finish:
                    finish();
                    break;
                default:
                    break;
            }

            mScrollMenuLayout.hideMenu();
        }
    }

    /**
     * One-shot global layout listener that unregisters itself on the first layout pass and does
     * nothing else.
     */
    private class GlobalLayoutRemover implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            mContentRelativeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
