/*
 * Groups two source-retained annotations, FileType and MediaStoreType, which are discarded after
 * compilation.
 */
package com.yf.xw.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FileTypeEnum {

    @Retention(RetentionPolicy.SOURCE)
    public @interface FileType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MediaStoreType {
    }
}
