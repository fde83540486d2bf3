/*
 * Base for the app's activities. It sets up full-screen mode, RxJava subscription cleanup, a
 * status bar style, runtime permission prompts and a theme-color system. Subclasses register text
 * views, backgrounds and SeekBars, which are held through weak references and colored as soon as
 * they are added. A receiver listening for a global color-changed action on both the system and
 * the local broadcast channels recolors every registered view that is still alive, and prunes
 * cleared references along the way. onDestroy unregisters the receiver, disposes subscriptions and
 * empties the view lists. Status bar setup runs after each setContentView overload, except in the
 * activity types listed in shouldSkipStatusBarInit.
 */
package com.valdefen.jiwu.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valdefen.jiwu.MainActivity;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.CustomerServiceCenterActivity;
import com.valdefen.jiwu.activity.MemberCenterActivity;
import com.valdefen.jiwu.activity.PhotoActivity;
import com.valdefen.jiwu.activity.WelcomeActivity;
import com.valdefen.jiwu.activity.login.PhoneNumberLoginActivity;
import com.valdefen.jiwu.activity.login.WxLoginActivity;
import com.valdefen.jiwu.activity.lug.LugActivity;
import com.valdefen.jiwu.activity.lug.LugNewActivity;
import com.valdefen.jiwu.activity.setting.FeedBackActivity;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.StatusBarUtil;
import com.valdefen.jiwu.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseActivity extends AppCompatActivity {

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult handles only results
     * carrying this code.
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    private GlobalColorReceiver colorReceiver;
    /**
     * Weak references let a registered view be collected without being unregistered; cleared
     * entries are dropped during the next recolor pass.
     */
    private List<WeakReference<TextView>> textColorViews = new ArrayList<WeakReference<TextView>>();
    private List<WeakReference<View>> backgroundColorViews = new ArrayList<WeakReference<View>>();
    /**
     * Set in onCreate after both registrations and cleared in onDestroy, so unregistering is
     * attempted only for a receiver that was registered.
     */
    private boolean isColorReceiverRegistered = false;                                  // 标志是否已注册广播接收器
    /**
     * Created in onCreate and disposed in onDestroy; subscriptions a subclass adds here are cut
     * when the activity is destroyed.
     */
    public CompositeDisposable compositeDisposable;//作用于在activity中，避免内存泄露

    /**
     * A permission list that subclasses can pass to checkPermissions.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE

    };

    /**
     * Starts true and is only ever set to false, so the per-permission dialog in
     * onRequestPermissionsResult appears at most once per activity instance.
     */
    private boolean isNeedCheck = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created right after super.onCreate, so a subclass can add subscriptions once its own
        // onCreate has called super.
        compositeDisposable = new CompositeDisposable();//初始化disposable
        // 全屏显示
        Utils.fullScreen(this);
        // 初始化广播接收器，监听主颜色的变化
        colorReceiver = new GlobalColorReceiver();
        // The same action string is checked again in GlobalColorReceiver.onReceive.
        IntentFilter filter = new IntentFilter("com.app.GLOBAL_COLOR_CHANGED");
        // 同时注册到两个通道，防止重复注册
        if (!isColorReceiverRegistered) {
            // From Android 13, a receiver registered at runtime must state whether it is exported;
            // NOT_EXPORTED keeps it to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13+ 需要明确声明导出属性
                registerReceiver(colorReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(colorReceiver, filter); // 低版本直接注册
            }
            // The same receiver also listens on the in-process local channel, so a color change
            // sent on either channel reaches this activity.
            LocalBroadcastManager.getInstance(this).registerReceiver(colorReceiver, filter);
            isColorReceiverRegistered = true;
        }

        // 初始化时应用当前颜色到所有视图
        applyCurrentTheme();
    }
    /**
     * Removes every entry that refers to v by identity, and also drops entries whose view is
     * already collected. Iterator.remove avoids a ConcurrentModificationException during the loop.
     * A null v returns at once.
     */
    public void delBackgroundColorView(View v) {
        if (v == null) return;

        // 使用迭代器安全删除
        for (Iterator<WeakReference<View>> it = backgroundColorViews.iterator(); it.hasNext(); ) {
            WeakReference<View> ref = it.next();
            View view = ref.get();

            // 情况1：弱引用已被GC回收（自动清理）
            // 情况2：找到目标视图时删除
            if (view == null || view == v) {
                it.remove();
            }
        }
    }

    /**
     * Applies the main selected color to every registered view, including backgrounds first
     * colored with the Bg or Button variants.
     */
    protected void refreshAllViewsColor() {
        if (this instanceof Activity) {
            Activity activity = (Activity) this;
            // 获取最新的全局颜色
            int newColor = GlobalColorManager.getSelectedColor(activity);
            // 重新应用到所有视图
            applyColorToAllViews(newColor);
        }
    }
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Status bar setup runs after the content is set, and each overload does the same so every
        // way of setting content gets it.
        initStatusBarIfNeeded();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initStatusBarIfNeeded();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initStatusBarIfNeeded();
    }

    // 统一处理状态栏初始化逻辑
    private void initStatusBarIfNeeded() {
        if (shouldSkipStatusBarInit()) return;
        settingChengjinshi();
    }

    // 统一判断不需要设置状态栏的Activity类型
    private boolean shouldSkipStatusBarInit() {
        // instanceof also matches subclasses of the listed activities, so they skip the status bar
        // setup too.
        return (this instanceof MainActivity ||
                this instanceof WelcomeActivity ||
                this instanceof FeedBackActivity||
                this instanceof LugActivity||
                this instanceof MemberCenterActivity||
                this instanceof WxLoginActivity||
                this instanceof PhoneNumberLoginActivity||
                this instanceof LugNewActivity||
                this instanceof CustomerServiceCenterActivity||
                this instanceof PhotoActivity);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If unregistering throws IllegalArgumentException, it is logged and the flag is still
        // cleared.
        if (colorReceiver != null && isColorReceiverRegistered) {
            try {
                unregisterReceiver(colorReceiver);
                LocalBroadcastManager.getInstance(this).unregisterReceiver(colorReceiver);
            } catch (IllegalArgumentException e) {
                Log.w("BaseActivity", "BroadcastReceiver already unregistered", e);
            }
            isColorReceiverRegistered = false;
        }
        // 取消所有订阅
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            // Once disposed, a CompositeDisposable disposes anything added later right away.
            compositeDisposable.dispose();
        }
        // 及时释放View引用
        if (textColorViews != null) {
            // Clearing the lists drops the references even before collection, so a late broadcast
            // has nothing to recolor.
            textColorViews.clear();
        }
        if (backgroundColorViews != null) {
            backgroundColorViews.clear();
        }
    }
    //初始化状态栏颜色
    private void settingChengjinshi() {
        // Gives a white status bar with dark icons, and makes the root view fit the system windows
        // so content is laid out below the bar.
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //设置状态使用深色文字图标风格
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
    }

    public void checkPermissions(String... permissions) {
        // Builds the list of permissions to ask for; the system dialog is shown only when at least
        // one is left.
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        if (null != needRequestPermissonList && needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(this, needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]), PERMISSON_REQUESTCODE);
        }
    }

    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        for (String perm : permissions) {
            // A permission is asked again if it is not granted, or if the system says a rationale
            // should be shown for it.
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    private boolean verifyPermissions(int[] grantResults) {
        // An empty results array, such as after an interrupted request, passes this check and
        // returns true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSON_REQUESTCODE) {
            // If any result is a denial, the settings dialog appears and isNeedCheck turns false,
            // which stops the loop below from showing a second one in the same call.
            if (!verifyPermissions(grantResults)) {
                showMissingPermissionDialog();
                isNeedCheck = false;
            }
            for (String perm : permissions) {
                // A permission that is still denied and has no rationale to show, for example one
                // set to "don't ask again", triggers the dialog, at most once for this activity.
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED
                        && !ActivityCompat.shouldShowRequestPermissionRationale(this, perm) && isNeedCheck) {
                    showMissingPermissionDialog();
                    isNeedCheck = false;
                }
            }
        }
    }


    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("当前应用缺少必要权限。\n\n请点击\"设置\"-\"权限\"-打开所需权限。");
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton("去设置", (dialog, which) -> {
            startAppSettings();
            dialog.dismiss();
        });
        // The dialog cannot be dismissed by back press or an outside tap; the user must pick a
        // button.
        builder.setCancelable(false);
        builder.show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI opens the system details screen for this app, where permissions can
        // be changed.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 注册一个标题
     * 这里弱引用是为了避免 View在 Activity销毁后仍保留引用，导致内存泄漏
     */
    protected void registerTextColorView(TextView textView) {
        if (textView != null) {
            // The view is colored at once, so it does not depend on a later broadcast for its
            // first color.
            textColorViews.add(new WeakReference<>(textView));
            // 设置初始颜色
            int currentColor = GlobalColorManager.getSelectedColor(this);
            textView.setTextColor(currentColor);
        }
    }

    /**
     * 注册进度条 SeekBar
     */
    protected void registerProgressBarView(SeekBar progressBar) {
        if (progressBar != null) {
            // The SeekBar goes into the background list, so later recolor passes handle it through
            // updateViewBackgroundColor, not the tint method below.
            backgroundColorViews.add(new WeakReference<>(progressBar));//SeekBar 属于 View 的子类

            //直接获取并应用
            int currentColor = GlobalColorManager.getSelectedColorButton(this);
            updateProgressBarColor(progressBar, currentColor);
        }
    }

    private void updateProgressBarColor(SeekBar seekBar, int color) {
        if (seekBar == null) return;

        // On Android 10 and above, a single-color ColorStateList tints the progress and the thumb
        // in every state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用原生API
            ColorStateList colorStateList = ColorStateList.valueOf(color);
            seekBar.setProgressTintList(colorStateList);
            seekBar.setThumbTintList(colorStateList);
        } else {
            // 低版本兼容方案
            if (seekBar.getProgressDrawable() != null) {
                // SRC_IN keeps each drawable's shape and alpha and replaces its colored pixels
                // with the given color.
                seekBar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
            if (seekBar.getThumb() != null) {
                seekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    private GradientDrawable createProgressBarDrawable(int color, float cornerRadiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(Utils.dpToPx(this, cornerRadiusDp)); // 转换dp到px
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 应用自定义背景注册方法，传入圆角参数
     */
    protected void registerBackgroundColorView(View view, float cornerRadiusDp) {
        if (view != null) {
            // Uses the main selected color; the Bg and Button variants below differ only in which
            // GlobalColorManager color they read.
            backgroundColorViews.add(new WeakReference<>(view));
            int currentColor = GlobalColorManager.getSelectedColor(this);
            updateViewBackgroundColor(view, currentColor, cornerRadiusDp);
        }
    }
    //用在传背景颜色
    protected void registerBackgroundColorViewBg(View view, float cornerRadiusDp) {
        if (view != null) {
            backgroundColorViews.add(new WeakReference<>(view));
            int currentColor = GlobalColorManager.getSelectedColorBg(this);
            updateViewBackgroundColor(view, currentColor, cornerRadiusDp);
        }
    }
    //用在传按钮颜色
    protected void registerBackgroundColorViewButton(View view, float cornerRadiusDp) {
        if (view != null) {
            backgroundColorViews.add(new WeakReference<>(view));
            int currentColor = GlobalColorManager.getSelectedColorButton(this);
            updateViewBackgroundColor(view, currentColor, cornerRadiusDp);
        }
    }

    /**
     * 应用当前主题
     */
    private void applyCurrentTheme() {
        int currentColor = GlobalColorManager.getSelectedColor(this);
        applyColorToAllViews(currentColor);
    }

    /**
     * 全局颜色变化监听，直接应用新颜色
     */
    private class GlobalColorReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("GlobalColorReceiver", "Received intent with action: " + intent.getAction());
            // Any other action is only logged, so the views keep their colors.
            if ("com.app.GLOBAL_COLOR_CHANGED".equals(intent.getAction())) {
                // If the intent has no new_color extra, the app's default global color is used.
                int newColor = intent.getIntExtra("new_color", GlobalColorManager.getDefaultGlobalColor(context));
                Log.d("GlobalColorReceiver", "Applying new color: " + newColor);
                applyColorToAllViews(newColor);
            } else {
                Log.d("GlobalColorReceiver", "Action mismatch. Expected: com.app.GLOBAL_COLOR_CHANGED, Got: " + intent.getAction());
            }
        }
    }

    /**
     * 将颜色应用到所有注册的视图
     */
    private void applyColorToAllViews(int color) {
        // 处理标题文字颜色
        Iterator<WeakReference<TextView>> textIt = textColorViews.iterator();
        // A reference whose TextView is already collected is removed here, so the list shrinks as
        // views go away.
        while (textIt.hasNext()) {
            WeakReference<TextView> ref = textIt.next();
            TextView view = ref.get();
            if (view != null) {
                view.setTextColor(color);
            } else {
                textIt.remove();
            }
        }

        // 处理背景颜色视图
        Iterator<WeakReference<View>> bgIt = backgroundColorViews.iterator();
        while (bgIt.hasNext()) {
            WeakReference<View> ref = bgIt.next();
            View view = ref.get();
            if (view != null) {
                // The fixed 12 dp radius is used only when the view's background is not already a
                // GradientDrawable. A view registered with 8 dp already has one, so it keeps its 8
                // dp corners and only its color changes.
                updateViewBackgroundColor(view, color, 12);
            } else {
                bgIt.remove();
            }
        }
    }

    /**
     * 更新View背景颜色，支持自定义圆角半径（单位dp）
     */
    private void updateViewBackgroundColor(View view, int color, float cornerRadiusDp) {
        Drawable background = view.getBackground();
        // mutate gives this view its own drawable state, so drawables built from the same resource
        // by other views keep their color.
        if (background instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) background.mutate();
            gradientDrawable.setColor(color);
        } else {
            // Any other background, including none or an image, is replaced by a plain rounded
            // rectangle in the new color.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(Utils.dpToPx(this, cornerRadiusDp));
            gradientDrawable.setColor(color);
            view.setBackground(gradientDrawable);
        }
    }

}
