package com.video.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void phoneIsElevenDigitsOfAMobileRange() {
        assertTrue(StringUtils.isPhone("13812345678"));
        assertFalse(StringUtils.isPhone("12812345678"));
        assertFalse(StringUtils.isPhone("1381234567"));
        assertFalse(StringUtils.isPhone("1381234567a"));
        assertFalse(StringUtils.isPhone(null));
    }

    @Test
    public void addressesAreUrlsAndSearchWordsAreNot() {
        assertTrue(StringUtils.isUrl("baidu.com"));
        assertTrue(StringUtils.isUrl("https://m.baidu.com/s?wd=a"));
        assertTrue(StringUtils.isUrl("192.168.1.1:8080/x"));
        assertFalse(StringUtils.isUrl("hello world"));
        assertFalse(StringUtils.isUrl("天气"));
        assertEquals("http://baidu.com", StringUtils.formatUrl(" baidu.com "));
        assertEquals("https://a.cn", StringUtils.formatUrl("https://a.cn"));
    }
}
