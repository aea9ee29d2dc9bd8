/*
 * Queries the media store when the returned Observable is subscribed, on whatever thread that
 * subscription runs. It builds a LocalVideoBean for each row whose file path exists.
 */
package loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.yf.xw.db.been.LocalVideoBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's videos as the media store lists them, newest first; rows whose file is gone are
 * left out.
 */
public class LocalVideoLoader {

    public static Observable<List<LocalVideoBean>> load(Context context) {
        return Observable.fromCallable(() -> {
            List<LocalVideoBean> videos = new ArrayList<>();
            // Columns are read by index in the order of this projection: 0 path, 1 title, 2 size,
            // 3 album.
            Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE,
                            MediaStore.Video.Media.SIZE, MediaStore.Video.Media.ALBUM},
                    null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
            // A null cursor yields an empty list rather than an error.
            if (cursor == null) return videos;
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // Rows left in the store after their file was deleted are skipped here.
                    if (path == null || !new File(path).exists()) continue;
                    LocalVideoBean bean = new LocalVideoBean();
                    bean.setVideoPath(path);
                    bean.setVideoTitle(cursor.getString(1));
                    bean.setVideoSize(cursor.getLong(2));
                    bean.setVideoAlbum(cursor.getString(3));
                    videos.add(bean);
                }
            } finally {
                // The cursor is closed even when reading a row throws, and that exception then
                // reaches the subscriber's onError.
                cursor.close();
            }
            return videos;
        });
    }
}
