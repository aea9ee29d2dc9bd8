/*
 * Reads a text asset from the app's assets folder into one String, with two variants that differ
 * in what they return on null input and on failure. Both read line by line and join the lines with
 * no separator, so an asset holding "a\nb" comes back as "ab".
 */
package com.video.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetReader {
	 public static String readAssetSafely(Context context, String assetPath) {
	        // Null context, null path or an empty path yield null. A read error instead yields
	        // whatever was appended before it, which may be an empty string.
	        if (context == null || assetPath == null || assetPath.length() <= 0)
	        	 return null;
	        StringBuilder builder = new StringBuilder();
	        InputStream is = null;
	        InputStreamReader isr = null;
	        BufferedReader br = null;

	        try {
	            is = context.getResources().getAssets().open(assetPath);
	            if (is == null)
	                return null;

	            isr = new InputStreamReader(is);
	            br = new BufferedReader(isr);
	            String line = null;
	            while ((line = br.readLine()) != null) {
	                builder.append(line);
	            }
	        } catch (Exception e) {
	            e.printStackTrace();
	        } finally {
	            IoUtils.closeQuietly(isr);
	            IoUtils.closeQuietly(br);
	            IoUtils.closeQuietly(is);
	        }
	        return builder.toString();
	    }
	
	 /*在Asset文件夹下拿text*/
		public static String readAssetText(Context ctx, String path) {
			// Starts empty so that an exception in open or readLine returns "" (or the text read
			// so far) rather than null. Only a null context or a null path gives null.
			String Result = "";
			if (ctx == null) {
				return null;
			}
			if (path == null) {
				return null;
			}
			try {
				InputStream is = ctx.getResources().getAssets().open(path);
				if (is == null) {
					return "";
				}
				InputStreamReader isr = new InputStreamReader(is);
				BufferedReader bufReader = new BufferedReader(isr);

				String line = "";
				while ((line = bufReader.readLine()) != null) {
					Result += line;
				}
				bufReader.close();
				isr.close();
				is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return Result;
		}
	 
	 
}
