/*
 * Shows the customer-service screen using values held by the AppModel singleton. It displays a QR
 * code and a manager avatar loaded through Glide, the manager's name and working hours, and a
 * bottom bar whose phone and online-chat entries show only when their values are non-empty.
 * onCreate inflates the layout, wires listeners through onClick, then applies text sizes and a
 * two-colour vertical gradient. Long-pressing the QR code runs saveQrCodeImage, which draws the
 * image view into a Bitmap with captureView and writes it as a JPEG through MediaStore. Every
 * method goes through the binding field, so onCreate must set it before anything else runs.
 */
package com.valdefen.jiwu.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.AppModel;
import com.valdefen.jiwu.databinding.ActivityCustomerServiceCenterBinding;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.StatusBarUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.TextUtils;

import java.io.IOException;
import java.io.OutputStream;

// 客服中心Activity
public class CustomerServiceCenterActivity extends BaseActivity {
    private ActivityCustomerServiceCenterBinding binding;
    /**
     * Status bar height in pixels from StatusBarUtils, used to push the title bar below the status
     * bar.
     */
    private int statusHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomerServiceCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusHeight = StatusBarUtils.getStatusBarHeight(this);
        // Top padding equal to the status bar height keeps the bar's content from drawing under
        // the status bar.
        binding.rlBar.setPadding(0, statusHeight, 0, 0);
        // Listeners are attached before the data is filled in, but they read AppModel again when
        // tapped, so they use the values current at that moment.
        onClick();
        // If the QR code address is null or fails to load, Glide shows the app launcher icon
        // instead.
        Glide.with(this)
                .load(AppModel.getInstance().getCustomer_service_qrcode())
                .error(R.mipmap.icon_app_lancher)
                .into(binding.ivEwm);
        Glide.with(this)
                .load(AppModel.getInstance().getService_head())
                .error(R.mipmap.icon_app_lancher)
                .into(binding.ivLogo);
        binding.tvName.setText("客服经理：" + AppModel.getInstance().getService_name());
        binding.tvTime.setText("工作时间：" + AppModel.getInstance().getService_time());
        // The bottom bar is hidden only when both the phone number and the online service URL are
        // empty. If either is present, the bar shows and only the matching entry is made visible.
        // Example: phone set and URL empty gives a visible bar and phone entry, while the online
        // entry keeps its layout default.
        if (TextUtils.isEmpty(AppModel.getInstance().getCustomer_service_phone()) &&
                TextUtils.isEmpty(AppModel.getInstance().getOnline_service_url())) {
            binding.llBottom.setVisibility(View.GONE);
        } else {
            binding.llBottom.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(AppModel.getInstance().getCustomer_service_phone())) {
                binding.llPhone.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(AppModel.getInstance().getOnline_service_url())) {
                binding.llOnlineCustomer.setVisibility(View.VISIBLE);
            }
        }
        updateTextSize();
        setSimpleGradientBackground();
        registerBackgroundColorViewButton(binding.llOnlineCustomer, 30);
        registerBackgroundColorViewButton(binding.llPhone, 30);
    }

    /**
     * Paints the root layout with a linear gradient running from the selected theme colour at the
     * top to the selected background colour at the bottom. Both colours are read from
     * GlobalColorManager at call time.
     */
    private void setSimpleGradientBackground() {
        int defaultColor = GlobalColorManager.getSelectedColor(this);
        int otherColor = GlobalColorManager.getSelectedColorBg(this);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        int[] colors = {defaultColor, otherColor};
        gradientDrawable.setColors(colors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        binding.rlAll.setBackground(gradientDrawable);
    }

    /**
     * 更新TextView的字体大小
     */
    private void updateTextSize() {
        // 设置titlebar 标题及Bar_title的字体大小
        TextView[] titleBarViews = {
                binding.tvBarTitle,
                binding.tvName,
                binding.tvPhone,
                binding.tvOnlineCustomer,
        };
        for (TextView textView : titleBarViews) {
            TextSizeUtils.TitleBarTextSizeSP(this, textView);
        }

        // 其余TextView使用标题字体大小
        TextView[] normalTextViews = {
                binding.tvTime,
                binding.tvTishi,
                binding.tvTab1,
                binding.tvTab2,
                binding.tvTab3,
                binding.tvTab4,
        };
        for (TextView textView : normalTextViews) {
            TextSizeUtils.TitleTextSizeSP(this, textView);
        }
    }


    private void onClick() {
        binding.rlClose.setOnClickListener(v -> finish());
        // Returning true marks the long press as consumed, so no click event follows it.
        binding.ivEwm.setOnLongClickListener(v -> {
            saveQrCodeImage();
            return true;
        });
        // The number is read fresh on each tap, and an empty value does nothing.
        binding.llPhone.setOnClickListener(v -> {
            String customer_phone = AppModel.getInstance().getCustomer_service_phone();
            if (!TextUtils.isEmpty(customer_phone)) {
                callPhone(customer_phone);
            }
        });
        binding.llOnlineCustomer.setOnClickListener(v -> {
            String online_service_url = AppModel.getInstance().getOnline_service_url();
            if (!TextUtils.isEmpty(online_service_url)) {
                // Opens the online service URL in whatever app handles ACTION_VIEW for it.
                // FLAG_ACTIVITY_NEW_TASK starts that app in its own task.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(online_service_url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }


    /**
     * 拨打电话功能
     */
    private void callPhone(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still has to
        // press call and no call permission is needed. Example: "12345" becomes the URI
        // "tel:12345".
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private static final String SD_PATH = Environment.getExternalStorageDirectory().getPath() + "/OA头像/";

    /**
     * 保存二维码图片到相册
     */
    private void saveQrCodeImage() {
        // Any failure while drawing stops before saving and shows "截图失败". This includes the
        // IllegalArgumentException that Bitmap.createBitmap throws when the view has zero width or
        // height.
        Bitmap bitmap = null;
        try {
            bitmap = captureView(binding.ivEwm);
        } catch (Throwable t) {
            Toast.makeText(CustomerServiceCenterActivity.this, "截图失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The current time in milliseconds gives each press its own name, in the form
        // qr_code_<millis>.jpg.
        String fileName = "qr_code_" + System.currentTimeMillis() + ".jpg";
        saveImageToMediaStore(bitmap, fileName);
    }

    /**
     * Draws a view's current content into a new ARGB_8888 bitmap of the view's own size. The view
     * must already be laid out, because a zero width or height makes the bitmap creation throw.
     */
    public static Bitmap captureView(View view) throws Throwable {
        // 1. 创建一个Bitmap（宽高和View一致）
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // 2. 画布绑定到Bitmap（关键：让View的内容“画”到Bitmap上）
        Canvas canvas = new Canvas(bitmap);
        // 3. 把View绘制到画布上（会把View的所有内容“复制”到Bitmap）
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 保存Bitmap到相册
     */
    private void saveImageToMediaStore(Bitmap bitmap, String fileName) {
        // 兼容 Android 10+ 分区存储
        ContentValues contentValues = new ContentValues();
        // The display name, MIME type and a folder relative to Pictures describe the row
        // MediaStore creates, so the image lands in Pictures/JiwuApp/.
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/JiwuApp/");

        try {
            // insert creates the media entry and returns its content URI. When it returns null,
            // nothing is written and no toast is shown.
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                OutputStream outputStream = getContentResolver().openOutputStream(uri);
                // 压缩Bitmap为JPEG格式（quality=100）
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                // The stream is closed right after compressing, so the JPEG bytes are flushed
                // before success is reported.
                outputStream.close();
                Toast.makeText(CustomerServiceCenterActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                // 通知系统相册刷新
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                sendBroadcast(intent);
            }
        } catch (IOException e) {
            // Only IOException is caught here, and the failure toast includes the exception's
            // message.
            e.printStackTrace();
            Toast.makeText(CustomerServiceCenterActivity.this, "保存失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
