/*
 * Shows a full-width menu at the bottom of the screen whose five images bob up and down in a
 * staggered wave. initView starts the first animator at once and posts the other four through the
 * shared Handler at 200 ms steps, adding each one to animators as it starts. onStop drops pending
 * posts and cancels and clears every animator. onStart rebuilds them only when the binding exists
 * and the list is empty, so a dialog shown again after a stop animates again without doubling
 * animators.
 */
package com.valdefen.jiwu.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.databinding.DialogHomeAddBinding;

public class HomeAddDialog extends Dialog {
    private Context mContext;
    private ImageView ivClose;
    private DialogHomeAddBinding binding;
    private ItemClickCallBack1 itemClickCallBack;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the dialog, so the
     * delayed starts run on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Holds every started animator so onStop can cancel it; an empty list is the signal onStart
     * uses to restart.
     */
    private final List<ObjectAnimator> animators = new ArrayList<>();

    public ItemClickCallBack1 getItemClickCallBack() {
        return itemClickCallBack;
    }

    public void setItemClickCallBack(ItemClickCallBack1 itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public interface ItemClickCallBack1 {
        void itemClickCallBack1(int pos);//点击事件
    }

    public HomeAddDialog(@NonNull Context context) {
        super(context, R.style.myDialog);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_home_add, null);
        setContentView(layout);
        binding = DialogHomeAddBinding.bind(layout);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);// 显示在底部
        dialogWindow.setWindowAnimations(R.style.DialogFadeAnimation);
        WindowManager m = this.getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();// 获取屏幕宽、高用
        WindowManager.LayoutParams p = this.getWindow().getAttributes();// 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 1);// 宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
        // Back presses and outside taps are ignored, so only the close icon dismisses the dialog.
        this.setCancelable(false);

        // onStart follows onCreate on first show, but by then animators already holds the
        // immediate animator, so onStart does not start a second set.
        initView();
    }

    private void initView() {
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        //通过ObjectAnimator类来实现动画效果
        ObjectAnimator gqAnimator = ObjectAnimator.ofFloat(binding.ivGq, "translationY", 0f, -10f, 0f);
        gqAnimator.setDuration(1000);
        gqAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        gqAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        // 启动动画
        gqAnimator.start();
        animators.add(gqAnimator);

        //通过ObjectAnimator类来实现动画效果
        handler.postDelayed(() -> {
            ObjectAnimator sbAnimator = ObjectAnimator.ofFloat(binding.ivSb, "translationY", 0f, -10f, 0f);
            sbAnimator.setDuration(1000);
            sbAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            sbAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            // 启动动画
            sbAnimator.start();
            animators.add(sbAnimator);
        }, 200);

        //通过ObjectAnimator类来实现动画效果
        handler.postDelayed(() -> {
            ObjectAnimator sjAnimator = ObjectAnimator.ofFloat(binding.ivSj, "translationY", 0f, -10f, 0f);
            sjAnimator.setDuration(1000);
            sjAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            sjAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            // 启动动画
            sjAnimator.start();
            animators.add(sjAnimator);
        }, 400);

        //通过ObjectAnimator类来实现动画效果
        handler.postDelayed(() -> {
            ObjectAnimator xlAnimator = ObjectAnimator.ofFloat(binding.ivXl, "translationY", 0f, -10f, 0f);
            xlAnimator.setDuration(1000);
            xlAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            xlAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            // 启动动画
            xlAnimator.start();
            animators.add(xlAnimator);
        }, 600);

        //通过ObjectAnimator类来实现动画效果
        handler.postDelayed(() -> {
            ObjectAnimator xzAnimator = ObjectAnimator.ofFloat(binding.ivXz, "translationY", 0f, -10f, 0f);
            xzAnimator.setDuration(1000);
            xzAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            xzAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            // 启动动画
            xzAnimator.start();
            animators.add(xzAnimator);
        }, 800);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs only after a stop has emptied the list. initView then also registers the close
        // listener again, replacing the earlier one.
        if (binding != null && animators.isEmpty()) {
            initView();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A null token removes every pending runnable and message on this handler, which covers
        // all four delayed starts.
        handler.removeCallbacksAndMessages(null);
        for (ObjectAnimator animator : animators) {
            animator.cancel();
        }
        // Clearing the list is what lets the next onStart rebuild the animators.
        animators.clear();
    }

}
