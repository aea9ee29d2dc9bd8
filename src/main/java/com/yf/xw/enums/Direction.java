/*
 * Five directions, with NONE meaning no direction.
 */
package com.yf.xw.enums;

public enum Direction {
    LEFT, RIGHT, TOP, BOTTOM, NONE
}
