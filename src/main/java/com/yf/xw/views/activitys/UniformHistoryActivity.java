/*
 * Lists the browsing history in a list built in code, and turns a tapped entry into a home-page
 * shortcut. onCreate copies HistoryDao's rows once into a local list that the inline adapter
 * reads. A row tap calls addUniform, which skips URLs that UniformDao already holds, places the
 * new uniform after the stored ones, notifies the HomeFragment listeners and closes the screen.
 */
package com.yf.xw.views.activitys;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.utils.CallbackRegistry;
import com.video.utils.ToastUtils2;
import com.yf.xw.bean.History;
import com.yf.xw.db.HistoryDao;
import com.yf.xw.db.UniformDao;
import com.yf.xw.db.been.Uniform;
import com.yf.xw.views.fragments.HomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a home-page shortcut from the browsing history (the page bridge's
 * addWebsiteFromHistory): the visited pages are listed, a tap stores one as a uniform, tells the
 * home page's grid and closes.
 */
public class UniformHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        final List<History> histories = new ArrayList<>();
        // findAll is called twice, once for the null check and once for the copy; a null result
        // leaves the list empty, so no rows are shown.
        if (HistoryDao.getInstance().findAll() != null) {
            histories.addAll(HistoryDao.getInstance().findAll());
        }
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // This converts 16 dp to pixels; at a density of 2.0 the padding is 32 px on each
                // side.
                int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final History history = histories.get(position);
                ((TextView) holder.itemView).setText(history.getTitle() + "\n" + history.getAssist());
                holder.itemView.setOnClickListener(v -> addUniform(history));
            }

            @Override
            public int getItemCount() {
                return histories.size();
            }
        });
        setContentView(list);
    }

    private void addUniform(History history) {
        // The duplicate check looks at the URL only; an address that is already stored shows a
        // toast and keeps the screen open.
        if (UniformDao.containsUrl(history.getAssist())) {
            ToastUtils2.show(this, "该网址已存在");
            return;
        }
        Uniform uniform = new Uniform();
        uniform.setName(history.getTitle());
        uniform.setUrl(history.getAssist());
        // The key is taken from hashCode after the name and URL are set; UniformFragment later
        // passes this key to UniformDao.delete.
        uniform.setKey(uniform.hashCode());
        List<Uniform> all = UniformDao.findAll();
        // The position is the stored count, so the new shortcut follows the others: with 7 stored
        // it gets 7, and a null list gives 0.
        uniform.setPosition(all == null ? 0 : all.size());
        UniformDao.saveData(uniform);
        // The HomeFragment listeners are notified before finish, so the home page hears of the new
        // shortcut.
        CallbackRegistry.invokeListeners(HomeFragment.class);
        finish();
    }
}
