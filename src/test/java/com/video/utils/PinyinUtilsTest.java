package com.video.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The city picker's index: names are sorted and searched by their pinyin. */
public class PinyinUtilsTest {

  @Test
  public void cityNamesBecomePinyinAndOtherCharactersStay() {
    assertEquals("beijing", PinyinUtils.toPinyin("北京"));
    assertEquals("shanghai2", PinyinUtils.toPinyin("上海2"));
    assertEquals(" ", PinyinUtils.toPinyin(" "));
  }

  @Test
  public void chineseIsTellsApartFromLatin() {
    assertTrue(PinyinUtils.containsChinese("a广州"));
    assertFalse(PinyinUtils.containsChinese("guangzhou"));
  }
}
