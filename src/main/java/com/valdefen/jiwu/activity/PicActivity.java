/*
 * Shows a static picture layout with a zoom transition and a white status bar with dark icons, and
 * closes when onBackClick is called.
 */
package com.valdefen.jiwu.activity;

import android.os.Bundle;
import android.view.View;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class PicActivity extends BaseActivity {
    private List<String> imgs = new ArrayList<>();
    private String activity;
    private boolean bShowTitle = true;
    private String imgURL = "";
    private boolean downlod_isShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the enter animation before the content is shown.
        overridePendingTransition(R.anim.zoom_in_anim, R.anim.zoom_out_anim);
        setContentView(R.layout.activity_pic);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this,getResources().getColor(R.color.white));
    }

    /**
     * The View parameter gives this method the signature that an XML android:onClick handler
     * needs.
     */
    public void onBackClick(View view) {
        finish();
    }
}
