/*
 * Shows an address field above a list of past searches and visits, and opens a page in
 * MainActivity from either one. Each edit of the field relabels the action button to close, go to
 * a URL, or web search. After a 360 ms pause, each edit also asks ActionReporter for matching
 * records, which HistoryAdapter shows with the query highlighted. The list ends in a row that
 * clears the history. Opening a page, from the button or from a row, also reports the entry back
 * to ActionReporter.
 */
package com.yf.xw.ui.activitie;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import data.ActionReporter;

import entity.SearchRecord;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.R;
import com.yf.xw.utils.StatusBarUtils;
import com.yf.xw.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    /**
     * Intent extra key for a Bundle. When that Bundle holds a non-blank string under ARGUMENT_URL,
     * the field starts filled with it instead of showing the keyboard.
     */
    public static final String ARGUMENT_BUNDLE = "search.argument.bundle";
    public static final String ARGUMENT_URL = "search.argument.url";

    @BindView(R.id.fragment_web_title_layout_url)
    public EditText mTitleLayoutAddress;
    @BindView(R.id.activity_search_recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.activity_search_title_search)
    public TextView mTitleSearch;
    @BindView(R.id.activity_search_title_clear)
    public ImageView mTitleClear;
    @BindView(R.id.custom_id_status_bar_holder)
    public View mStatusBarHolder;

    /**
     * Created on first use by getHistoryAdapter and shared by the list, the text watcher's search
     * results and the clear row.
     */
    private HistoryAdapter historyAdapter;
    private SearchHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isTranslucent = setTranslucentStatus();
        setContentView(R.layout.activity_search);
        // Bound fields stay null until this call, so the status bar holder and watcher setup must
        // come after it.
        ButterKnife.bind(this);
        if (isTranslucent) {
            // When the status bar is translucent, the placeholder view is sized to the status bar
            // height.
            mStatusBarHolder.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(getContext());
        }
        // The watcher is added before initFromIntent fills the field, so a prefilled URL also sets
        // the button label and starts a history search.
        addSearchTextWatcher();
        initFromIntent();
    }

    private void addSearchTextWatcher() {
        mTitleLayoutAddress.addTextChangedListener(new SearchTextWatcher());
    }

    private void initFromIntent() {
        loadHistory();
        Intent intent = getIntent();
        // Each missing piece falls back to showing the keyboard with an empty field: no intent, no
        // bundle, no key, or a null or blank URL such as "  ".
        if (intent == null || !intent.hasExtra(ARGUMENT_BUNDLE)) {
            showKeyboard();
            return;
        }
        Bundle arguments = intent.getBundleExtra(ARGUMENT_BUNDLE);
        if (arguments == null || !arguments.containsKey(ARGUMENT_URL)) {
            showKeyboard();
            return;
        }
        String url = arguments.getString(ARGUMENT_URL, null);
        if (url == null || url.trim().length() <= 0) {
            showKeyboard();
            return;
        }
        mTitleLayoutAddress.setText(url);
        // Puts the cursor at the end of the prefilled text, e.g. after the 20th character of a
        // 20-character URL.
        Selection.setSelection(mTitleLayoutAddress.getText(), mTitleLayoutAddress.getText().length());
    }

    private void loadHistory() {
        // The list, its layout manager and its adapter are set up only when stored history is
        // non-empty.
        List<SearchRecord> list = ActionReporter.getInstance().getHistory();
        if (list != null && list.size() > 0) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(getHistoryAdapter());
            getHistoryAdapter().replaceItems(list);
        }
    }

    private HistoryAdapter getHistoryAdapter() {
        if (this.historyAdapter == null) {
            this.historyAdapter = new HistoryAdapter();
        }
        return this.historyAdapter;
    }

    private void showKeyboard() {
        // Runs 240 ms later on the main thread; flag 1 is InputMethodManager.SHOW_IMPLICIT.
        new Handler().postDelayed( new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput( mTitleLayoutAddress, 1);
            }
        },240);
    }

    @OnClick(R.id.activity_search_title_clear)
    public void clearInput(View view) {
        // Emptying the field fires the watcher, which sets the button back to the "取消" label and
        // hides this clear icon.
        mTitleLayoutAddress.setText("");
    }

    @OnClick(R.id.activity_search_title_search)
    public void searchOrClose(View view) {
        // The action follows the label the watcher last set, not a fresh check of the input. "取消"
        // closes the screen, "前往" opens the text as a URL and reports it with type 1, and "搜索"
        // opens a search results page for the text and reports it with type 0.
        String buttonText = mTitleSearch.getText().toString();
        String inputText = mTitleLayoutAddress.getText().toString();
        if ("取消".equals(buttonText)) {
            finish();
        } else if ("前往".equals(buttonText)) {
            openMainActivity(mTitleLayoutAddress.getText().toString());
            ActionReporter.getInstance().report(inputText,inputText,1);
        } else if ("搜索".equals(buttonText)) {
            // The input is placed as the word query parameter by String.format.
            openMainActivity(String.format("http://m.baidu.com/s?from=YOUR_BAIDU_FROM_ID&bd_page_type=1&word=%s", inputText));
            ActionReporter.getInstance().report(inputText,inputText,0);
        }
    }

    private void openMainActivity(String url) {
        // MainActivity receives the URL in a nested Bundle, the same bundle-then-string layout
        // this activity reads from its own intent.
        Intent intent = new Intent(getContext(), MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("main.argument.url", url);
        intent.putExtra("main.argument.bundle", bundle);
        startActivity(intent);
    }

    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text shows "取消" and hides the clear icon. Otherwise UrlUtils.isUrl picks
            // between "前往" and "搜索".
            if (editable.length() <= 0) {
                mTitleSearch.setText("取消");
                mTitleClear.setVisibility(View.GONE);
            } else {
                String text = editable.toString();
                mTitleSearch.setText(UrlUtils.isUrl(text) ? "前往" : "搜索");
                mTitleClear.setVisibility(View.VISIBLE);
            }
            // 输入停止360ms后再检索历史记录
            if( SearchActivity.this.getHandler().hasMessages(2)){
                SearchActivity.this.getHandler().removeMessages(2);
            }
            // The message carries the text as a String taken now, since the Editable keeps
            // changing.
            Message message = new Message();
            message.what = 2;
            message.obj = editable.toString();
            getHandler().sendMessageDelayed(message,360L);
        }
    }

    private SearchHandler getHandler() {
        // Created lazily from afterTextChanged on the main thread, so its messages are handled
        // there.
        if( this.handler == null ){
            this.handler = new SearchHandler();
        }
        return this.handler;
    }

    private class SearchHandler extends Handler{
        /**
         * Must match the what value 2 that SearchTextWatcher posts.
         */
        public static final int WHAT_SEARCH = 2;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if( msg != null ){
                if( msg.what == WHAT_SEARCH ){
                    String query = (String) msg.obj;
                    List<SearchRecord> items = ActionReporter.getInstance().search(query);
                    // The query is set before the items, so rows rebound after replaceItems
                    // highlight the new query.
                    getHistoryAdapter().setQuery(query);
                    getHistoryAdapter().replaceItems(items);
                }
            }
        }

    }

    private class HistoryAdapter extends RecyclerView.Adapter{

        public List<SearchRecord> items;
        public String query = "";

        /**
         * Copies the given records into the adapter's own list, replacing the earlier ones, and
         * redraws all rows.
         */
        public void replaceItems( List<SearchRecord> items ){
            getItems().clear();
            getItems().addAll(items);
            getHistoryAdapter().notifyDataSetChanged();
        }

        public List<SearchRecord> getItems(){
            if( this.items == null ){
                this.items = new ArrayList<>();
            }
            return this.items;
        }

        public void setQuery( String query ){
            this.query = query;
        }

        private String getQuery(){
            return this.query;
        }

        // 最后一项为“清除历史”项
        @Override
        public int getItemViewType(int position) {
            // With 3 records getItemCount is 4, so positions 0-2 get type 1 (a record row) and
            // position 3 gets type -1 (the clear row).
            return position == getItemCount() -1? -1 :1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            if (viewType == 1) {
                viewHolder = new InnerHistoryViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_activity_search_recycler_view, null));
            } else if (viewType == -1) {
                viewHolder = new ClearViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_activity_search_clear, null));
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder == null) return;
            if (holder instanceof InnerHistoryViewHolder) {
                SearchRecord item = getItems().get(position);
                InnerHistoryViewHolder viewHolder = (InnerHistoryViewHolder) holder;
                // Type 1 records get the type-1 icon and a visible URL line. Any other type gets
                // the type-0 icon and no URL line.
                int imageResId = item.getType() == 1 ? R.drawable.ic_web_page_search_item_type_1 : R.drawable.ic_web_page_search_item_type_0;
                viewHolder.item_icon.setImageResource(imageResId);
                viewHolder.item_url.setVisibility( item.getType() == 1 ?View.VISIBLE :View.GONE);

                String title = item.getTitle();

                // Only the first occurrence of the query is coloured: title "abcabc" with query
                // "bc" colours characters 1 to 3. An empty query matches at 0 with zero length, so
                // nothing is coloured.
                if( title != null && title.contains( getQuery() ) ){
                    int start = title.indexOf( getQuery() );
                    if( start != -1 ){
                        SpannableString spannableString = new SpannableString(title);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF22ACFF")), start, start + getQuery().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        viewHolder.item_title.setText( spannableString );
                    }else{
                        viewHolder.item_title.setText(title);
                    }
                }else{
                    viewHolder.item_title.setText(title);
                }
                String url = item.getUrl();
                // The URL line uses the same first-match rule, coloured green.
                if( url != null && url.contains( getQuery() ) ){
                    int start = url.indexOf( getQuery() );
                    if( start != -1 ){
                        SpannableString spannableString = new SpannableString(url);
                        spannableString.setSpan(new ForegroundColorSpan(Color.GREEN), start, start + getQuery().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        viewHolder.item_url.setText( spannableString );
                    }else{
                        viewHolder.item_url.setText( url );
                    }
                }else {
                    viewHolder.item_url.setText(url);
                }

                viewHolder.item_div_t.setVisibility( position != 0 ? View.GONE :View.VISIBLE );
                // The bottom divider's left margin is 12 dp converted to pixels for this screen,
                // e.g. 24 px at density 2.0.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.item_div_b.getLayoutParams();
                layoutParams.leftMargin = (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
                viewHolder.item_div_b.setLayoutParams(layoutParams);
                // HistoryItemClickListener reads this position back from the tag to find the
                // record.
                viewHolder.itemView.setTag(position);
                viewHolder.itemView.setOnClickListener(new HistoryItemClickListener());
            } else if (holder instanceof ClearViewHolder) {
                ClearViewHolder viewHolder = (ClearViewHolder) holder;
                viewHolder.itemView.setOnClickListener(new ClearClickListener());
            }
        }

        @Override
        public int getItemCount() {
            // Adds one extra row for the clear item, but only when there are records; an empty
            // list shows no rows at all.
            return getItems().size() > 0 ? getItems().size() + 1 : 0;
        }

        private class HistoryItemClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null || !(tag instanceof Integer)) return;
                // The tag is the adapter position from the last bind, so it indexes items
                // directly.
                int position = (int) tag;
                SearchRecord item = HistoryAdapter.this.getItems().get(position);
                if( item != null ){
                    int type = item.getType();
                    String value = item.getTitle();
                    // Type 0 reopens the title as a search query, and type 1 opens the stored URL;
                    // any other type is only reported. The title is reported as both text
                    // arguments, along with the record's type.
                    if( type == 0 ){
                        openMainActivity(String.format("http://m.baidu.com/s?from=YOUR_BAIDU_FROM_ID&bd_page_type=1&word=%s", value));
                    }else if( type == 1 ){
                        openMainActivity(item.getUrl());
                    }
                    ActionReporter.getInstance().report(value,value,type);
                }
            }
        }

        private class ClearClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                // After clearing, the adapter is refilled from the store so the list matches what
                // remains.
                ActionReporter.getInstance().clearHistory();
                SearchActivity.this.getHistoryAdapter().replaceItems(ActionReporter.getInstance().getHistory());
            }
        }
    }

    public class InnerHistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_activity_search_recycler_view_title)
        public TextView item_title;
        @BindView(R.id.item_activity_search_recycler_view_url)
        public TextView item_url;
        @BindView(R.id.item_activity_search_recycler_view_item_div_b)
        public View item_div_b;
        @BindView(R.id.item_activity_search_recycler_view_item_div_t)
        public View item_div_t;
        @BindView(R.id.item_activity_search_recycler_view_ic)
        public ImageView item_icon;

        public InnerHistoryViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated InnerHistoryViewHolder binding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the clear row. It has no bound views and gets its click listener in onBindViewHolder.
     */
    public class ClearViewHolder extends RecyclerView.ViewHolder {
        public ClearViewHolder(View itemView) {
            super(itemView);
        }
    }

}
