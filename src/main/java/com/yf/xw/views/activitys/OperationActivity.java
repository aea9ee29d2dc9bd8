/*
 * Lets the user create a new folder or bookmark, or edit an existing one, from a single form.
 * readIntentArguments picks the mode: an incoming noteBase means edit mode, so originalNote keeps
 * the source and currentNote gets a fresh copy; otherwise a new item is built from the
 * operationType, caption and url extras. The parent folder is loaded in the background by
 * loadParentFolder, or replaced by the folder the path picker returns. On save, new items go
 * through createNewItem. Edits are first filled from the inputs, then compared with originalNote
 * by computeChangeFlags and sent to updateNoteInfo or updateFileInfo. Storage calls are subscribed
 * on the io scheduler and their results handled on the main thread.
 */
package com.yf.xw.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.CltFile;
import com.yf.xw.bean.CltNote;
import com.yf.xw.bean.NoteBase;
import com.yf.xw.widgets.UniversalTitleLayout;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.notes.NoteManager;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 功能:新建或编辑书签、文件夹
 */
public class OperationActivity extends BaseActivity {

    /**
     * Divider that shows and hides together with mInputUrl in setUrlLayoutVisible.
     */
    @BindView(R.id.et_layout_div)
    public View mEditTextLayoutDiv;
    /**
     * This divider and _03 show and hide with the path picker row, so both disappear in edit mode.
     */
    @BindView(R.id.et_layout_div_02)
    public View mEditTextLayoutDiv_02;
    @BindView(R.id.et_layout_div_03)
    public View mEditTextLayoutDiv_03;
    @BindView(R.id.et_input_caption)
    public EditText mInputCaption;
    @BindView(R.id.et_input_url)
    public EditText mInputUrl;
    @BindView(R.id.tv_root_path_desc)
    public TextView mPathDescription;
    @BindView(R.id.titleLayout)
    public UniversalTitleLayout titleLayout;
    /**
     * Path picker row; its clicks go to pickPath, and it is hidden when editing.
     */
    @BindView(R.id.layout_path_picker)
    public RelativeLayout pathPickerLayout;

    /**
     * 0 文件夹，1 书签
     */
    private int operationType;

    /**
     * onNext sets this just before finish, so the onComplete that follows can tell a saved item
     * from a stream the id filter left empty. onComplete then clears it, and only an empty stream
     * shows the duplicate-name toast.
     */
    private boolean saveSucceeded = false;

    /**
     * 当前正在编辑的项
     */
    private NoteBase currentNote;

    /**
     * The item passed in for editing, or null in create mode; onSaveClicked, setupViews and
     * pickPath all branch on this. Edits go to currentNote, not to this object.
     */
    private NoteBase originalNote;

    /**
     * 当前正在编辑的项的父文件夹
     */
    private CltFile parentFolder;

    //1文件信息修改了，16需要移动
    private int computeChangeFlags() {

        boolean captionChanged = false;

        boolean urlChanged = false;

        boolean pathChanged;

        // Builds a bit mask: 1 when the caption changed (or, for a bookmark, the url), 16 when the
        // path changed. A renamed and moved bookmark would give 1 | 16 = 17. If either item is not
        // of the type that operationType expects, the result is 0.
        if (operationType == 0) {

            if (!(currentNote instanceof CltFile) || !(originalNote instanceof CltFile))
                return 0;

            captionChanged = !currentNote.caption.equals(originalNote.caption);

            // Paths take the form parent path + ">" + time, so the path differs only when the
            // parent changed.
            pathChanged = !currentNote.path.equals(originalNote.path);

            int returnValue = 0;

            if (captionChanged) {
                returnValue |= 1;
            }
            if (pathChanged) {
                returnValue |= 16;
            }

            return returnValue;


        } else if (operationType == 1) {
            if (!(currentNote instanceof CltNote) || !(originalNote instanceof CltNote))
                return 0;

            captionChanged = !currentNote.caption.equals(originalNote.caption);

            // For a bookmark, a caption change and a url change both set the same bit 1.
            urlChanged = !((CltNote) currentNote).url.equals(((CltNote) originalNote).url);

            pathChanged = !currentNote.path.equals(originalNote.path);

            int returnValue = 0;

            if (captionChanged || urlChanged) {
                returnValue |= 1;
            }
            if (pathChanged) {
                returnValue |= 16;
            }

            return returnValue;
        }else{
            return 0;
        }
    }

