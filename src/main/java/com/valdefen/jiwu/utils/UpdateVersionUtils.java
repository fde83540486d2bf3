/*
 * Runs the app-update prompt for one VersionDTO. setInstallPermission first checks, on API 26 and
 * above, whether the app may install packages. If it may, the update dialog is shown; if not, an
 * alert sends the user to that permission's settings page. Below API 26 it shows nothing.
 * showUpdateDialog branches on update_method: a value of 1 shows a dialog that opens the app-store
 * listing. Any other value hands AllenVersionChecker a download built from Config.getOpenNewApi()
 * plus update_file, with custom prompt and progress dialogs. update_mode 1 marks either dialog as
 * a forced update.
 */
package com.valdefen.jiwu.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.bean.VersionDTO;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.dialog.ShowUpdateDialog;
import com.valdefen.jiwu.dialog.UpdateDialog;
import com.valdefen.jiwu.dialog.UpdateProDialog;

public class UpdateVersionUtils {
    private VersionDTO versionBean;
    private Activity mContext;
    /**
     * The settings screen's result returns to the Activity's onActivityResult with this code.
     */
    private static final int DEFAULT_REQUEST_CODE = 1001;

    public UpdateVersionUtils(Activity context, VersionDTO versionBean) {
        mContext = context;
        this.versionBean = versionBean;
    }

    /**
     * 设置安装权限
     */
    public void setInstallPermission() {
        if (Build.VERSION.SDK_INT >= 26) {
            // canRequestPackageInstalls returns false unless the manifest declares
            // REQUEST_INSTALL_PACKAGES and the user has allowed it.
            boolean b = mContext.getPackageManager().canRequestPackageInstalls();
            if (b) {
                // 升级
                showUpdateDialog();
            } else {
                new AlertDialog.Builder(mContext)
                        .setTitle("消息")
                        .setMessage(Build.VERSION.SDK_INT >= 26 ? "当前应用无安装未知来源权限，无法更新并且正常使用，如若需要，请单击确定按钮进行权限授权！" : "当前应用无此权限，该功能暂时无法使用。如若需要，请单击确定按钮进行权限授权！")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the confirm button has a handler, so dismissing the alert
                                // leaves the update unshown.
                                startSettings();
                            }
                        }).show();
            }
        }
    }

    /**
     * 跳转到设置-允许安装未知来源-页面
     */
    public void startSettings() {
        // 高版本需要跳转到设置页面
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // The "package:" URI opens the unknown-sources toggle for this app alone instead of the
        // general list.
        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
        if (mContext instanceof Activity) {
            // The permission is not rechecked here after the user returns from settings.
            mContext.startActivityForResult(intent, DEFAULT_REQUEST_CODE);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    /**
     * 直接显示更新对话框
     */
    public void showUpdateDialogDirectly() {
        // Skips the install-permission check entirely.
        showUpdateDialog();
    }

    /**
     * 显示更新对话框
     */
    private void showUpdateDialog() {
        // update_method 1 sends the user to the store; any other value downloads in-app.
        if (versionBean.getUpdate_method() == 1) {
            ShowUpdateDialog showUpdateDialog = new ShowUpdateDialog(mContext);
            showUpdateDialog.isForceUpdates(versionBean.getUpdate_mode() == 1);
            showUpdateDialog.setItemClickCallBack(new ShowUpdateDialog.ItemClickCallBack() {
                @Override
                public void itemClickCallBack(int position) {
                    // Every item click, whatever its position, opens the store listing for this
                    // package.
                    SystemTools.shareAppShop(mContext, mContext.getPackageName());
                }
            });
            showUpdateDialog.show();
        } else {
            DownloadBuilder builder = AllenVersionChecker
                    .getInstance()
                    .downloadOnly(
                            UIData.create()
                                    .setTitle("发现新版本" + versionBean.getApp_version())
                                    .setContent(versionBean.getUpdate_log_content())
                                    .setDownloadUrl(Config.getOpenNewApi()+versionBean.getUpdate_file())
                    );

            // The library calls this to build the version prompt, passing back the UIData created
            // above for its title and content.
            builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
                @Override
                public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                    UpdateDialog updateDialog = new UpdateDialog(context);
                    updateDialog.setTitle(versionBundle.getTitle());
                    updateDialog.isForceUpdates(versionBean.getUpdate_mode() == 1);
                    updateDialog.setContent(versionBundle.getContent());
                    return updateDialog;
                }
            });

            builder.setCustomDownloadingDialogListener(new CustomDownloadingDialogListener() {
                @Override
                public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                    // The progress dialog is built with only title and content; progress values
                    // arrive later through updateUI.
                    UpdateProDialog progressDialog = new UpdateProDialog(context);
                    progressDialog.setTitle(versionBundle.getTitle());
                    progressDialog.setContent(versionBundle.getContent());
                    return progressDialog;
                }

                @Override
                public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                    // UpdateProDialog's layout must contain progressText and progressBar,
                    // otherwise these lookups return null and the next lines throw. A progress of
                    // 45 shows "正在更新45%".
                    TextView textView = dialog.findViewById(R.id.progressText);
                    ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
                    progressBar.setProgress(progress);
                    textView.setText("正在更新" + progress + "%");
                }
            });
            // Starts the library flow on the Activity: the custom version dialog first, then the
            // download with the progress dialog.
            builder.executeMission(mContext);
        }
    }
}
