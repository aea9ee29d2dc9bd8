package com.yf.xw.widgets;

import androidx.core.content.FileProvider;

/**
 * 文件共享的ContentProvider
 */

public class XWFileProvider extends FileProvider {
}
