package com.android.fullhd.adssdk.view.loading.dialog

import android.app.Dialog
import android.view.View

/** Lets the app dress the loading dialog shown before a full-screen ad. */
interface DialogLoadingConfigurator {
    fun onCreate(view: View?, dialog: Dialog)

    fun onShow(view: View?, dialog: Dialog)
}
