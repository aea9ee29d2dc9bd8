/*
 * Formats millisecond timestamps with a SimpleDateFormat pattern and turns a Date into a Chinese
 * relative-age string ("just now", seconds, minutes, hours or days ago). Once the age reaches 30
 * days it falls back to a full date-time.
 */
package com.video.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
	public static String formatWithPattern(long timeMillis, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.format(timeMillis);
	}
	
	public static String formatWithDefaultPattern(long timeMillis, String pattern){
		if(pattern == null){
			pattern = "yyyy-MM-dd";
		}
		return formatWithPattern(timeMillis, pattern);
	}
	
	public static String formatRelativeTime(Date date){
		// Uses a one-minute threshold: anything up to 60 000 ms old, including a future date whose
		// interval is negative, prints as "just now".
		return formatRelativeTimeWithThreshold(date, 60*1000);
	}
	
	public static String formatRelativeTimeWithThreshold(Date date, long freshMilSec){
		if(date == null){
			return "刚刚";
		}
		
		freshMilSec = Math.max(0, freshMilSec);
		Date current = new Date();
		long interval = current.getTime() - date.getTime();
		if(interval <= freshMilSec){
			return "刚刚";
		}
		
		int minute = 60*1000;
		int hour = 60*minute;
		long day = 24*hour;
		int month = 30;
		if(interval < (month*day)){
			
			if(interval < minute){
				int second = (int) (interval/1000);
				return String.format("%d秒钟前", second);
			}
			
			if(interval < hour){
				int min = (int) (interval/(minute));
				return String.format("%d分钟前", min);
			}
			
			long overDay = interval/day;
			
			// Example: 5 400 000 ms (90 minutes) is past an hour and under a day, so 5 400 000 / 3
			// 600 000 = 1 gives "1小时前". Integer division truncates.
			if(interval < day){
				return String.format("%d小时前", (interval/hour));
			}else{
				return String.format("%d天前", overDay);
			}
		}
		
		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA);
		return format.format(date);
	}
}
