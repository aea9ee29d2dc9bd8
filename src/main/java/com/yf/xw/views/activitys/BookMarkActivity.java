/*
 * Hosts the bookmark screens in a fragment stack rooted at a CollectionFragment, with a title bar
 * and a bottom create button that act on whichever fragment is on top. The right button's text
 * doubles as its state: setEditMode writes it and RightButtonClickListener dispatches on it, so
 * edit, done and clear actions go to the current fragment. Create opens a new-item picker that
 * launches OperationActivity, or in edit mode a delete confirmation. A move result from request
 * 304 is applied through NoteManager off the main thread, with the loading indicator and refresh
 * handled back on the main thread. Going back pops the stack and restores the title from the new
 * top entry.
 */
package com.yf.xw.views.activitys;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.CltFile;
import com.yf.xw.bean.NoteBase;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.fragments.BookmarkFragment;
import com.yf.xw.views.fragments.CollectionFragment;
import com.yf.xw.views.fragments.HistoryFragment;
import com.yf.xw.views.pops.ItemPickerWindow;
import com.yf.xw.views.pops.RequestWindow;
import com.yf.xw.widgets.UniversalTitleLayout;

import io.reactivex.Observer;

import app.notes.NoteManager;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BookMarkActivity extends BaseStackActivity {
    public final int requestCode = 291;
    /**
     * Selects the create button's label and decides whether back only leaves edit mode.
     */
    private boolean editMode = false;
    @BindView(R.id.create_btn)
    public TextView createBtn;
    @BindView(R.id.title_layout)
    public UniversalTitleLayout titleLayout;

    @BindView(R.id.tool_bar)
    public RelativeLayout toolBar;

    /**
     * Set from what the title layout returns in initTitleLayout and null until then, which is why
     * the text setters check for null.
     */
    private TextView titleView;
    private TextView leftButton;
    private TextView rightButton;

    /**
     * Items a move request applies to; handleMoveResult runs the move only when this list is
     * non-empty.
     */
    private List<NoteBase> selectedItems;

    /**
     * Runs only for a CollectionFragment on top. A false result from handleBackPressed gets the
     * empty-list toast; otherwise a confirmation dialog is shown whose clear button runs
     * ClearClickListener.
     */
    private void confirmClearHistory() {
        Fragment fragment = getCurrentFragment();
        if (!(fragment instanceof CollectionFragment)) {
            return;
        }
        boolean empty = !((CollectionFragment) fragment).handleBackPressed();
        if (empty) {
            ToastUtils2.getInstance(this).makeText(this, "列表为空", Toast.LENGTH_SHORT).show();
        } else {
            new RequestWindow.Builder(this).setTitle("清空提示").setMessage("清空全部浏览历史记录 ?").setLeftText("取消").setRightText("清空").setRightClickListener(new ClearClickListener()).build().showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Reached from the edit label. The action runs only when the top fragment's file has at least
     * one child, so an empty folder gets the empty-list toast instead.
     */
    private void openSelectionAction() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BookmarkFragment) {
            boolean empty = true;
            CltFile file = ((BookmarkFragment) fragment).getRootFile();
            if (file != null && file.list != null && file.list.size() > 0) {
                empty = false;
            }
            if (empty) {
                ToastUtils2.getInstance(this).makeText(this, "列表为空", Toast.LENGTH_SHORT).show();
            } else {
                ((BookmarkFragment) fragment).enterEditMode();
            }
        } else if(fragment instanceof CollectionFragment){
            boolean empty = true;
            CltFile file = ((CollectionFragment) fragment).getSelectedFile();
            if (file != null && file.list != null && file.list.size() > 0) {
                empty = false;
            }
            if (empty) {
                ToastUtils2.getInstance(this).makeText(this, "列表为空", Toast.LENGTH_SHORT).show();
            } else {
                ((CollectionFragment) fragment).finishEdit();
            }
        }
    }

    @OnClick({R.id.create_btn})
    void create(View view) {
        // In edit mode the same button deletes, so it asks for confirmation first and leaves the
        // deletion to DeleteClickListener.
        if (editMode) {
            new RequestWindow.Builder(this).setMessage("删除所有选中的书签或文件夹（包含所有子文件或文件夹） ?")
                    .setTitle("删除提示").setOutsideTouchable(true).setLeftText("取消").setRightText("删除").setRightClickListener(new DeleteClickListener()).build().showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        } else {
            // The order of the two items matters, because NewItemMenuListener maps positions 0 and
            // 1 to different operation types.
            ItemPickerWindow.TextItemAdapter adapter = new NewItemPicker(this);
            List<String> items = new ArrayList<>();
            items.add("新建书签");
            items.add("新建文件夹");
            adapter.setItems(items);
            new ItemPickerWindow.Builder(this).setTitle("新建书签/文件夹").setAdapter(adapter).setOnItemClickListener(new NewItemMenuListener()).build().showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Zero for the enter animation means only this screen's slide out to the right is played.
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    private ValueAnimator createHideToolbarAnimator() {
        // Animates the bottom margin from 0 down to minus the toolbar height over 360 ms, sliding
        // the bar below the edge. The height is read when the animator is built, so a toolbar not
        // yet laid out gives a range of 0 to 0.
        ValueAnimator animator = ValueAnimator.ofInt(0, -toolBar.getHeight());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int margin = (Integer) animation.getAnimatedValue();
                // The toolbar's layout params must be MarginLayoutParams or this cast fails;
                // setting them again on each frame triggers a new layout.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolBar.getLayoutParams();
                params.bottomMargin = margin;
                toolBar.setLayoutParams(params);
            }
        });
        animator.setDuration(360L);
        return animator;
    }

    private ValueAnimator createShowToolbarAnimator() {
        // The reverse of the hide animator: the margin goes from minus the height back to 0.
        ValueAnimator animator = ValueAnimator.ofInt(-toolBar.getHeight(), 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int margin = (Integer) animation.getAnimatedValue();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolBar.getLayoutParams();
                params.bottomMargin = margin;
                toolBar.setLayoutParams(params);
            }
        });
        animator.setDuration(360L);
        return animator;
    }

    public void hideToolbar() {
        ValueAnimator animator = createHideToolbarAnimator();
        animator.start();
    }

    public void returnResultAndFinish(String path) {
        Bundle bundle = new Bundle();
        // The caller reads the path from key url inside the bundle extra, and the result code is
        // 480 rather than RESULT_OK.
        bundle.putString("url", path);
        Intent intent = new Intent();
        intent.putExtra("bundle", bundle);
        setResult(480, intent);
        finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch reads the parameter, which shadows the 291 field. Only code 304 is handled:
        // edit mode is left even when the move was cancelled, and the move itself runs only on
        // RESULT_OK.
        switch (requestCode) {
            case 304:
                exitEditMode();
                if (resultCode == RESULT_OK) {
                    handleMoveResult(data);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same path as the title bar's left button.
        handleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout is inflated before ButterKnife binds, titleLayout is bound
        // before initTitleLayout uses it, and the title views exist before the root fragment is
        // pushed.
        setContentView(R.layout.activity_bookmark);
        ButterKnife.bind(this);
        initTitleLayout();
        showRootFragment();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Refreshing on each resume picks up changes made in OperationActivity once it returns.
        refreshCurrentFragment();
    }

    @Override
    protected void onStop() {
        // Leaving edit mode before stopping brings the screen back in normal mode.
        if (editMode) {
            exitEditMode();
        }
        super.onStop();
    }

    /**
     * Called on resume, after a pop and after a move. A CollectionFragment on top also gets its
     * title reset.
     */
    public void refreshCurrentFragment() {
        Fragment fragment = getCurrentFragment();
        if(fragment instanceof CollectionFragment){
            ((CollectionFragment) fragment).startEdit();
            setTitleText("书签");
        }
        if (fragment instanceof BookmarkFragment) {
            ((BookmarkFragment) fragment).refresh();
        }
    }


    public void setEditMode(boolean mode) {
        // The right-button labels set here are the ones RightButtonClickListener compares against,
        // so both must stay in step.
        editMode = mode;
        boolean clear = false;
        if (editMode) {
            if (rightButton.getText() != null) {
                clear = "清空".equals(rightButton.getText().toString());
            }
            setRightButtonText("完成");
        } else {
            Fragment fragment = getCurrentFragment();
            if(!(fragment instanceof CollectionFragment)){
                setRightButtonText("编辑");
            }else{
                // On a CollectionFragment, tab index 1 shows the clear label and any other tab
                // shows edit; for example, tab 0 gives edit.
                clear = ((CollectionFragment) fragment).getCurrentTab()==1;
                setRightButtonText(clear?"清空":"编辑");
            }
        }
        // Keeps the create button's label matching the new mode.
        updateCreateButton();
    }

    public void setLeftButtonText(CharSequence text) {
        if (leftButton != null && text != null) {
            leftButton.setText(text);
        }
    }

    public void setRightButtonText(CharSequence text) {
        if (rightButton != null && text != null) {
            rightButton.setText(text);
        }
    }

    public void setTitleText(CharSequence text) {
        if (titleView != null && text != null) {
            titleView.setText(text);
        }
    }

    public void showToolbar() {
        ValueAnimator animator = createShowToolbarAnimator();
        animator.start();
    }


        /**
         * Used as the RxJava filter predicate, so null results are dropped before they reach the
         * observer.
         */
        private static boolean isNotNull (String path){
            return path != null;
        }

        @Override
        public int getContainerId () {
            return R.id.fragment_container;
        }

        /**
         * Asks the top fragment to leave its edit state; editMode itself is not changed here.
         */
        private void exitEditMode () {
            Fragment fragment = getCurrentFragment();
            if (fragment instanceof BookmarkFragment) {
                ((BookmarkFragment) fragment).exitEditMode();
            }else if(fragment instanceof CollectionFragment){
                ((CollectionFragment)fragment).cancelEdit();
            }
        }

        private void handleBack () {
            // While editing, back only leaves edit mode and keeps the stack as it is.
            if (editMode) {
                exitEditMode();
            } else {
                boolean result = popFragment();
                // A successful pop leaves at least one entry, so getCurrentEntry is non-null. Its
                // title and subtitle restore the bar for the fragment now on top.
                if (result) {
                    refreshCurrentFragment();
                    FragmentEntry entry = getCurrentEntry();
                    setLeftButtonText(entry.subtitle);
                    setTitleText(entry.title);
                } else {
                    // Only the root is left, so back closes the screen.
                    finish();
                }
            }
        }

        /**
         * Returns the folder shown by the top fragment, or null for any other fragment type or an
         * empty stack.
         */
        private CltFile getCurrentFile () {
            CltFile file = null;
            Fragment fragment = getCurrentFragment();
            if (fragment instanceof BookmarkFragment) {
                file = ((BookmarkFragment) fragment).getRootFile();
            }else if(fragment instanceof CollectionFragment){
                file = ((CollectionFragment) fragment).getSelectedFile();
            }
            return file;
        }

        private void handleMoveResult ( final Intent data){
            // Each guard returns silently: a missing bundle, a missing parent key or a null parent
            // ends the move with no message.
            if(data==null||!data.hasExtra("bundle")){
                return;
            }
            Bundle bundle = data.getBundleExtra("bundle");
            if (bundle != null && bundle.containsKey("parent")) {
                CltFile newParent = (CltFile) bundle.getSerializable("parent");
                if (newParent == null) {
                    return;
                }
                CltFile currentParent = getCurrentFile();
                // Moving into the folder already shown does nothing. The comparison is on paths,
                // so newParent.path must not be null.
                if (currentParent != null && newParent.path.equals(currentParent.path)) {
                    return;
                }
                if (selectedItems != null && selectedItems.size() > 0) {
                    showLoading("正在移动文件");
                    // The update runs on the io scheduler and its results come back on the main
                    // thread, so the loading dialog and the fragment refresh run on the UI thread.
                    NoteManager.getInstance().updateNotesAsync(this, selectedItems, newParent.path).filter(BookMarkActivity::isNotNull).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<String>() {
                                @Override
                                public void onComplete() {
                                    dismissLoading();
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    dismissLoading();
                                    ToastUtils2.getInstance(BookMarkActivity.this).makeText(BookMarkActivity.this, "移动失败", Toast.LENGTH_SHORT).show();
                                    refreshCurrentFragment();
                                }

                                @Override
                                public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                                }

                                @Override
                                public void onNext(String url) {
                                    // Each emitted url dismisses the loading dialog and refreshes
                                    // the list before the url is synced.
                                    dismissLoading();
                                    refreshCurrentFragment();
                                    if (url == null) {
                                        return;
                                    }
                                    NoteManager.getInstance().syncUrl(url);
                                }
                            });
                } else {
                    ToastUtils2.getInstance(this).makeText(this, "未选中文件夹或书签", Toast.LENGTH_SHORT).show();
                }

            }
        }

        /**
         * Keeps the TextViews that the title layout returns so the setters can change them later;
         * the right button starts with the edit label.
         */
        private void initTitleLayout () {
            titleView = titleLayout.setTitle("书签");
            leftButton = titleLayout.setLeftBtnDrawable(R.drawable.back_press);
            titleLayout.setLeftBtnClickListener(new LeftButtonClickListener());
            rightButton = titleLayout.setRightBtnText("编辑");
            titleLayout.setRightBtnClickListener(new RightButtonClickListener());
        }

        private void showRootFragment () {
            updateCreateButton();
            // The root entry has an empty subtitle. popFragment never removes it, so it stays at
            // the bottom of the stack.
            pushFragment(new CollectionFragment(), "书签", "");
        }

        /**
         * Also called before the root push in onCreate, so the label is correct from the start.
         */
        private void updateCreateButton () {
            if (editMode) {
                createBtn.setText("删除");
            }else{
                createBtn.setText("新建");
            }
        }

        /**
         * Clears history on whichever of the two fragment types is on top; other fragments ignore
         * the click.
         */
        private class ClearClickListener implements View.OnClickListener{
            @Override
            public void onClick(View v) {
                Fragment fragment = getCurrentFragment();
                if (fragment instanceof HistoryFragment) {
                    ((HistoryFragment) fragment).clearHistory();
                }else if(fragment instanceof CollectionFragment){
                    ((CollectionFragment) fragment).clearHistory();
                }
            }
        }
        /**
         * For a CollectionFragment the confirmed delete calls cancelSelection, while a
         * BookmarkFragment deletes its selected items.
         */
        private class DeleteClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                Fragment fragment = getCurrentFragment();
                if(fragment instanceof CollectionFragment){
                    ((CollectionFragment) fragment).cancelSelection();
                }
                if (fragment instanceof BookmarkFragment) {
                    ((BookmarkFragment) fragment).deleteSelected();
                }
            }
        }

        private class LeftButtonClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        }

        /**
         * Dispatches on the button's current label as written by setEditMode and initTitleLayout;
         * any other label does nothing.
         */
        private class RightButtonClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                if (rightButton.getText() != null && "编辑".equals(rightButton.getText().toString())) {
                    openSelectionAction();
                } else if (rightButton.getText() != null && "完成".equals(rightButton.getText().toString())) {
                    exitEditMode();
                } else if (rightButton.getText() != null && "清空".equals(rightButton.getText().toString())) {
                    confirmClearHistory();
                }
            }
        }

        private class NewItemMenuListener implements AdapterView.OnItemClickListener {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BookMarkActivity.this, OperationActivity.class);
                Fragment fragment = getCurrentFragment();
                Bundle bundle = new Bundle();
                // Position 0, new bookmark, opens OperationActivity with operation type 1;
                // position 1, new folder, uses type 0. Any other position starts nothing.
                switch (position) {
                    case 0:
                        bundle.putInt("operationType", 1);
                        // At the root CollectionFragment null is passed as the parent path;
                        // otherwise the top fragment's root path is the parent.
                        bundle.putString("parentPath", fragment instanceof CollectionFragment?null:((BookmarkFragment)fragment).getRootPath());
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, 0);
                        break;
                    case 1:
                        bundle.putInt("operationType", 0);
                        bundle.putString("parentPath", fragment instanceof CollectionFragment?null:((BookmarkFragment)fragment).getRootPath());;
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, 0);
                        break;
                }
            }
        }

        /**
         * Lets the picker show each string item as its own text.
         */
        private class NewItemPicker extends ItemPickerWindow.TextItemAdapter<String> {
            public NewItemPicker(Context context) {
                super(context);
            }

            @Override
            public String getText(int position) {
                return getItems().get(position);
            }
        }

    }
