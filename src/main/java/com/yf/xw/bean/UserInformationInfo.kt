/*
 * Mutable holder for a titled, expandable entry that may carry one UserInformationItemInfo.
 */
package com.yf.xw.bean

class UserInformationInfo {
    var expand: Boolean = false
    var title: String? = null
    var item: UserInformationItemInfo? = null
}
