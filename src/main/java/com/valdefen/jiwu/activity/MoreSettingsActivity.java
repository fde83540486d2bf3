/*
 * Shows the more-settings menu and switches the launcher icon. Menu rows open the text-size, skin
 * and notification screens, or, for the app icon row, a SettingAppIconDialog whose choice comes
 * back through itemClickCallBack. The chosen index maps to one of six launcher component names
 * built in initializeComponents. switchIcon disables all six, enables the chosen one and saves the
 * index under "app_icon_type" in preferences.
 */
package com.valdefen.jiwu.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.valdefen.jiwu.activity.message.NotificationActivity;
import com.valdefen.jiwu.activity.setting.PeelingActivity;
import com.valdefen.jiwu.activity.setting.SettingTextSizeActivity;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.databinding.ActivityMoreSettingsBinding;
import com.valdefen.jiwu.dialog.SettingAppIconDialog;
import com.valdefen.jiwu.utils.ClickHelper;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.TextSizeUtils;

//更多设置Activity
public class MoreSettingsActivity extends BaseActivity implements SettingAppIconDialog.ItemClickCallBack {
    private ActivityMoreSettingsBinding binding;
    /**
     * Rebuilt on each tap of the app icon row, with this activity as its callback.
     */
    private SettingAppIconDialog settingAppIconDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoreSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        // Applies three size tiers: the title bar, item titles and item contents.
        editTextSize();
        initializeComponents();
        //注册背景颜色
        registerBackgroundColorViewBg(binding.rlAll, 0f);
    }

    private void editTextSize() {
        //titlebar 标题及Bar_title的字体大小
        TextSizeUtils.TitleBarTextSizeSP(this, binding.tvBarTitle);
        //普通标题字体大小
        TextView[] titleTextViews = {binding.tvName1, binding.tvName2, binding.tvName3, binding.tvName4, binding.tvName5};
        for (TextView textView : titleTextViews) {
            TextSizeUtils.TitleTextSizeSP(this, textView);
        }
        //普通内容字体大小
        TextView[] contentTextViews = {binding.tvContent1, binding.tvContent2, binding.tvContent3, binding.tvContent4, binding.tvContent5};
        for (TextView textView : contentTextViews) {
            TextSizeUtils.ContentTextSizeSP(this, textView);
        }
    }

    private void initView() {
        binding.rlClose.setOnClickListener(view -> {
            finish();
        });
        binding.rlTextSize.setOnClickListener(view -> {
            if (ClickHelper.isFastDoubleClick()) return;
            Intent intent = new Intent(this, SettingTextSizeActivity.class);
            startActivity(intent);
        });
        // Skips fast repeated taps so only one dialog opens per press.
        binding.rlAppIcon.setOnClickListener(view -> {
            if (ClickHelper.isFastDoubleClick()) return;
            settingAppIconDialog = new SettingAppIconDialog(this);
            settingAppIconDialog.setItemClickCallBack(this);
            settingAppIconDialog.show();
        });
        binding.rlPeeling.setOnClickListener(view -> {
            if (ClickHelper.isFastDoubleClick()) return;
            Intent intent = new Intent(this, PeelingActivity.class);
            startActivity(intent);
        });
        binding.rlAppMessage.setOnClickListener(view -> {
            if (ClickHelper.isFastDoubleClick()) return;
            Intent intent = new Intent(this, NotificationActivity.class);
            startActivity(intent);
        });
    }


    @Override
    public void itemClickCallBack(int appIconType) {
        setupButtonListeners(appIconType);
    }


    /**
     * Launcher components, one per icon choice. They are filled by initializeComponents from
     * onCreate, so they are set before the dialog can call back.
     */
    private ComponentName componentDefault;
    private ComponentName componentSpring;
    private ComponentName componentNational;
    private ComponentName componentNational2;
    private ComponentName componentNational3;
    private ComponentName componentNational4;


    private void initializeComponents() {
        String pkg = getPackageName();

        // The default entry is the welcome activity itself. The others are alias names appended to
        // the package name.
        componentDefault = new ComponentName(pkg, pkg + ".activity.WelcomeActivity");
        componentSpring = new ComponentName(pkg, pkg + ".SpringFestivalAlias");
        componentNational = new ComponentName(pkg, pkg + ".SpringLastivalAlias");
        componentNational2 = new ComponentName(pkg, pkg + ".SpringFestival2Alias");
        componentNational3 = new ComponentName(pkg, pkg + ".SpringFestival3Alias");
        componentNational4 = new ComponentName(pkg, pkg + ".SpringFestival4Alias");
    }

    private void setupButtonListeners(int appIconType) {
        // Index 0 maps to the default component and 1 to 5 map to the aliases in declaration
        // order. Any other value matches no case and changes nothing. Example: 2 selects
        // componentNational.
        switch (appIconType) {
            case 0:
                switchIcon(componentDefault, appIconType);
                break;
            case 1:
                switchIcon(componentSpring, appIconType);
                break;
            case 2:
                switchIcon(componentNational, appIconType);
                break;
            case 3:
                switchIcon(componentNational2, appIconType);
                break;
            case 4:
                switchIcon(componentNational3, appIconType);
                break;
            case 5:
                switchIcon(componentNational4, appIconType);
                break;
        }
    }

    private void switchIcon(ComponentName targetComponent, int appIconType) {
        PackageManager pm = getPackageManager();
        // 禁用所有图标
        ComponentName[] allComponents = {
                componentDefault,
                componentSpring,
                componentNational,
                componentNational2,
                componentNational3,
                componentNational4
        };

        // Every component, the target included, is disabled first, and enabling the target
        // afterwards leaves exactly one enabled. Swapping these two steps would leave all icons
        // disabled.
        for (ComponentName component : allComponents) {
            pm.setComponentEnabledSetting(component,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
        // 启用目标图标
        pm.setComponentEnabledSetting(targetComponent,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
        // DONT_KILL_APP keeps the process running, and the toast tells the user the new icon shows
        // after a restart.
        Toast.makeText(this, "图标切换成功，重启应用后生效", Toast.LENGTH_SHORT).show();
        // The index is saved only after the switch, so the value under "app_icon_type" matches the
        // component just enabled.
        PreferenceUtils.setPrefInt(this, "app_icon_type", appIconType);
    }

}
