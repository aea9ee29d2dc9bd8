/*
 * Checks two StringUtils rules: which digit strings count as mobile numbers, and how a bare host
 * counts as a URL and gets a scheme.
 */
package com.video.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void numberOutsideTheMobileRangesOrTooShortIsNoPhone() {
        assertFalse(StringUtils.isPhone("12812345678"));
        assertFalse(StringUtils.isPhone("1381234567"));
    }

    @Test
    public void addressWithoutASchemeIsAUrlAndGetsHttp() {
        assertTrue(StringUtils.isUrl("baidu.com"));
        assertEquals("http://baidu.com", StringUtils.formatUrl(" baidu.com "));
    }
}
