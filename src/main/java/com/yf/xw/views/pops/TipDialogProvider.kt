/*
 * Lets an implementer supply a tip dialog builder for a message that may be null.
 */
package com.yf.xw.views.pops

interface TipDialogProvider {
    fun createTipDialog(message: String?): BaseTipDialog.Builder
}
