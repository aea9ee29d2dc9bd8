/*
 * Plain mutable holder of three nullable strings, all null by default.
 */
package com.yf.xw.bean

class UserInformationItemInfo {
    var objective: String? = null
    var scene: String? = null
    var information: String? = null
}
