package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * Stand-in for CheckVersionLib's CustomVersionDialogListener: makes the app's own "new version"
 * dialog. Its view with id versionchecklib_version_dialog_commit starts the download; the dialog
 * handles its other buttons itself.
 */
public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
