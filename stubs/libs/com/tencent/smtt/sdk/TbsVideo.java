// Stand-in for TbsVideo of the Tencent X5 web engine (com.tencent.smtt.sdk), which no registry
// serves. Written from the app's calls (the local and downloaded video lists): opens a video in a
// player screen of the app itself when one takes video, else in the system's, by ACTION_VIEW.
package com.tencent.smtt.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;

public class TbsVideo {

    private TbsVideo() {
    }

    /** videoUrl is a file path or a URL. */
    public static void openVideo(Context context, String videoUrl) {
        Uri uri = videoUrl.contains("://") ? Uri.parse(videoUrl) : Uri.fromFile(new File(videoUrl));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Intent own = new Intent(intent).setPackage(context.getPackageName());
        if (own.resolveActivity(context.getPackageManager()) != null) {
            intent = own;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("TbsVideo", "no player for " + videoUrl, e);
        }
    }
}
