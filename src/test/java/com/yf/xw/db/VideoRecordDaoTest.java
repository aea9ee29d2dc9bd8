/*
 * Checks VideoRecordDao against a Realm store under the plain Application, so the test installs
 * the default configuration itself. Three records go in, one of them dated in the future. A sorted
 * RealmResults is then held and watched through asFlowable. Each write, delivered when the main
 * looper idles, must both reorder that live list and add a new snapshot of names to emitted.
 */
package com.yf.xw.db;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.yf.xw.db.been.VideoRecordInfo;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The watch records as the player and the records screen use them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoRecordDaoTest {

  @Test
  public void recordsAreStoredSortedUpdatedInPlaceAndDeletedWhileAHeldListFollows() {
    // As AppContext.initRealm configures the store.
    Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("records-test.realm")
        .deleteRealmIfMigrationNeeded().schemaVersion(1).allowWritesOnUiThread(true).build());
    VideoRecordDao dao = VideoRecordDao.getInstance();
    long now = System.currentTimeMillis();
    dao.insert(record("http://v/a", "A", now - 3000));
    dao.insert(record("http://v/b", "B", now - 2000));
    dao.insert(record("http://v/c", "C", now + 60_000)); // findAll lists only dates before now

    // As RecordVideoActivity and VideoRecordAdapter hold them: newest first, watched for changes.
    RealmResults<VideoRecordInfo> records = dao.findAll().sort("videoDate", Sort.DESCENDING);
    List<List<String>> emitted = new ArrayList<>();
    // asFlowable emits the current results at once and again after each committed change, so
    // emitted gains one entry per write.
    Disposable watching = records.asFlowable().subscribe(r -> emitted.add(names(r)));
    assertEquals(asList("B", "A"), names(records));

    // Watching A again: the same row takes the new date, no second row is added.
    dao.update(record("http://v/a", "A again", now - 1000));
    // Change notifications arrive through the main looper, so the held list and emitted update
    // only after it idles.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(asList("A", "B"), names(records));
    assertEquals(asList(asList("B", "A"), asList("A", "B")), emitted);

    // records.get(1) is B at this point, because A moved to the front after its update.
    dao.deleteById(new VideoRecordInfo[] {records.get(1)});
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(asList("A"), names(dao.findAll()));
    assertEquals(asList("A"), emitted.get(2));
    watching.dispose();
  }

  /**
   * Builds a detached record with only the url, name and date set.
   */
  private static VideoRecordInfo record(String url, String name, long date) {
    VideoRecordInfo info = new VideoRecordInfo();
    info.setVideoUrl(url);
    info.setVideoName(name);
    info.setVideoDate(date);
    return info;
  }

  /**
   * Reads names in list order, so the order assertions check the query's sort.
   */
  private static List<String> names(List<VideoRecordInfo> records) {
    List<String> names = new ArrayList<>();
    for (VideoRecordInfo info : records) {
      names.add(info.getVideoName());
    }
    return names;
  }
}
