/*
 * Runs the launch screen: on the first launch it shows a privacy dialog and then a five-page intro
 * pager with a dot indicator; on later launches it shows the logo and moves on after one second.
 * Both paths end in navigateToNextActivity, which picks login or the main screen from the saved
 * token. The page listener and the touch listener share currentPage, totalPages and pos. These
 * fields tie the pager to the dot row and to the last-page swipe handling. The "is_first_login"
 * preference is cleared only when the user leaves from the last intro page.
 */
package com.valdefen.jiwu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.MainActivity;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.login.WxLoginActivity;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.bean.PhotoBean;
import com.valdefen.jiwu.databinding.ActivityWelcomeBinding;
import com.valdefen.jiwu.dialog.PrivacyAndAgreementDialog;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity implements PrivacyAndAgreementDialog.ItemClickCallBack {
    
    /**
     * View binding for the whole screen; set in onCreate before any listener or adapter reads it.
     */
    private ActivityWelcomeBinding binding;
    private PrivacyAndAgreementDialog dialog;
    private Adapter adapter;
    private AdapterTop adapterTop;
    /**
     * Updated only in onPageSelected, so it stays 0 until the user first changes page.
     */
    private int currentPage = 0; // 当前页码
    /**
     * Also set only in onPageSelected. Until then it is 0, so the touch listener's last-page test
     * (0 == -1) cannot match.
     */
    private int totalPages = 0; // 总共页数
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that it applies to the window being
        // created.
        setTheme(R.style.Theme_WelcomeActivity);
        super.onCreate(savedInstanceState);
        
        
        // 使用 ViewBinding 加载布局
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        // 检查是否是第一次登录
        boolean isFirstLogin = PreferenceUtils.getPrefBoolean(this, "is_first_login", true);
        
        // The preference defaults to true, so a fresh install or cleared data takes this branch.
        if (isFirstLogin) {
            binding.ivLogo.setVisibility(View.GONE);
            // 显示隐私和协议对话框
            dialog = new PrivacyAndAgreementDialog(this);
            dialog.setItemClickCallBack(this);
            dialog.show();
            
            // The pager and dot row stay hidden until the dialog reports type 1 through
            // itemClickCallBack.
            binding.rvOne.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.rvOne.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.rvOne.setAdapter(adapter = new Adapter());
            // Five placeholder strings give the dot indicator one item per intro page; only their
            // count matters, because convert ignores the item value.
            List<String> strings = new ArrayList<>();
            strings.add("");
            strings.add("");
            strings.add("");
            strings.add("");
            strings.add("");
            adapter.setNewData(strings);
            
            // Page 0 gets item type 1 (the first layout) and pages 1 to 4 get type 2.
            // AdapterTop.instantiateItem chooses layouts by this type.
            for (int i = 0; i < 5; i++) {
                if (i == 0) {
                    photoBeanList.add(new PhotoBean("" + i, 1));
                } else {
                    photoBeanList.add(new PhotoBean("" + i, 2));
                }
            }
            
            binding.viewPager.setAdapter(adapterTop = new AdapterTop(photoBeanList));
            
            // Exit button shown only on the last page; it clears the first-login flag so the intro
            // is not shown again.
            binding.llRight.setOnClickListener(v -> {
                // 设置不是第一次登录
                PreferenceUtils.setPrefBoolean(WelcomeActivity.this, "is_first_login", false);
                navigateToNextActivity();
            });
            
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                
                @Override
                public void onPageSelected(int position) {
                    currentPage = position;
                    // The size is 5 here, so the last page index used by the touch listener
                    // becomes 4.
                    totalPages = photoBeanList.size();
                    
                    // pos drives which dot Adapter.convert highlights. notifyDataSetChanged
                    // rebinds every dot so the previous one shrinks back.
                    pos = position;
                    adapter.notifyDataSetChanged();
                    // 当滑到第五页时显示底部布局，其他情况隐藏底部布局
                    boolean isLastPage = position == 4; // 注意页面索引从0开始，第五页索引为4
                    binding.rvOne.setVisibility(isLastPage ? View.GONE : View.VISIBLE);
                    binding.llRight.setVisibility(isLastPage ? View.VISIBLE : View.GONE);
                }
                
                @Override
                public void onPageScrollStateChanged(int state) {
                }
                
            });
            
            // 设置 TouchListener 来防止在最后一页继续滑动
            binding.viewPager.setOnTouchListener(new View.OnTouchListener() {
                private float startX;
                private static final int SWIPE_THRESHOLD = 100; // 滑动阈值
                
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only DOWN and UP are inspected. DOWN records the start X, and UP compares it
                    // with the end X to detect a horizontal swipe on the last page.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            startX = event.getX();
                            break;
                        case MotionEvent.ACTION_UP:
                            float endX = event.getX();
                            // A positive delta means a left-to-right swipe. For example, DOWN at
                            // 300 and UP at 450 gives 150, which is above the 100 px threshold and
                            // moves back from page 4 to page 3.
                            float deltaX = endX - startX;
                            
                            if (currentPage == totalPages - 1) {
                                // 如果当前页是最后一页
                                if (deltaX > SWIPE_THRESHOLD) {
                                    // 从左至右滑动时跳转到倒数第二页
                                    binding.viewPager.setCurrentItem(currentPage - 1, true);
                                    // Returning true consumes the UP event. In all other cases
                                    // false is returned and the ViewPager handles the touch
                                    // normally.
                                    return true;
                                } else if (deltaX < -SWIPE_THRESHOLD) {
                                    if (currentPage > 0) {
                                        // 从右至左滑动时进行页面跳转
                                        PreferenceUtils.setPrefBoolean(WelcomeActivity.this, "is_first_login", false);
                                        navigateToNextActivity();
                                        return true;
                                    }
                                }
                            }
                            break;
                    }
                    return false;
                }
            });
        } else {
            binding.ivLogo.setVisibility(View.VISIBLE);
            // 页面跳转逻辑
            new Handler().postDelayed(this::navigateToNextActivity, 1000);
        }
    }
    
    /**
     * Index of the selected intro page, shared between the page listener and the dot adapter;
     * starts at 0 so the first dot is highlighted.
     */
    private int pos = 0;
    
    /**
     * 页面跳转到下一个页面
     */
    private void navigateToNextActivity() {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing token leads to login.
        String token = PreferenceUtils.getPrefString(this, "token", "");
        if (TextUtils.isEmpty(token)) {
            // 进入登录页面
            Intent loginIntent = new Intent(WelcomeActivity.this, WxLoginActivity.class);
            startActivity(loginIntent);
            // finish() in both branches removes the welcome screen from the back stack, so Back
            // does not return here.
            finish();
        } else {
            // 进入主页面
            Intent mainIntent = new Intent(WelcomeActivity.this, MainActivity.class);
            startActivity(mainIntent);
            finish();
        }
    }
    
    @Override
    public void itemClickCallBack(int type) {
        // Type 0 closes the app screen; type 1 reveals the intro pager and dots that onCreate kept
        // hidden.
        if (type == 0) {
            finish();
        } else if (1 == type) {
            binding.rvOne.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Dot indicator row; each item represents one intro page.
     */
    private class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        
        public Adapter() {
            super(R.layout.item_welcome_yd);
        }
        
        
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tvBg = helper.getView(R.id.tv_bg);
            
            // The dot whose position equals pos becomes 30 dp wide with the highlighted
            // background; all others are 20 dp wide with the plain background.
            if (pos == helper.getAdapterPosition()) {
                helper.itemView.getLayoutParams().width = (int) Utils.dpToPx(WelcomeActivity.this, 30);
                tvBg.setBackgroundResource(R.drawable.bg_fe8d22_8);
            } else {
                helper.itemView.getLayoutParams().width = (int) Utils.dpToPx(WelcomeActivity.this, 20);
                tvBg.setBackgroundResource(R.drawable.bg_e4e4e4_8);
            }
        }
    }
    
    
    private int postop = 0;
    
    /**
     * Page data for the intro pager, filled once in onCreate with five entries.
     */
    List<PhotoBean> photoBeanList = new ArrayList<>();
    
    private class AdapterTop extends PagerAdapter {
        private List<PhotoBean> dataList; // 存放页面数据的列表
        private LayoutInflater inflater; // 用于加载页面布局（或创建View）
        
        public AdapterTop(List<PhotoBean> dataList) {
            this.dataList = dataList;
            inflater = LayoutInflater.from(WelcomeActivity.this);
        }
        
        @Override
        public int getCount() {
            // Returns 0 for a null list.
            return dataList != null ? dataList.size() : 0; // 返回数据的总数
        }
        
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // 根据位置获取数据并设置到页面上，根据itemType加载不同的布局或创建不同的View
            PhotoBean currentItem = dataList.get(position);
            View view = null;
            
            switch (currentItem.getItemType()) {
                case 1:
                    // 第一类型，加载布局1
                    view = inflater.inflate(R.layout.item_welcome_1, container, false);
                    break;
                case 2:
                    // 第二类型，加载布局2
                    view = inflater.inflate(R.layout.item_welcom_2, container, false);
                    ImageView ivLogo = view.findViewById(R.id.iv_logo);
                    TextView tvTop = view.findViewById(R.id.tv_top);
                    TextView tvBottom = view.findViewById(R.id.tv_bottom);
                    // The three arrays are indexed by page position. Entry 0 is never read,
                    // because the guard below limits position to 1..4 and page 0 uses the type-1
                    // layout.
                    int[] imageResources = new int[]{0, R.mipmap.icon_welcome_2_bg, R.mipmap.icon_welcome_2_bg, R.mipmap.icon_welcome_3_bg, R.mipmap.icon_welcome_4_bg};
                    String[] topTexts = new String[]{"", "家里有什么？打开就知道", "和成员一起管理你的家", "心愿设置 · 记录你的未来计划", "换肤随心，界面更懂你"};
                    String[] bottomTexts = new String[]{"", "What's at home? Just open it and see.", "Manage your home with your partner.", "Wishlist • Record your future plans", "Customize your look — a UI that understands you."};
                    
                    if (position >= 1 && position <= 4) {
                        ivLogo.setImageResource(imageResources[position]);
                        tvTop.setText(topTexts[position]);
                        tvBottom.setText(bottomTexts[position]);
                    }
                    break;
                default:
                    // For any other item type, view stays null and is still passed to addView.
                    break;
            }
            // 将View添加到container中并返回
            container.addView(view);
            // The page View itself is the key object, which is why isViewFromObject compares by
            // identity.
            return view;
        }
        
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 销毁指定位置的页面
            container.removeView((View) object);
        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed on
            // notifyDataSetChanged, so pages are destroyed and rebuilt rather than reused.
            return POSITION_NONE;
        }
        
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // 判断view和object是否对应同一个View
            return view == object;
        }
    }
    
    
}
