/*
 * Shows a fading, full-width dialog for a WeChat official account taken from an
 * AboutBottomIconBean. onCreate loads the QR code image with Glide into ivEwm, labels the commit
 * button with the account, and wires three actions: close dismisses, commit copies the account and
 * launches WeChat, and a long press on the QR image snapshots the view and writes it as a JPEG
 * into MediaStore. Outcomes are reported to the user through toasts.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.bean.AboutBottomIconBean;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.DialogAboutWxBinding;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.TextUtils;
import com.valdefen.jiwu.utils.ToastUtils;

import java.io.IOException;
import java.io.OutputStream;

public class AboutWeiXinDialog extends Dialog {
    private Context mContext;
    private DialogAboutWxBinding binding;
    private ItemClickCallBack itemClickCallBack;
    private AboutBottomIconBean aboutBottomIconBean;

    public interface ItemClickCallBack {
        void itemClickCallBack(int num);
    }

    public ItemClickCallBack getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public AboutWeiXinDialog(Context mContext, AboutBottomIconBean aboutBottomIconBean) {
        super(mContext, R.style.FadeDialogStyle);
        this.mContext = mContext;
        this.aboutBottomIconBean = aboutBottomIconBean;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_about_wx, null);
        setContentView(inflate);
        binding = DialogAboutWxBinding.bind(inflate);
        Window window = getWindow();
        window.setWindowAnimations(R.style.FadeDialogAnimation);
        window.setGravity(Gravity.CENTER);
        Window winDow = getWindow();
        Display display = winDow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = winDow.getAttributes();
        lp.width = (int) (display.getWidth() * 1);
        window.setAttributes(lp);
        setCancelable(false);
        initView();
        // The image URL is the Config base with the bean's qrcode value appended directly, with no
        // separator added; Glide loads it asynchronously, so ivEwm may still be empty when first
        // shown.
        Glide.with(mContext).load(Config.getOpenNewImgApi()+aboutBottomIconBean.getQrcode()).into(binding.ivEwm);
        binding.tvCommit.setBackground(GlobalColorManager.getSelectedColorToDrawable(mContext, (float) 30));
        binding.tvCommit.setText("微信公众号："+aboutBottomIconBean.getAccount());
        binding.tvCommit.setOnClickListener(v -> {
                    openWeChatOfficialAccount();
                }
        );
        // 设置图片长按监听
        binding.ivEwm.setOnLongClickListener(v -> {
            // Returning true consumes the long press so it is not also handled as a click.
            saveQrCodeImage();
            return true;
        });
    }

    private static final String SD_PATH = Environment.getExternalStorageDirectory().getPath() + "/OA头像/";

    /**
     * Replaces the current primary clip; the label is only the clip's description, the copied text
     * is the account.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager)
                mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("微信公众号", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(mContext, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(v -> dismiss());
    }


    /**
     * 保存二维码图片到相册
     */
    private void saveQrCodeImage() {
        Bitmap bitmap;
        // captureView declares Throwable, so everything is caught; a view not yet laid out has
        // zero width or height and Bitmap.createBitmap throws for that.
        try {
            // 截取二维码图片
            bitmap = captureView(binding.ivEwm);
        } catch (Throwable e) {
            Toast.makeText(mContext, "截图失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // 保存到相册
        saveImageToMediaStore(bitmap, "qr_code_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * 截取View为Bitmap
     */
    public static Bitmap captureView(View view) throws Throwable {
        // ARGB_8888 takes 4 bytes per pixel, e.g. a 600 by 600 view needs 1,440,000 bytes; draw
        // renders whatever the view currently shows, including the Glide image if it has loaded.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 保存Bitmap到相册
     */
    private void saveImageToMediaStore(Bitmap bitmap, String displayName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android 10 (API 29); older devices omit it and MediaStore
        // places the file itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/JiwuApp/");
        }

        try {
            // insert returns null when no row can be created; then nothing is written and no toast
            // appears.
            Uri uri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream fos = mContext.getContentResolver().openOutputStream(uri);
                // Quality 100 is the highest JPEG setting; JPEG stores no alpha channel.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
                Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();

                // 通知相册更新
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                // Sent only after a successful write.
                mContext.sendBroadcast(mediaScanIntent);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(mContext, "保存失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 复制公众号并打开微信
     */
    private void openWeChatOfficialAccount() {
        String officialAccountId = aboutBottomIconBean.getAccount();

        // When the account check fails, nothing is copied or launched and only a toast is shown.
        if (!TextUtils.isEmpty(officialAccountId)) {
            // 复制到剪贴板供用户手动搜索
            copyToClipboard(officialAccountId);

            // The clipboard copy has already happened, so it survives even if WeChat fails to
            // start below.
            try {
                // 打开微信首页
                Intent intent = new Intent();
                // An explicit component targets WeChat's launcher activity; when the package is
                // absent, startActivity throws and the catch shows an install hint.
                intent.setComponent(new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.LauncherUI"));
                // NEW_TASK is required when mContext is not an Activity; CLEAR_TOP clears
                // activities above an existing launcher instance in that task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);

                //提示用户
                ToastUtils.showToast(mContext,"微信已打开，请手动搜索公众号："+officialAccountId);
            } catch (Exception e) {
                ToastUtils.showToast(mContext,"无法打开微信，请检查是否已安装");
            }
        } else {
            ToastUtils.showToast(mContext,"未配置微信公众号信息");
        }
    }

    /**
     * 使用微信web页面打开公众号
     */
    private void openWeChatWebPage(String wechatAccount) {
        // Builds a web link from the raw account and opens it with ACTION_VIEW in a new task,
        // toasting when nothing handles it.
        String url = "https://weixin.qq.com/r/" + wechatAccount;

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast(mContext,  "无法打开微信公众号页面");
        }
    }

}
