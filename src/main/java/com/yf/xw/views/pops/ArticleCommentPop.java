/*
 * A full-width popup for entering an article comment. show(View, CommentSubmitListener) places it
 * at the bottom of the anchor's window, stores the listener, clears the committed flag, and 300 ms
 * later focuses the input and asks for the soft keyboard. After each text edit, the commit button
 * is enabled only while the trimmed text is non-empty. A commit click sets the flag and dismisses,
 * and the dismiss listener hands the text to the listener only when the flag is set, so any other
 * way of closing drops the text. The inherited show methods are overridden to do nothing.
 */
package com.yf.xw.views.pops;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.R;

/**
 * 文章评论窗口
 */
public class ArticleCommentPop extends BasePopupWindow {

	/**
	 * Set to true only by the commit click and reset to false by each show; the dismiss listener
	 * reads it to decide whether to submit.
	 */
	private boolean committed = false;

	/**
	 * Replaced on every show; when it is null, dismissal submits nothing even after a commit.
	 */
	private CommentSubmitListener submitListener;
	/**
	 * Created on the first show; the no-argument Handler constructor ties it to the calling
	 * thread's Looper, so show must run on a thread that has one.
	 */
	private ShowInputHandler showHandler;

	@BindView(R.id.article_comment_input)
	EditText mArticleCommentInput;
	@BindView(R.id.article_comment_commit)
	TextView mArticleCommentCommit;

	private boolean isCommitted() {
		return committed;
	}

	public ArticleCommentPop(Context context) {
		super(context,false);
		initView();
	}

	private void initView() {
		setContentView(LayoutInflater.from(getContext()).inflate(R.layout.window_article_comment,null));
		getContentView().setFocusableInTouchMode(true);
		this.setAnimationStyle(android.R.style.Animation_InputMethod);//使用InputMethod的进入退出动画
		getContentView().setFocusable(true);
		// Binding must come after setContentView and before the text watcher is added, because the
		// watcher line uses the bound mArticleCommentInput.
		ButterKnife.bind(this,getContentView());

		mArticleCommentInput.addTextChangedListener(new CommentTextWatcher());

		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Every call queues another delayed message, so showing twice within 300 ms opens the keyboard
	 * twice.
	 */
	private void scheduleShowInput(int what) {
		if(showHandler == null) {
			showHandler = new ShowInputHandler();
		}
		showHandler.sendEmptyMessageDelayed(what, 300);
	}

	private void setCommitted(boolean committed) {
		this.committed = committed;
	}

	private void showInputMethod() {
		mArticleCommentInput.setFocusable(true);
		mArticleCommentInput.setFocusableInTouchMode(true);
		mArticleCommentInput.requestFocus();
		InputMethodManager inputManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flag 1 is InputMethodManager.SHOW_IMPLICIT.
		inputManager.showSoftInput(mArticleCommentInput, 1);
	}

	public void show(View anchor, CommentSubmitListener submitListener){
		// Calls the superclass directly, because this class's own showAtLocation override is
		// empty.
		super.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
		scheduleShowInput(37);
		setOnDismissListener(new CommentDismissListener());
		this.submitListener = submitListener;
		// Cleared here so a commit from an earlier showing cannot make the next dismissal submit.
		setCommitted(false);
	}

	// the inherited show methods do nothing; the window is only shown through show(View, CommentSubmitListener)
	@Override
	@Deprecated
	public void showAsDropDown(View anchor) {}

	@Override
	@Deprecated
	public void showAsDropDown(View anchor, int xoff, int yoff) {}

	@Override
	@Deprecated
	public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {}

	@Override
	@Deprecated
	public void showAtLocation(View parent, int gravity, int x, int y) {}

	@OnClick(R.id.article_comment_commit)
	public void onCommitClick(View commit) {
		// The flag must be set before dismiss, because dismiss runs CommentDismissListener, which
		// reads it.
		setCommitted(true);
		dismiss();
	}

	public interface CommentSubmitListener {
		void onSubmit(String comment);
	}

	private class CommentTextWatcher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			
		}

		@Override
		public void afterTextChanged(Editable s) {
			String temp = s.toString();
			// For example, "   " trims to length 0 and disables the button, while " a " trims to
			// "a" and enables it; toString never returns null, so the null test is always true.
			mArticleCommentCommit.setEnabled((temp != null && temp.trim().length() > 0));
		}
		
	}
	
	private class CommentDismissListener implements OnDismissListener {

		@Override
		public void onDismiss() {
			if (submitListener == null) {
				return;
			}
			// Reads the text at dismiss time, so submission sends whatever is in the field when
			// the window closes.
			if (isCommitted()) {
				submitListener.onSubmit(mArticleCommentInput.getText().toString());	
			}
		}
		
	}
	
	private class ShowInputHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg == null) {
				return;
			}
			// Matches the 37 that show passes to scheduleShowInput; any other message is ignored.
			if(msg.what == 37){
				showInputMethod();
			}
		}
	}
	
}
