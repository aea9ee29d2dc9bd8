/*
 * Lists stored video records, newest first, with a normal mode and an edit mode in which each row
 * shows a checkbox. The constructor queries the records and subscribes to their changes, so the
 * list refreshes itself or asks the activity to show its empty layout once no records remain.
 * Checked rows are kept as positions in a lazily created list the activity reads through
 * getSelectedPositions, and checkbox changes also update the activity's select-all button text.
 */
package com.yf.xw.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yf.xw.R;
import com.yf.xw.db.VideoRecordDao;
import com.yf.xw.db.been.VideoRecordInfo;
import com.video.utils.DateUtils;
import com.video.utils.Logger;
import com.video.utils.StringUtils;
import com.video.utils.ViewFinder;
import com.yf.xw.views.activitys.VideoRecordActivity;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class VideoRecordAdapter extends BaseAdapter {
    public static int NORMAL_MODE = 0;
    public static int EDIT_MODE = 1;
    /**
     * Compared with NORMAL_MODE and EDIT_MODE; toggleMode flips it and getView reads it to show or
     * hide the checkboxes.
     */
    public int mode = 0;
    private VideoRecordActivity activity;
    private RealmResults<VideoRecordInfo> records;
    private List<Integer> selectedPositions;

    private static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static Logger LOG = new Logger(VideoRecordAdapter.class);

    public VideoRecordAdapter(VideoRecordActivity activity) {
        this.activity = activity;
        records = VideoRecordDao.getInstance().findAll().sort("videoDate", Sort.DESCENDING);
        // The subscription goes into the activity's disposables; each emission runs
        // onRecordsChanged and errors are only logged.
        activity.disposables.add(records.asFlowable().subscribe(results -> onRecordsChanged(activity, results), VideoRecordAdapter::logError));
    }

    private void onRecordsChanged(VideoRecordActivity activity, RealmResults<VideoRecordInfo> results) {
        LOG.debug("call");
        // An empty result does not notify the adapter; the activity switches to its empty layout
        // instead.
        if (results.size() > 0) {
            notifyDataSetChanged();
        } else {
            activity.showEmptyLayout();
        }
    }

    private static void logError(Throwable e) {
        LOG.error(e);
    }

    public void toggleMode() {
        if (mode == NORMAL_MODE) {
            mode = EDIT_MODE;
        } else {
            mode = NORMAL_MODE;
        }
        notifyDataSetChanged();
    }

    public RealmResults<VideoRecordInfo> getRecords() {
        return records;
    }

    @Override
    public VideoRecordInfo getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Holds row positions rather than records, so entries refer to the current descending date
     * order.
     */
    public List<Integer> getSelectedPositions() {
        if (selectedPositions == null) {
            selectedPositions = new ArrayList<>();
        }
        return selectedPositions;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = View.inflate(activity, R.layout.item_video_record, null);
        }

        CheckBox itemCheckBox = (CheckBox) ViewFinder.findCachedView(view, R.id.item_check_box);
        TextView itemName = (TextView) ViewFinder.findCachedView(view, R.id.item_video_name);
        TextView itemDate = (TextView) ViewFinder.findCachedView(view, R.id.item_video_date);
        View topDivider = ViewFinder.findCachedView(view, R.id.record_top_divider);
        View middleDivider = ViewFinder.findCachedView(view, R.id.record_middle_divider);
        View bottomDivider = ViewFinder.findCachedView(view, R.id.record_bottom_divider);
        ImageView itemImage = (ImageView) ViewFinder.findCachedView(view, R.id.select_image);

        if (mode == EDIT_MODE) {
            itemCheckBox.setVisibility(View.VISIBLE);
            if (getSelectedPositions().contains(position)) {
                itemCheckBox.setChecked(true);
            } else {
                itemCheckBox.setChecked(false);
            }
        } else {
            itemCheckBox.setVisibility(View.GONE);
        }

        VideoRecordInfo record = records.get(position);
        itemName.setText(record.getVideoName());
        itemDate.setText(DateUtils.formatWithPattern(record.getVideoDate(), DATE_FORMAT));
        // Clearing the image on rows without a picture keeps a recycled view from showing a
        // previous record's image.
        if (!StringUtils.isEmpty(record.getVideoImg())) {
            Glide.with(activity).load(record.getVideoImg()).into(itemImage);
        } else {
            Glide.with(activity).clear(itemImage);
        }
        // The first row gets a top divider and the last row a bottom divider in place of the
        // middle one; with one record the top and bottom show and the middle is hidden.
        topDivider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        middleDivider.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        bottomDivider.setVisibility(position == getCount() - 1 ? View.VISIBLE : View.GONE);

        // A new listener replaces the one left on a recycled view and captures this row's
        // position.
        itemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // isPressed limits selection changes to user taps, so the setChecked calls made in
                // getView don't alter the list.
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        getSelectedPositions().add(position);
                    } else {
                        // Integer.valueOf makes remove drop the matching value rather than the
                        // element at that index.
                        getSelectedPositions().remove(Integer.valueOf(position));
                    }
                }

                // Runs for every change, pressed or not: unchecking resets the button to
                // select-all text, and checking shows cancel text once every record is selected,
                // e.g. 5 of 5.
                if (!isChecked) {
                    activity.setSelectButtonTextSelectAll();
                } else if (getSelectedPositions().size() == getRecords().size()) {
                    activity.setSelectButtonTextCancel();
                }
            }
        });

        return view;
    }

}