    /**
     * Reads the folder chosen in the picker from the "parent" entry of the result's "bundle"
     * extra. If the extra, the key or the folder is missing, the screen state is left as it was.
     */
    private void handlePickedPath(Intent data) {
        if (data == null || !data.hasExtra("bundle"))
            return;

        Bundle bundle = data.getBundleExtra("bundle");
        if (bundle != null) {

            if (!bundle.containsKey("parent"))
                return;

            CltFile destinationFolder = (CltFile) bundle.getSerializable("parent");
            if (destinationFolder == null)
                return;

            // The parent and its label are updated before the currentNote check, so the label
            // changes even when there is no working item yet.
            this.parentFolder = destinationFolder;
            this.mPathDescription.setText(this.parentFolder.caption);


            if(this.currentNote==null)
                return;
            // The path is rebuilt under the destination, e.g. folder path "a" and time "123" give
            // "a>123".
            this.currentNote.path = destinationFolder.path + ">"+currentNote.time;

        }
    }

    /**
     * 控制文件夹根目录编辑项的是否可见
     *
     * @param visible 是否可见
     */
    private void setFolderLayoutVisible(boolean visible) {
        pathPickerLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        mEditTextLayoutDiv_02.setVisibility(visible ? View.VISIBLE : View.GONE);
        mEditTextLayoutDiv_03.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 控制是否显示 URL 编辑项
     *
     * @param visible 是否可见
     */
    private void setUrlLayoutVisible(boolean visible) {
        mInputUrl.setVisibility(visible ? View.VISIBLE : View.GONE);
        mEditTextLayoutDiv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 从输入控件取值
     */
    private void fillNoteFromInput() {
        // When there is no working item, an empty one of the current type is made; its caption is
        // then overwritten from the input.
        if (currentNote == null) {
            if (operationType == 0) {
                currentNote = NoteManager.getInstance().newFolder("");
            }
            if (operationType == 1) {
                currentNote = NoteManager.getInstance().newNote("", "");
            }
        }

        // The caption is stored as typed, without the trim that createNewItem applies.
        currentNote.caption = mInputCaption.getText().toString();
        if (operationType == 1) {
            ((CltNote) currentNote).url = mInputUrl.getText().toString();
        }

        // The time is set only once, because it also forms the last segment of the path.
        if(currentNote.time==null){
            currentNote.time = String.valueOf(System.currentTimeMillis());
        }

        // Precondition: parentFolder must be loaded when the path is still unset.
        if(currentNote.path==null){
            currentNote.path = parentFolder.path+">"+currentNote.time;
        }

    }

    /**
     * 复制信息
     * @param originalItem 原始对象
     */
    private void copyNoteState(NoteBase originalItem) {

        // Makes a separate working copy, so edits to caption, url, time or path leave originalNote
        // unchanged.
        if (originalItem == null)
            return;

        if (originalItem instanceof CltFile) {
            currentNote = NoteManager.getInstance().newFolder(originalItem.caption);
            ((CltFile) currentNote).list = ((CltFile) originalItem).list;// a renamed folder keeps its items
        }
        if (originalItem instanceof CltNote) {
            currentNote = NoteManager.getInstance().newNote(originalItem.caption, ((CltNote) originalItem).url);
        }

        // Copying time and path means that an unedited form compares equal in computeChangeFlags.
        currentNote.time = originalItem.time;
        currentNote.path = originalItem.path;

    }

    /**
     * 保存编辑
     */
    private void saveChanges() {

        hideKeyboard();

        // validateInput returns true on invalid input and has already shown its toast.
        if (validateInput())
            return;

        // The inputs are copied into currentNote before the comparison, so the comparison sees the
        // user's edits.
        fillNoteFromInput();

        //返回值含义
        //1文件信息修改了，16需要移动
        int changeFlags = computeChangeFlags();
        // 0 means nothing was edited, and the screen closes without saving.
        if (changeFlags == 0) {
            //没有修改
            finish();
        }
        // Only the caption or url changed, so the item is saved where it is.
        if (changeFlags == 1) {

            updateNoteInfo();
        }
        if (changeFlags == 16) {
            //地址发生了变化
            updateFileInfo();
        }
    }

    /**
     * 新建或保存编辑
     */
    private void onSaveClicked() {

        // With no originalNote the screen is in create mode.
        if (originalNote == null) {
            createNewItem();
        } else {
            saveChanges();
        }
    }

    /**
     * 创建新的书签或文件夹
     */
    private void createNewItem() {

        if (validateInput())
            return;

        if (operationType == 0) {
            // Caption and url are trimmed here, so "  a " is saved as "a".
            CltFile file = NoteManager.getInstance().newFolder(mInputCaption.getText().toString().trim());
            showLoading("正在新建文件夹");
            // The folder is added under parentFolder's path, or under null when no parent was
            // loaded. The filter drops a null id, so the stream completes without onNext, and
            // onComplete reports that as a folder with the same name.
            NoteManager.getInstance().addNoteAsync(this, file, parentFolder == null ? null : parentFolder.path)
                    .filter(id -> isNonNullFolderId(id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            NoteManager.getInstance().syncUrl(s);
                            dismissLoading();
                            saveSucceeded = true;
                            // finish runs before onComplete, so onComplete only clears the flag
                            // and shows no toast.
                            finish();
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                            // The flag is reset here, so the next save starts with it false.
                            if (saveSucceeded) {
                                saveSucceeded = false;

                            } else {
                                showToast("同名文件夹已经存在");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                            // Any error from the add or from its id handling ends up here instead
                            // of in onComplete.
                            showToast("新建文件夹失败");
                        }
                    });

        } else if (operationType == 1) {

            CltNote note = NoteManager.getInstance().newNote(mInputCaption.getText().toString().trim(), mInputUrl.getText().toString().trim());
            showLoading("正在新建书签");

            // Same flow as for folders; only the loading text and the toast texts differ.
            NoteManager.getInstance().addNoteAsync(this, note, parentFolder == null ? null : parentFolder.path)
                    .filter(id -> isNonNullNoteId(id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            NoteManager.getInstance().syncUrl(s);
                            dismissLoading();
                            saveSucceeded = true;
                            finish();
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                            if (saveSucceeded) {
                                saveSucceeded = false;

                            } else {
                                showToast("同名书签已经存在");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                            showToast("新建书签失败");
                        }
                    });
        }
    }

    /**
     * 更新文件或书签信息
     */
    private void updateNoteInfo() {
        showLoading("正在修改文件信息");
        // Saves currentNote in place, with the same rule as creation: a null id means a name
        // clash.
        NoteManager.getInstance().saveNoteWithResult(this, currentNote)
                .filter(id -> isNonNullBookmarkId(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(String s) {
                        NoteManager.getInstance().syncUrl(s);
                        dismissLoading();
                        saveSucceeded = true;
                        finish();
                    }
                    @Override
                    public void onComplete() {
                        dismissLoading();
                        if (saveSucceeded) {
                            saveSucceeded = false;
                        } else {
                            // The clash message is picked from the item's type, not from
                            // operationType.
                            showToast(currentNote instanceof CltNote ? "同名书签已经存在" : "同名文件夹已经存在");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showToast("修改失败");
                    }
                });
    }

    /**
     * 修改文件信息
     */
    private void updateFileInfo() {
        showLoading("正在修改文件信息");
        // Handles a pure path change. It passes originalNote together with the destination
        // parentFolder's path, so parentFolder must be set. Unlike the other flows it does not use
        // saveSucceeded, and it closes the screen as soon as an id arrives.
        NoteManager.getInstance().saveNoteAsync(this, originalNote, parentFolder.path)
                .filter(id -> isNonNullFileId(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        NoteManager.getInstance().syncUrl(s);
                        dismissLoading();
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                        // After a successful stream, a bookmark's url is passed to addBookmark.
                        if (originalNote instanceof CltNote) {
                            NoteManager.getInstance().addBookmark(((CltNote) originalNote).url);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showToast("修改失败");
                        // The same url call is made after a failure, so it runs whether or not the
                        // save succeeded.
                        if (originalNote instanceof CltNote) {
                            NoteManager.getInstance().addBookmark(((CltNote) originalNote).url);
                        }
                    }
                });
    }

    /**
     * Each of the four predicates accepts any non-null id. Used as filters, they turn a null id
     * into an empty stream.
     */
    private static boolean isNonNullFolderId(String id) {
        return id != null;
    }

    private static boolean isNonNullNoteId(String id) {
        return id != null;
    }

    private static boolean isNonNullFileId(String id) {
        return id != null;
    }

    private static boolean isNonNullBookmarkId(String id) {
        return id != null;
    }

    /**
     * Tries the base name, then the base name followed by 1, 2 and so on. If "新建文件夹" and "新建文件夹1"
     * already exist, it returns "新建文件夹2".
     */
    private String generateDefaultFolderName() {
        String base = "新建文件夹";
        String candidate = base;
        int index = 0;
        while (index >= 0) {
            if (!hasFolderNamed(candidate))
                return candidate;

            index++;
            candidate = base + index;
        }
        return candidate;
    }

    /**
     * Compares the name exactly against the direct child folders of parentFolder only. With no
     * parent or an empty list the result is false, so the base name is returned.
     */
    private boolean hasFolderNamed(String name) {
        if (parentFolder == null || parentFolder.list == null || parentFolder.list.size() <= 0)
            return false;

        for (NoteBase item : parentFolder.list) {
            if (item == null)
                continue;

            if (!(item instanceof CltFile))
                continue;

            if (!item.caption.equals(name))
                continue;

            return true;
        }
        return false;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        // Moving focus to the title bar keeps either input from holding focus and bringing the
        // keyboard back.
        titleLayout.requestFocus();
    }

    private void setupViews() {
        // Must run first: every branch below depends on operationType, originalNote and
        // currentNote, which it sets.
        readIntentArguments();

        titleLayout.setLeftBtnDrawable(R.drawable.ic_chevron_left_white_24px);
        mInputCaption.setHint(operationType == 0 ? "文件夹名称" : "书签名称");


        if (originalNote == null) {

            setFolderLayoutVisible(true);

            // The generated default is provisional; the setText further down replaces it.
            mInputCaption.setText(operationType == 0 ? generateDefaultFolderName() : "");

            titleLayout.setTitle("新建" + (operationType == 0 ? "文件夹" : "书签"));

            setUrlLayoutVisible(operationType == 0 ? false : true);

            mInputUrl.setText(currentNote != null && currentNote instanceof CltNote && ((CltNote) currentNote).url != null ? ((CltNote) currentNote).url : "");

            // This later setText wins: a non-empty caption from the intent replaces the generated
            // folder name.
            mInputCaption.setText(currentNote != null && currentNote.caption != null && !"".equals(currentNote.caption) ? currentNote.caption : (operationType == 0 ? generateDefaultFolderName() : ""));

            titleLayout.setRightBtnText("保存");

            // Puts the cursor after the existing text.
            mInputCaption.setSelection(mInputCaption.getText() != null ? mInputCaption.getText().toString().length() : 0);

        } else {

            setFolderLayoutVisible(false);

            titleLayout.setTitle("编辑" + (operationType == 0 ? "文件夹" : "书签"));

            setUrlLayoutVisible(operationType == 0 ? false : true);


            // Edit mode: the fields are filled from originalNote, and the path row stays hidden.
            mInputUrl.setText(originalNote instanceof CltFile ? "" : ((CltNote) originalNote).url);
            titleLayout.setRightBtnText("完成");
            mInputCaption.setText(originalNote.caption);
            mInputCaption.setSelection(mInputCaption.getText() != null ? mInputCaption.getText().toString().length() : 0);

        }

        showKeyBoard(mInputCaption);
    }

    private void bindViews() {
        // Binding must come first, because titleLayout is null until ButterKnife fills it;
        // onCreate calls this before setupViews.
        ButterKnife.bind(this);
        titleLayout.setLeftBtnClickListener(new CancelClickListener());
        titleLayout.setRightBtnClickListener(new SaveClickListener());
    }

    /**
     * 验证输入
     *
     * @return false 输入正确
     */
    private boolean validateInput() {
        // A caption that is empty after trimming is rejected, and a bookmark also needs a url. Any
        // operationType other than 0 or 1 passes.
        if (operationType == 0) {
            if (mInputCaption.getText() == null || "".equals(mInputCaption.getText().toString().trim())) {
                showToast("文件夹名称不能为空");
                return true;
            }
        } else if (operationType == 1) {
            if (mInputCaption.getText() == null || "".equals(mInputCaption.getText().toString().trim())) {
                showToast("书签名称不能为空");
                return true;
            }
            if (mInputUrl.getText() == null || "".equals(mInputUrl.getText().toString().trim())) {
                showToast("书签内容不能为空");
                return true;
            }
        }
        return false;
    }

    /**
     * A null value gives null, which loadParentFolder shows as the root folder.
     */
    private static CltFile findFolderByPath(String tag, String path) {
        if (path == null)
            return null;
        return NoteManager.getInstance().parseFolder(path, tag);
    }

    /**
     * Reads the stored note text and looks up the folder matching tag in it. The result is wrapped
     * in a one-element array because RxJava 2 rejects null values, and a missing folder has to
     * reach onNext as null.
     */
    private void loadParentFolder(String tag) {
        NoteManager.getInstance().readNoteText(this)
                .map(path -> new CltFile[]{findFolderByPath(tag, path)})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CltFile[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CltFile[] folders) {
                        parentFolder = folders[0];

                        // A null parent is shown as the root folder.
                        if (parentFolder == null) {
                            mPathDescription.setText("根目录");
                        } else {
                            mPathDescription.setText(parentFolder.caption);
                        }

                        // Returns early when the caption is already filled, so text that was typed
                        // or came from the intent is kept.
                        if (mInputCaption.getText() != null
                                && !"".equals(mInputCaption.getText().toString()))
                            return;

                        mInputCaption.setText(operationType == 0
                                ? (originalNote == null ? generateDefaultFolderName() : originalNote.caption)
                                : (originalNote != null ? originalNote.caption : ""));
                        mInputCaption.requestFocus();
                        mInputCaption.setSelection(mInputCaption.getText() == null ?
                                0 :
                                mInputCaption.getText().toString().length());

                    }

                    @Override
                    public void onComplete() {

                    }

                    // Errors are ignored, and parentFolder keeps its previous value.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Without an intent or a "bundle" extra nothing is set, and operationType keeps its default of
     * 0.
     */
    private void readIntentArguments() {
        Intent intent = getIntent();
        if (intent == null)
            return;

        Bundle bundle = intent.getBundleExtra("bundle");

        if (bundle == null) {
            return;
        }

        if (bundle.containsKey("noteBase")) {
            originalNote = (NoteBase) bundle.getSerializable("noteBase");
        }

        if (originalNote != null) {
            String path = NoteManager.getInstance().getParentPath(originalNote);
            // In edit mode the type comes from the item's class, and the operationType extra is
            // ignored.
            operationType = originalNote instanceof CltFile ? 0 : 1;
            loadParentFolder(path);
            copyNoteState(originalNote);
            return;
        }

        String caption = bundle.getString("caption", "");
        String url = bundle.getString("request.key.url", "");

        if (bundle.containsKey("operationType")) {
            operationType = bundle.getInt("operationType");
        }
        if (operationType == 0)
            currentNote = NoteManager.getInstance().newFolder(caption);

        if (operationType == 1)
            currentNote = NoteManager.getInstance().newNote(caption, url);

        // The path is cleared so that fillNoteFromInput builds it from parentFolder; the time is
        // fixed now.
        currentNote.path = null;
        currentNote.time = String.valueOf(System.currentTimeMillis());
        //下面的可以为空
        if (bundle.containsKey("parentPath")) {
            // When this key is absent, parentFolder stays null and createNewItem adds the item at
            // the root.
            loadParentFolder(bundle.getString("parentPath"));
        }
    }

    @Override
    public void finish() {
        // Every way of closing the screen plays the same exit animation.
        super.finish();
        overridePendingTransition(0, R.anim.renew_out_in_slide);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code that pickPath uses, so only results from the path picker are
        // handled.
        if (requestCode == 0x130 && resultCode == RESULT_OK) {
            handlePickedPath(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation);
        bindViews();

        setupViews();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Reports the pause to the analytics agent, paired with the call in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @OnClick(R.id.layout_path_picker)
    void pickPath(View view) {

        // Moving items is offered only in create mode.
        if (originalNote != null)
            return;

        Bundle bundle = new Bundle();
        // The picker receives the working item under "tempFile".
        bundle.putSerializable("tempFile", currentNote);
        //编辑的是文件夹时，将其传入过滤列表
        if (originalNote instanceof CltFile) {
            ArrayList<CltFile> filterFiles = new ArrayList<>();
            filterFiles.add((CltFile) originalNote);
            bundle.putSerializable("filterFiles", filterFiles);
        }
        Intent intent = new Intent(this, PathPickerActivity.class);
        intent.putExtra("bundle", bundle);
        startActivityForResult(intent, 0x130);
        overridePendingTransition(R.anim.anim_slide_in_from_right, 0);
    }

    private class CancelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            finish();
        }
    }

    private class SaveClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The keyboard is hidden before saving, and saveChanges hides it again.
            hideKeyboard();
            onSaveClicked();
        }
    }
}
