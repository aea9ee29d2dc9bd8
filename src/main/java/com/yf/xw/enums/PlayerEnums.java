/*
 * Groups two source-retained annotations for play state and screen state, which are absent from
 * compiled classes.
 */
package com.yf.xw.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PlayerEnums {

    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayState {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ScreenState {
    }
}
