/*
 * Shows a full-width dialog at the bottom of the screen with a "cooling-off period" title and a
 * hold-to-confirm icon. Pressing the icon starts the radial progress animation, and releasing it
 * checks how far the progress got. An early release resets the progress and keeps the icon area. A
 * release at 100 or more swaps the icon area for the commit button, whose click reports type 1 to
 * the callback and closes the dialog. The icon is drawn from a raw SVG whose path fills are
 * recoloured to the user's selected button colour.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.caverock.androidsvg.SVG;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.databinding.DialogWishLongclickBinding;
import com.valdefen.jiwu.utils.GlobalColorManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class WishLongClickDialog extends Dialog{
    private Context mContext;
    private DialogWishLongclickBinding binding;
    private ItemClickCallBack itemClickCallBack;
    /**
     * Set on the first ACTION_DOWN so that a repeated down event cannot restart the animation
     * mid-press; every release or cancel clears it.
     */
    private boolean isAnimating = false;

    private String content;
    private int color;
    public ItemClickCallBack getItemClickCallBack() {
        return itemClickCallBack;
    }

    /**
     * The content string is concatenated unchanged into the title as the day count, so it is never
     * parsed.
     */
    public WishLongClickDialog(Context context, String content) {
        super(context, R.style.myDialog);
        mContext = context;
        this.content  = content;
    }

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view  = LayoutInflater.from(mContext).inflate(R.layout.dialog_wish_longclick, null);
        setContentView(view);
        binding = DialogWishLongclickBinding.bind(view);
        Window window =getWindow();
        window.setWindowAnimations(R.style.DialogFadeAnimation);
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Multiplying by 1.0 keeps the full display width, for example 1080 px stays 1080 px, and
        // bottom gravity then makes the dialog a bottom sheet.
        lp.width = (int) (display.getWidth() * 1.0);
        window.setAttributes(lp);
        // With cancel disabled, the back key does not close the dialog, so only ivClear or the
        // commit button dismiss it.
        setCancelable(false);
        // Must follow the binding assignment because every listener installed here reads binding.
        initView();
        setImagview();

        // For example, content "3" gives the title "冷静期未结束 3天".
        binding.tvTitle.setText("冷静期未结束 "+content+"天");
        binding.tvCommit.setOnClickListener(v->{
            itemClickCallBack.itemClickCallBack(1);
            dismiss();
        });
    }

    private void initView() {
        
        binding.ivClear.setOnClickListener(v->dismiss());

        setupTouchListener();
    }

    private void setupTouchListener() {
        binding.ivZw.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 按下时启动动画
                        startRadialProgress();
                        // Returning true on ACTION_DOWN claims the gesture, so the matching UP or
                        // CANCEL is delivered to this listener.
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 抬起或取消时停止动画
                        stopRadialProgress();
                        return true;
                }
                return false;
            }
        });
    }
    private void startRadialProgress() {
        if (isAnimating) {
            return;
        }
        isAnimating = true;
        binding.radialProgressView.startProgressAnimation();
    }

    private void stopRadialProgress(){
        isAnimating = false;
        // A release below 100, say at 60, resets the animation and keeps the hold area visible,
        // while 100 or more reveals the commit button.
        if(binding.radialProgressView.getProgress()<100){
            binding.radialProgressView.resetProgressAnimation();
            binding.llZw.setVisibility(View.VISIBLE);
            binding.tvCommit.setVisibility(View.GONE);
        }else {
            binding.llZw.setVisibility(View.GONE);
            binding.tvCommit.setVisibility(View.VISIBLE);
        }
    }

    private void setImagview() {
        // 使用当前颜色作为SVG中path的填充色
        int currentColor = GlobalColorManager.getSelectedColorButton(mContext);
        try {
            // 读取原始SVG内容
            Resources resources = mContext.getResources();
            InputStream inputStream = resources.openRawResource(R.raw.icon_wish_zw_logo);
            // The buffer is sized from available() and filled by a single read, so the whole
            // resource is read into memory at once.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            String svgString = new String(buffer, "UTF-8");

            // 在<svg>标签后插入样式块，强制覆盖path的填充色
            String style = "<style>path { fill: " + String.format("#%06X", (0xFFFFFF & currentColor))
                    + " !important; }</style>";
            // The captured opening tag is written back through $1 with the style after it, and
            // only the first <svg> tag is touched; if none matches, the SVG keeps its own colours.
            String coloredSvg = svgString.replaceFirst("(<svg[^>]*>)", "$1" + style);

            // 加载修改后的SVG
            SVG svg = SVG.getFromInputStream(new ByteArrayInputStream(coloredSvg.getBytes("UTF-8")));

            // 保持原始的viewBox比例，使用百分比尺寸
            svg.setDocumentWidth("100%");
            svg.setDocumentHeight("100%");

            Picture picture = svg.renderToPicture();
            PictureDrawable pictureDrawable = new PictureDrawable(picture);
            binding.ivZw.setImageDrawable(pictureDrawable);
            binding.ivZw.invalidate();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Type 1, sent by the commit button, is the only value this dialog reports.
     */
    public interface ItemClickCallBack{
        void itemClickCallBack(int type);
    }
}
