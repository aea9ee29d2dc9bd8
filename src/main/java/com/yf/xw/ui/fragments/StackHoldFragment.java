/*
 * Holds the browser's pages as child fragments in one container: a home child tagged TAG_HOME and
 * a web child tagged TAG_WEB. currentFragment tracks the visible child, and every navigation call
 * starts from getCurrentFragment, which adds a home child if none is set. Opening a page replaces
 * the web child. Going back to home hides the web child so goForward can reveal it again, while
 * showHome removes it. Title and URL queries go to the current child, and back/forward state
 * changes are pushed to AppHub.
 */
package com.yf.xw.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import navigation.TitledPage;
import navigation.WebNavigable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yf.xw.AppHub;
import com.yf.xw.R;
import com.yf.xw.views.fragments.HomeFragment;
import com.yf.xw.views.fragments.WebFragment;

public class StackHoldFragment extends BaseFragment implements WebNavigable, TitledPage {

    /**
     * Tags under which the child fragment manager stores the two children; findFragment uses them
     * to recover the children after a restore.
     */
    public static final String TAG_HOME = "tag.home.fragment";
    public static final String TAG_WEB = "tag.web.fragment";

    @BindView(R.id.fragment_stack_holder_container)
    public FrameLayout mContainerLayout;

    /**
     * The child last added or shown; null only until onCreate or getCurrentFragment sets it.
     */
    private Fragment currentFragment;

    public static StackHoldFragment newInstance() {
        StackHoldFragment shFragment = new StackHoldFragment();
        return shFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_stack_holder, container, false);

        ButterKnife.bind(this, contentView);

        return contentView;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Children restored by the manager are reused; a home child is added only when none exists,
        // so currentFragment is set before any navigation call arrives.
        super.onCreate(savedInstanceState);
        Fragment webFragment = findFragment(TAG_WEB);
        Fragment homeFragment = findFragment(TAG_HOME);
        // A hidden web child is left in place so goForward can still reveal it, and home becomes
        // current instead.
        if (webFragment != null && !webFragment.isHidden()) {
            setCurrentFragment(webFragment);
        }
        else if (homeFragment != null) {
            setCurrentFragment(homeFragment);
        }
        else {
            // 在第一次启动 HOME 页面
            addFragment(new HomeFragment(), TAG_HOME);
        }
    }


    private void setCurrentFragment(Fragment fragment) {
        this.currentFragment = fragment;
    }

    /**
     * Never returns null: if no child is current yet, a new home child is added and committed as a
     * side effect.
     */
    public Fragment getCurrentFragment() {
        if (currentFragment == null) {
            setCurrentFragment(new HomeFragment());
            addFragment(currentFragment, TAG_HOME);
        }

        return currentFragment;
    }

    /**
     * If a web child is current, its WebView loads the URL in place. Otherwise any old web child
     * is removed and a new one is added; the home child stays in the container and is not hidden.
     */
    public void showWebPage(String url) {

        final Fragment fragment = getCurrentFragment();

        if (fragment instanceof WebFragment) {
            // 重新加载 URL
            ((WebFragment) fragment).loadUrl(url);
        }
        else {
            // 移除旧的 web 实例，然后创建一个新的 web 实例
            removeFragment((WebFragment) findFragment(TAG_WEB));
            addFragment(WebFragment.newInstance(null, url, false), TAG_WEB);
        }
    }

    public void showHome() {

        final Fragment fragment = getCurrentFragment();

        // Home is shown before the web child is removed, so currentFragment already points at home
        // when the removal commits.
        if (fragment != null && fragment instanceof WebFragment) {

            // 显示 home 页面，删除 web
            showFragment(findFragment(TAG_HOME));
            removeFragment(fragment);
        }

        // The navigation state is reset even when home was already current.
        AppHub.getInstance().updateNavigation(false, false);

        AppHub.getInstance().refreshNavigation();

    }

    private void removeFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction trans = getChildFragmentManager().beginTransaction();
            // TODO 对 Fragment 事务的处理目前没有采用任何动画来增强用户体验。

            trans.remove(fragment);
            // commitAllowingStateLoss does not throw after the host's state has been saved; in
            // that case the change can be lost on restore.
            trans.commitAllowingStateLoss();
        }
    }

    private void addFragment(Fragment fragment, String tag) {
        if (fragment != null) {
            FragmentTransaction trans = getChildFragmentManager().beginTransaction();
            trans.add(R.id.fragment_stack_holder_container, fragment, tag);
            // The commit is only scheduled, so findFragment may not see this child yet; that is
            // why currentFragment is set directly instead of through a lookup.
            trans.commitAllowingStateLoss();

            setCurrentFragment(fragment);
        }
    }


    private void showFragment(Fragment fragment) {
        // Does nothing for a null target or for the current child. Otherwise one transaction hides
        // the current child and shows the target.
        if (fragment != null && fragment != getCurrentFragment()) {
            final FragmentTransaction trans = getChildFragmentManager().beginTransaction();
            trans.hide(getCurrentFragment());
            trans.show(fragment);
            trans.commitAllowingStateLoss();

            setCurrentFragment(fragment);
        }
    }


    private Fragment findFragment(String sTag) {
        return getChildFragmentManager().findFragmentByTag(sTag);
    }


    @Override
    public boolean canGoForward() {

        // On home, forward is possible whenever a web child still exists, because goForward would
        // reveal it.
        if (getCurrentFragment() instanceof WebFragment) {
            return ((WebFragment) getCurrentFragment()).canGoForward();
        }

        return findFragment(TAG_WEB) != null;
    }

    @Override
    public boolean canGoBack() {
        // Always true for a web child, since goBack falls back to home when the WebView has no
        // history; false on home.
        if (getCurrentFragment() instanceof WebFragment) {
            return true;
        }

        return false;
    }

    @Override
    public void goForward() {
        if (getCurrentFragment() instanceof WebFragment) {
            ((WebFragment) getCurrentFragment()).goForward();
        }
        else {
            Fragment webFragment = findFragment(TAG_WEB);
            if (webFragment != null && webFragment instanceof WebFragment) {
                // Reveals the hidden web child and reports forward availability from that child's
                // own WebView history.
                showFragment(webFragment);
                AppHub.getInstance().updateNavigation(true, ((WebFragment) webFragment).canGoForward());
            }
        }
    }

    @Override
    public void goBack() {

        // Does nothing when home is current.
        if (getCurrentFragment() instanceof WebFragment) {

            if (((WebFragment) getCurrentFragment()).canGoBack()) {
                ((WebFragment) getCurrentFragment()).goBack();
            }
            else {
                // 回退至首页
                showFragment(findFragment(TAG_HOME));
                // The web child is hidden, not removed, so goForward can return to it.
                AppHub.getInstance().updateNavigation(false, true);
            }
        }
    }

    @Override
    public String getTitle() {

        Fragment fragment = getCurrentFragment();

        if (fragment != null && fragment instanceof TitledPage) {
            return ((TitledPage) fragment).getTitle();
        }

        return "星闻浏览器";
    }

    @Override
    public String getUrl() {

        Fragment fragment = getCurrentFragment();

        if (fragment != null && fragment instanceof TitledPage) {
            return ((TitledPage) fragment).getUrl();
        }

        return "主页";
    }
}
