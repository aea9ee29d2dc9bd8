package com.video.utils;

import java.util.regex.Pattern;

/**
 * Text checks used by the forms and the address bar.
 */
public class StringUtils {

    /** A mainland mobile number: 11 digits, starting with 1 and a second digit of 3 to 9. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A leading scheme such as "http://" at the very start of an address. */
    private static final Pattern SCHEME = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://");

    /**
     * An address: an optional http/https/ftp/file scheme, then a host with a dot (or localhost or
     * an IPv4 address), an optional port and an optional path. "baidu.com" and
     * "https://m.baidu.com/s?wd=a" pass; "hello world" and "abc" do not.
     */
    private static final Pattern URL = Pattern.compile(
            "^((https?|ftp|file)://)?"
                    + "(localhost|(\\d{1,3}\\.){3}\\d{1,3}|([a-zA-Z0-9]([a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,})"
                    + "(:\\d{1,5})?"
                    + "([/?#]\\S*)?$");

    /** True for null and "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isUrl(String text) {
        return text != null && URL.matcher(text.trim()).matches();
    }

    /** Trims the text and gives an address without a scheme "http://"; others stay as they are. */
    public static String formatUrl(String url) {
        if (url == null) {
            return null;
        }
        url = url.trim();
        if (url.length() == 0 || SCHEME.matcher(url).find()) {
            return url;
        }
        return "http://" + url;
    }
}
