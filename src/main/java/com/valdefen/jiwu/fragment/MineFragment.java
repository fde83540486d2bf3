/*
 * Builds the "Mine" tab: a header showing user name, avatar, membership state and three counters,
 * plus three four-column grids of shortcut tiles. The layout is inflated once and its views are
 * reached through binding, and initView wires clicks and fills the grids. Counter and membership
 * data come from the local database: refreshUserPermissions runs on a worker thread, then posts
 * refreshUiData, which queries again on a worker and writes views on the UI thread. It also
 * handles phone and WeChat binding prompts, a WeChat binding flow that can be repeated as a forced
 * bind, and a member-limit rights check that falls back to a VIP purchase dialog.
 */
package com.valdefen.jiwu.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.activity.MemberCenterActivity;
import com.valdefen.jiwu.activity.MoreSettingsActivity;
import com.valdefen.jiwu.activity.address.AddressListActivity;
import com.valdefen.jiwu.activity.classification.ClassIficationActivity;
import com.valdefen.jiwu.activity.label.LabelListActivity;
import com.valdefen.jiwu.activity.lug.LugNewActivity;
import com.valdefen.jiwu.activity.setting.AboutActivity;
import com.valdefen.jiwu.activity.setting.BindingPhoneActivity;
import com.valdefen.jiwu.activity.setting.EditUserActivity;
import com.valdefen.jiwu.activity.setting.FeedBackActivity;
import com.valdefen.jiwu.activity.setting.HelpCenterActivity;
import com.valdefen.jiwu.activity.setting.PeelingActivity;
import com.valdefen.jiwu.activity.space.SpaceListActivity;
import com.valdefen.jiwu.activity.status.StatusListActivity;
import com.valdefen.jiwu.base.LazyLoadBaseFragment;
import com.valdefen.jiwu.bean.EventBean;
import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.bean.MineTabBean;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.databinding.FragmentMineBinding;
import com.valdefen.jiwu.dialog.BindingPhoneDialog;
import com.valdefen.jiwu.dialog.BindingWxDialog;
import com.valdefen.jiwu.dialog.CustomloadingDialog;
import com.valdefen.jiwu.dialog.EditWxBingdingAddressDialog;
import com.valdefen.jiwu.dialog.PlayVipDialog;
import com.valdefen.jiwu.network.HttpApi;
import com.valdefen.jiwu.network.OkHttpManager;
import com.valdefen.jiwu.network.ResponseCallBack;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;
import com.valdefen.jiwu.utils.ClickHelper;
import com.valdefen.jiwu.utils.GlobalColorManager;
import com.valdefen.jiwu.utils.OneKeySDK;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.StatusBarUtils;
import com.valdefen.jiwu.utils.SystemTools;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.ThreadPoolManager;
import com.valdefen.jiwu.utils.TimeUtils;
import com.valdefen.jiwu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for the phone-binding and WeChat-binding dialogs and as the
 * ResponseCallBack for getUserInfo, so user-info responses arrive in this class's onSucceed,
 * onFail and onError.
 */
public class MineFragment extends LazyLoadBaseFragment implements BindingPhoneDialog.ItemClickCallBackPhone, BindingWxDialog.ItemClickCallBackWx, ResponseCallBack {
   private LinearLayout titleBar;
   /**
    * Status bar height in pixels, used as the top padding of the top bar so its content starts
    * below the status bar.
    */
   private int statusHeight;
   private CustomloadingDialog customloadingDialog;
   /**
    * Latest user row read from the database. It stays null until the first refresh finds a row,
    * and until then setUserVisibleHint shows no binding prompts. It is written from a worker
    * thread in refreshUserPermissions and from the UI thread in refreshUiData.
    */
   private UserInfoEntity userInfoEntity;
   private Adapter adapter;
   private AdapterBottom adapterBottom;
   private AdapterThree adapterThree;
   private BindingPhoneDialog bindingPhoneDialog;
   private BindingWxDialog bindingWxDialog;
   /**
    * Written on the worker thread in refreshUiData and copied into a final local before being
    * posted to the UI thread.
    */
   private int companionshipDays = 0;
   OneKeySDK oneKeySDK;
   private PlayVipDialog playVipDialog;
   /**
    * Replaced by the parsed rights list each time the member management tile is clicked.
    */
   List<RightsBean> rightsBeans = new ArrayList<>();
   /**
    * Holds the last "member_limit" right seen by a member management click. Nothing shown here
    * sets it back to null, so once it is set, the fallback showVip call after the loop no longer
    * runs.
    */
   private RightsBean rightsBeanWai;
   //标志位：防止刷新UI数据方法被重复调用
   private boolean isRefreshingUiData = false;

   FragmentMineBinding binding;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // rootView belongs to the base class. Inflation, binding and initView only run while it is
      // null, so a view kept from an earlier onCreateView is returned as is, without rebinding.
      int layoutId = getLayoutRes();
      if (layoutId > 0 && rootView == null) {
         rootView = inflater.inflate(layoutId, container, false);
         binding = FragmentMineBinding.bind(rootView);
         // The measured height is applied as top padding on llTopbar on the next line.
         statusHeight = StatusBarUtils.getStatusBarHeight(getActivity());

         binding.llTopbar.setPadding(0, statusHeight, 0, 0);

         initView();
      }
      // 在Fragment中注册EventBus
      EventBus.getDefault().register(this);
      return binding.getRoot();

   }

   /**
    * Order matters only in that every step needs binding, which onCreateView sets first. The
    * loading dialog and the SDK instance are created here because the WeChat binding callbacks use
    * them later.
    */
   private void initView(){
      customloadingDialog = new CustomloadingDialog(getActivity());
      oneKeySDK = OneKeySDK.getInstance();
      onClick();
      settab();
      settabBottom();
      settabThree();
      editTextSize();
   }

   // 设置简单渐变背景
   private void setSimpleGradientBackground() {
      // Returns early when the fragment is detached, because both colour lookups and the views
      // need a live activity.
      if (getActivity() == null) return;

      // 获取颜色
      int color1 = GlobalColorManager.getSelectedColor(getActivity());
      int color2 = GlobalColorManager.getSelectedColorBg(getActivity());

      // The vertical gradient runs from the selected colour at the top to the background colour at
      // the bottom. llAll is filled with that same bottom colour, so the header fades into the
      // page without a visible edge.
      GradientDrawable gradientDrawable = new GradientDrawable();
      gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
      gradientDrawable.setColors(new int[]{color1, color2});
      gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
      binding.tvTopBg.setBackground(gradientDrawable);
      binding.llAll.setBackgroundColor(color2);
   }
   /**
    * Covers show and hide fragment transactions. Each time the fragment becomes visible again, the
    * user row and counters are reloaded.
    */
   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      if (!hidden) {
         // Fragment变为可见时，刷新用户权限与"我的"界面数据
         refreshUserPermissions();
      }
   }
   // 订阅事件处理方法
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onUserPermissionUpdated(EventBean eventBean) {
      // 检查事件是否为权限更新事件
      if ("USER_PERMISSION_UPDATED".equals(eventBean.getEvent())) {
         // 处理用户权限更新事件
         Log.d("MineFragment", "收到用户权限更新通知，刷新界面数据");
         // Only events whose name is exactly "USER_PERMISSION_UPDATED" trigger a reload; every
         // other EventBean is ignored. The handler runs on the main thread, and
         // refreshUserPermissions moves the database work to a worker.
         refreshUserPermissions();
      }
   }
   /**
    * For ViewPager hosting. When the page becomes visible and the cached user has no mobile
    * number, the phone dialog opens. If it has no WeChat openid, the WeChat dialog opens. If both
    * are missing, both dialogs are shown one after the other.
    */
   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      // 在 ViewPager 中，当 Fragment 变为可见时会调用此方法
      if (isVisibleToUser) {
         // 未绑定手机号或微信时弹出绑定提示
         if (userInfoEntity != null){
            if (TextUtils.isEmpty(userInfoEntity.getMobile())) {
               bindingPhoneDialog = new BindingPhoneDialog(getActivity());
               bindingPhoneDialog.setItemClickCallBack(this);
               bindingPhoneDialog.show();
            }
            if (TextUtils.isEmpty(userInfoEntity.getWxappOpenid())) {
               bindingWxDialog = new BindingWxDialog(getActivity());
               bindingWxDialog.setItemClickCallBack(this);
               bindingWxDialog.show();
            }
         }
      }
   }

   /**
    * Hook from the base class for theme changes. It rebuilds the header gradient from the current
    * selected colours.
    */
   @Override
   protected void refreshAllViewsColor() {
      super.refreshAllViewsColor();
      int color1 = GlobalColorManager.getSelectedColor(getActivity());
      int color2 = Color.parseColor("#00F6F6F6");
      setSimpleGradientBackground();
   }

   /**
    * 刷新用户权限信息，并更新相关的成员状态数据
    * 此方法在子线程中执行数据库查询操作，然后在主线程中更新UI界面
    */
   private void refreshUserPermissions() {
      // Reads member_id from preferences on a worker thread. A value of 0 stops here with no UI
      // change. Otherwise it loads the user row, caches it and posts refreshUiData, which then
      // reads the same row again along with the counters.
      ThreadPoolManager.execute(() -> {
         try {
            // 获取当前登录用户的ID
            int memberId = PreferenceUtils.getPrefInt(getActivity(), "member_id", 0);
            if (memberId != 0) {
               // 从数据库获取用户信息实体
               UserInfoEntity userInfoEntity = AppDatabase.getInstance(getActivity()).userDao().getUserById(memberId);

               // 如果用户信息存在，更新UI显示
               if (userInfoEntity != null) {
                  // Cached before posting, so click handlers that read userInfoEntity see the new
                  // row even before refreshUiData finishes.
                  this.userInfoEntity = userInfoEntity;

                  // 所有UI更新操作必须在主线程执行
                  ThreadPoolManager.runOnUiThread(() -> {
                     // 执行UI数据刷新方法，包含所有查询和显示
                     refreshUiData();
                  });

                  // Logged after the post is queued, so this can appear before the UI has actually
                  // been refreshed.
                  Log.d("MineFragment", "用户信息已刷新，权限状态同步完成");
               }
            }
         } catch (Exception e) {
            // Any database or preference failure is only logged. The view keeps its previous
            // values and refreshUiData is not posted.
            Log.e("MineFragment", "刷新用户权限失败", e);
         }
      });
   }

   /**
    * 刷新用户界面数据，包含所有统计数据的查询和更新
    * 此方法在子线程中执行数据库查询，然后在主线程中更新UI显示
    */
   private void refreshUiData() {
      // 如果正在执行刷新操作，则直接返回，避免重复执行
      if (isRefreshingUiData) {
         // A second call while a refresh is pending returns without queuing anything. The counters
         // only reflect the refresh already in progress.
         Log.d("MineFragment", "refreshUiData正在执行中，跳过此次调用");
         return;
      }
         // Set on the UI thread, where refreshUiData is posted. It is cleared either in the
         // finally block of the UI-thread lambda or in the worker's catch block, so one of the two
         // always runs once the worker starts.
         isRefreshingUiData = true;

      // All queries run on a worker thread. Only the captured final values cross to the UI thread.
      ThreadPoolManager.execute(() -> {
         try {
            // 获取当前登录用户的ID
            int memberId = PreferenceUtils.getPrefInt(getActivity(), "member_id", 0);

            // 获取当前账本及其权限信息，以获取账本ID
            LedgerWithPermission currentLedgerWithPermission = AppDatabase.getInstance(getActivity()).jiwuLedgerDao().getCurrentLedgerWithPermission(memberId);

            // 查询用户信息实体
            UserInfoEntity userInfoEntity = AppDatabase.getInstance(getActivity()).userDao().getUserById(memberId);

            // 查询陪伴天数：从用户创建到现在的天数
            companionshipDays = AppDatabase.getInstance(getActivity()).userDao().getDaysSinceCreationByMemberId(memberId);

            // 初始化使用天数和物品数量
            int daysSinceFirst = 0;
            // Both counters stay 0 when no current ledger exists for the member, so the header
            // then shows 0 for usage days and item count.
            int totalCount = 0;

            // 如果有当前账本信息，则查询相关数据
            if (currentLedgerWithPermission != null) {
               // 查询从第一条数据到现在的天数（使用天数）
               daysSinceFirst = AppDatabase.getInstance(getActivity()).jiwuItemDao().getDaysSinceFirstItemCreation(
                       memberId,
                       currentLedgerWithPermission.getLedger().getLedgerId());

               // 查询当前账本中物品数据的数量
               totalCount = AppDatabase.getInstance(getActivity()).jiwuItemDao().getItemCountByLedgerIdAndMemberId(
                       currentLedgerWithPermission.getLedger().getLedgerId(), memberId);
            }

            // 使用final变量捕获，确保在lambda中安全使用
            final int finalCompanionshipDays = companionshipDays;
            // Lambdas can only capture effectively final locals. companionshipDays is a field and
            // could change before the post runs, so its value is frozen here.
            final int finalDaysSinceFirst = daysSinceFirst;
            final int finalTotalCount = totalCount;
            final UserInfoEntity finalUserInfo = userInfoEntity;

            // 所有UI更新操作必须在主线程执行
            ThreadPoolManager.runOnUiThread(() -> {
               // The finally block guarantees the re-entry flag is cleared even if a view update
               // throws, so later refreshes are not blocked for good.
               try {
                  // 添加调试日志，验证数据是否正确
                  Log.d("MineFragment", "更新UI数据: 陪伴天数=" + finalCompanionshipDays +
                          ", 使用天数=" + finalDaysSinceFirst + ", 物品数量=" + finalTotalCount);

                  // 更新陪伴天数显示
                  binding.tvYpbCount.setText("" + finalCompanionshipDays);

                  // 更新使用天数显示
                  binding.tvDaysCount.setText("" + finalDaysSinceFirst);

                  // 更新物品数量显示
                  binding.tvItemCount.setText("" + finalTotalCount);

                  // When the user row is missing, only the three counters change. Name, ID, avatar
                  // and membership labels keep whatever they showed before.
                  if(finalUserInfo != null) {
                     // 调试：检查用户信息
                     Log.d("MineFragment", "用户信息: 昵称=" + finalUserInfo.getNickname() +
                             ", 会员等级=" + finalUserInfo.getMemberLevel());

                     // 用户头像和基本信息处理
                     this.userInfoEntity = finalUserInfo;
                     binding.tvUserName.setText(this.userInfoEntity.getNickname());
                     // Shown as "ID:" followed by the member number, for example "ID:10086".
                     binding.tvUserId.setText("ID:" + this.userInfoEntity.getMemberNo());

                     // 加载用户头像，加载失败时显示默认图片
                     if (getActivity() != null) {
                        // Glide.with needs a live activity, so the avatar load is skipped when the
                        // fragment is detached. A failed or empty URL shows the default person
                        // image.
                        Glide.with(getActivity())
                                .load(this.userInfoEntity.getHeadimg())
                                .error(R.mipmap.icon_person_defult)
                                .into(binding.ivPersonImg);
                     }

                     // 会员等级显示处理
                     if (this.userInfoEntity.getIsMember() == 1) {
                        // isMember == 1 with level 0 shows the same texts as a non-member. Levels
                        // 1 to 3 differ only in their labels. Any other level leaves the
                        // membership views as they were.
                        int level = this.userInfoEntity.getMemberLevel();

                        if (level == 0) {
                           binding.tvVip.setText("默认用户");
                           binding.tvVip1.setText("会员解锁全部功能");
                           binding.tvVipContent.setText("错过再等一年，永久会员1折抢！");
                           binding.tvVipIcon.setVisibility(View.VISIBLE);
                           binding.tvPlayVip.setText("立即升级");
                        }
                        else if (level == 1) {
                           // Personal tier. The expiry value is in seconds. More than 3650 days
                           // ahead is shown as permanent with a "查看详情" button. Anything else shows
                           // the date from TimeUtils.timestampToDateTwo with a "立即升级" button. Both
                           // paths hide tvVipIcon.
                           binding.tvVip.setText("个人会员");
                           binding.tvVip1.setText("尊享个人版");

                           // 检查会员是否永久：未来时间比当前多10年（3650天 = 3650 * 24 * 60 * 60秒）
                           if (isFutureTimeMoreThan10Years(this.userInfoEntity.getMemberExpireTime())) {
                              binding.tvVipContent.setText("永久会员");
                              binding.tvVipIcon.setVisibility(View.GONE);
                              binding.tvPlayVip.setText("查看详情");
                           } else {
                              binding.tvVipContent.setText("会员有效期：" + TimeUtils.timestampToDateTwo(this.userInfoEntity.getMemberExpireTime()));
                              binding.tvVipIcon.setVisibility(View.GONE);
                              binding.tvPlayVip.setText("立即升级");
                           }
                        }
                        else if (level == 2) {
                           // Same permanent-or-expiry rule as level 1, with the ordinary tier
                           // labels.
                           binding.tvVip.setText("普通会员");
                           binding.tvVip1.setText("普通版");

                           // 检查会员是否永久
                           if (isFutureTimeMoreThan10Years(this.userInfoEntity.getMemberExpireTime())) {
                              binding.tvVipContent.setText("永久会员");
                              binding.tvVipIcon.setVisibility(View.GONE);
                              binding.tvPlayVip.setText("查看详情");
                           } else {
                              binding.tvVipContent.setText("会员有效期：" + TimeUtils.timestampToDateTwo(this.userInfoEntity.getMemberExpireTime()));
                              binding.tvVipIcon.setVisibility(View.GONE);
                              binding.tvPlayVip.setText("立即升级");
                           }
                        }
                        else if (level == 3) {
                           // Same permanent-or-expiry rule as level 1, with the family tier
                           // labels.
                           binding.tvVip.setText("家庭会员");
                           binding.tvVip1.setText("尊享家庭版");

                           // 检查会员是否永久
                           if (isFutureTimeMoreThan10Years(this.userInfoEntity.getMemberExpireTime())) {
                              binding.tvVipContent.setText("永久会员");
                              binding.tvVipIcon.setVisibility(View.GONE);
                              binding.tvPlayVip.setText("查看详情");
                           } else {
                              binding.tvVipContent.setText("会员有效期：" + TimeUtils.timestampToDateTwo(this.userInfoEntity.getMemberExpireTime()));
                              binding.tvVipIcon.setVisibility(View.GONE);
                              binding.tvPlayVip.setText("立即升级");
                           }
                        }
                     } else {
                        // 非会员用户显示处理
                        binding.tvVip.setText("默认用户");
                        // Non-members get the upgrade promotion text, and tvVipIcon is made
                        // visible again in case an earlier member state had hidden it.
                        binding.tvVip1.setText("会员解锁全部功能");
                        binding.tvVipContent.setText("错过再等一年，永久会员1折抢！");
                        binding.tvVipIcon.setVisibility(View.VISIBLE);
                        binding.tvPlayVip.setText("立即升级");
                     }
                  } else {
                     // Counters were already written above. Only the user-specific views are left
                     // unchanged.
                     Log.w("MineFragment", "用户信息为null");
                  }
               } finally {
                  // 无论成功还是失败，都要重置标志位
                  isRefreshingUiData = false;
                  Log.d("MineFragment", "UI数据刷新完成，重置标志位");
               }
            });
         } catch (Exception e) {
            // Reached when a query throws on the worker. The UI lambda was never posted, so its
            // finally block will not run, and the flag has to be cleared here.
            Log.e("MineFragment", "刷新界面数据失败", e);
            // 发生异常时也要重置标志位
            isRefreshingUiData = false;
         }
      });
   }
   /**
    * Every resume reloads the user and counters and rebuilds the header gradient. The WeChat
    * binding success paths call this method directly to force the same refresh.
    */
   @Override
   public void onResume() {
      super.onResume();

      refreshUserPermissions();

         // 获取颜色
         int color1 = GlobalColorManager.getSelectedColor(getActivity());
         int color2 = Color.parseColor("#00F6F6F6");
         setSimpleGradientBackground();

      // The shader width comes from tvVip1's text as measured at this moment. refreshUiData sets
      // that text later on the UI thread, and the shader is only rebuilt on the next onResume.
      setGradientTextColor(binding.tvVip1, getResources().getColor(R.color.white), Color.parseColor("#F6CEB2"));

   }

   /**
    * Tapping the user block, the avatar or the settings icon opens EditUserActivity. Only
    * tvPlayVip goes to MemberCenterActivity.
    */
   private void onClick() {
      binding.llUser.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            startActivity(new Intent(getActivity(), EditUserActivity.class));
         }
      });
      binding.llUserImg.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            startActivity(new Intent(getActivity(), EditUserActivity.class));
         }
      });
      binding.tvPlayVip.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            startActivity(new Intent(getActivity(), MemberCenterActivity.class));
         }
      });
      binding.ivSetting.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            startActivity(new Intent(getActivity(), EditUserActivity.class));
         }
      });
   }

   /**
    * Applies the title-bar size preset to the name and the three counters, and the content size
    * preset to the ID and the counter captions.
    */
   private void editTextSize() {
      TextSizeUtils.TitleBarTextSizeSP(getActivity(), binding.tvUserName);
      TextSizeUtils.ContentTextSizeSP(getActivity(), binding.tvUserId);
      TextSizeUtils.ContentTextSizeSP(getActivity(), binding.tvYpb);
      TextSizeUtils.ContentTextSizeSP(getActivity(), binding.tvDays);
      TextSizeUtils.ContentTextSizeSP(getActivity(), binding.tvItem);
      TextSizeUtils.TitleBarTextSizeSP(getActivity(), binding.tvYpbCount);
      TextSizeUtils.TitleBarTextSizeSP(getActivity(), binding.tvDaysCount);
      TextSizeUtils.TitleBarTextSizeSP(getActivity(), binding.tvItemCount);
   }

   /**
    * names and icons are paired by index, so the icons array must be at least as long as names or
    * the loop throws ArrayIndexOutOfBoundsException. Adapter picks a click target by matching the
    * displayed name, so the array text must equal the literals in Adapter.
    */
   private void settab() {
      String[] names = getResources().getStringArray(R.array.mine_names);
      String[] icon = getResources().getStringArray(R.array.mine_icons);
      List<MineTabBean> list = new ArrayList<>();
      for (int i = 0; i < names.length; i++) {
         list.add(new MineTabBean(names[i], icon[i]));
      }
      binding.rvTab.setLayoutManager(new GridLayoutManager(getActivity(), 4));
      binding.rvTab.setAdapter(adapter = new Adapter());
      adapter.setNewData(list);
   }

   /**
    * Same index pairing as settab, for the second grid, whose tiles only run the double-click
    * check.
    */
   private void settabBottom() {
      String[] names = getResources().getStringArray(R.array.mine_bottom_names);
      String[] icon = getResources().getStringArray(R.array.mine_bottom_icons);
      List<MineTabBean> list = new ArrayList<>();
      for (int i = 0; i < names.length; i++) {
         list.add(new MineTabBean(names[i], icon[i]));
      }
      binding.rvTabTwo.setLayoutManager(new GridLayoutManager(getActivity(), 4));
      binding.rvTabTwo.setAdapter(adapterBottom = new AdapterBottom());
      adapterBottom.setNewData(list);
   }

   /**
    * Same index pairing as settab. AdapterThree matches its click targets against these names.
    */
   private void settabThree() {
      String[] names = getResources().getStringArray(R.array.mine_three_names);
      String[] icon = getResources().getStringArray(R.array.mine_three_icons);
      List<MineTabBean> list = new ArrayList<>();
      for (int i = 0; i < names.length; i++) {
         list.add(new MineTabBean(names[i], icon[i]));
      }
      binding.rvTabThree.setLayoutManager(new GridLayoutManager(getActivity(), 4));
      binding.rvTabThree.setAdapter(adapterThree = new AdapterThree());
      adapterThree.setNewData(list);
   }

   /**
    * First grid. The icon is resolved by resource name at bind time, and clicks are dispatched by
    * comparing the item name with fixed strings. A name that matches no branch does nothing.
    */
   private class Adapter extends BaseQuickAdapter<MineTabBean, BaseViewHolder> {
      public Adapter() {
         super(R.layout.item_mine_tab);
      }

      @Override
      protected void convert(final BaseViewHolder helper, MineTabBean item) {
         TextView mTitle = helper.getView(R.id.tv_name);
         ImageView mImage = helper.getView(R.id.iv_icon);
         mTitle.setText(item.getName());
         TextSizeUtils.TitleTextSizeSP(getActivity(), mTitle);
         int drawableId = 0;
         // getIdentifier returns 0 when no mipmap has that name, so a mistyped icon entry leaves
         // the tile without an image instead of throwing.
         drawableId = getResources().getIdentifier(item.getIcon(), "mipmap", getActivity().getPackageName());
         mImage.setImageResource(drawableId);
         helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Drops taps that ClickHelper treats as a fast double click, so one tap does not
               // open an activity twice.
               if (ClickHelper.isFastDoubleClick()) {
                  return;
               }
               if (item.getName().equals("账本管理")) {
                  startActivity(new Intent(getActivity(), SpaceListActivity.class));

               } else if (item.getName().equals("状态管理")) {
                  startActivity(new Intent(getActivity(), StatusListActivity.class));
               } else if (item.getName().equals("分类管理")) {
                  startActivity(new Intent(getActivity(), ClassIficationActivity.class));
               } else if (item.getName().equals("模版管理")) {
                  // 模版管理暂无操作
               } else if (item.getName().equals("成员管理")) {
                  // Rebuilds the rights list from the JSON string on the cached user row. For each
                  // right whose keywords equal "member_limit", type 1 opens LugNewActivity,
                  // whatever the rule value is, and any other type calls showVip. Integer.parseInt
                  // is still evaluated on the rule, so a non-numeric rule throws
                  // NumberFormatException.
                  rightsBeans.clear();
                  List<RightsBean> parsedRights = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
                  // fastjson returns null for empty input, and this line turns that into an empty
                  // list so the size check and stream are never run on null.
                  rightsBeans = parsedRights != null ? parsedRights : new ArrayList<>();
                  if (rightsBeans.size() > 0) {
                     rightsBeans.stream().forEach(bean -> {
                        if (bean.getKeywords().equals("member_limit")) {
                           rightsBeanWai = bean;
                           if (bean.getType() == 1) {
                              if (Integer.parseInt(bean.getRule()) == 0) {
                                 startActivity(new Intent(getActivity(), LugNewActivity.class));
                              } else {
                                 startActivity(new Intent(getActivity(), LugNewActivity.class));
                              }
                           } else {
                              showVip();
                           }
                        }
                     });

                  }
                  // Shows the VIP dialog when no member_limit right has been recorded, for example
                  // when the rights JSON is empty.
                  if (rightsBeanWai == null) {
                     showVip();
                  }
               } else if (item.getName().equals("位置管理")) {
                  startActivity(new Intent(getActivity(), AddressListActivity.class));
               } else if (item.getName().equals("更多设置")) {
                  startActivity(new Intent(getActivity(), MoreSettingsActivity.class));
               } else if (item.getName().equals("标签管理")){
                  startActivity(new Intent(getActivity(), LabelListActivity.class));
               } else if (item.getName().equals("个性换肤")){
                  startActivity(new Intent(getActivity(), PeelingActivity.class));
               }
            }
         });
      }
   }

   /**
    * Second grid. It uses the shared bottom tile layout, and a tap goes no further than the fast
    * double-click filter.
    */
   private class AdapterBottom extends BaseQuickAdapter<MineTabBean, BaseViewHolder> {
      public AdapterBottom() {
         super(R.layout.item_mine_tab_bottom);
      }

      @Override
      protected void convert(final BaseViewHolder helper, MineTabBean item) {
         TextView mTitle = helper.getView(R.id.tv_name);
         ImageView mImage = helper.getView(R.id.iv_icon);
         mTitle.setText(item.getName());
         TextSizeUtils.TitleTextSizeSP(getActivity(), mTitle);
         int drawableId = 0;
         drawableId = getResources().getIdentifier(item.getIcon(), "mipmap", getActivity().getPackageName());
         mImage.setImageResource(drawableId);
         helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (ClickHelper.isFastDoubleClick()) {
                  return;
               }
            }
         });
      }
   }

   /**
    * Third grid. It uses the same tile layout as AdapterBottom and dispatches by name to About,
    * Help Center, Feedback, or the share call in SystemTools.
    */
   private class AdapterThree extends BaseQuickAdapter<MineTabBean, BaseViewHolder> {
      public AdapterThree() {
         super(R.layout.item_mine_tab_bottom);
      }

      @Override
      protected void convert(final BaseViewHolder helper, MineTabBean item) {
         TextView mTitle = helper.getView(R.id.tv_name);
         ImageView mImage = helper.getView(R.id.iv_icon);
         mTitle.setText(item.getName());
         TextSizeUtils.TitleTextSizeSP(getActivity(), mTitle);
         int drawableId = 0;
         drawableId = getResources().getIdentifier(item.getIcon(), "mipmap", getActivity().getPackageName());
         mImage.setImageResource(drawableId);
         helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (ClickHelper.isFastDoubleClick()) {
                  return;
               }
               if (item.getName().equals("关于我们")) {
                  startActivity(new Intent(getActivity(), AboutActivity.class));
               } else if (item.getName().equals("使用帮助")) {
                  startActivity(new Intent(getActivity(), HelpCenterActivity.class));
               } else if (item.getName().equals("意见反馈")) {
                  startActivity(new Intent(getActivity(), FeedBackActivity.class));
               } else if (item.getName().equals("分享好友")) {
                  SystemTools.videoShare(getActivity(), 0, "");
               }
            }
         });
      }
   }

   /**
    * Only p == 1 opens BindingPhoneActivity. Any other value the dialog reports does nothing here.
    */
   @Override
   public void ItemClickCallBackPhone(int p) {

      if (p == 1) {
         startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
      }
   }

   /**
    * p == 1 starts the SDK's WeChat binding with the loading dialog shown. On success, the
    * returned user JSON updates member_id and site_id and is upserted into the local table. The
    * loading dialog is then dismissed and onResume refreshes the header.
    */
   @Override
   public void ItemClickCallBackWx(int p) {
      if (p == 1) {
         customloadingDialog.show();
         oneKeySDK.wxBinding(getActivity(), new OneKeySDK.OneKeyCallBack() {
            @Override
            protected void onSucceed(String userInfoEntity) {
               Log.d("WxLoginActivity", "onSucceed: " + userInfoEntity);
               UserInfoEntity userInfoEntityNew = JSON.parseObject(userInfoEntity, UserInfoEntity.class);
               PreferenceUtils.setPrefInt(getActivity(), "member_id", userInfoEntityNew.getMemberId());
               PreferenceUtils.setPrefInt(getActivity(), "site_id", userInfoEntityNew.getSiteId());
               // 在后台线程处理数据库操作
               ThreadPoolManager.execute(() -> {
                  // Upsert is keyed on the server member id. An existing row keeps its local
                  // primary key so the update replaces it; otherwise a new row is inserted.
                  UserInfoEntity userById = AppDatabase.getInstance(getActivity()).userDao()
                          .getUserById(userInfoEntityNew.getMemberId());
                  if (userById != null) {
                     // Copies the local row id onto the parsed entity so updateUserInfo targets
                     // the existing row instead of a row with an unset id.
                     userInfoEntityNew.setId(userById.getId());
                     AppDatabase.getInstance(getActivity()).userDao().updateUserInfo(userInfoEntityNew);
                  } else {
                     AppDatabase.getInstance(getActivity()).userDao().insertUserInfo(userInfoEntityNew);
                  }
                  // 在主线程更新UI
                  ThreadPoolManager.runOnUiThread(() -> {
                     customloadingDialog.dismiss();
                     onResume();
                  });
               });

            }

            @Override
            protected void onError(int code, String msg) {
               Log.d("WxLoginActivity", "onError: " + msg);
               // Dismissed before checking the code, so the loading dialog also closes for errors
               // that get no other handling.
               customloadingDialog.dismiss();
               // For code -101, msg is parsed as a JSON object of WeChat profile fields.
               // Confirming the follow-up dialog sends those fields to wxBinding with
               // is_force_bind set to "1". Other codes are only logged.
               if (code == -101) {
                  JSONObject jsonObject = JSONObject.parseObject(msg);
                  EditWxBingdingAddressDialog editAddressDialog = new EditWxBingdingAddressDialog(getActivity(), "此微信已被其他账号绑定,是否绑定到当前账号账号？", 0);
                  editAddressDialog.setItemClickCallBack(new EditWxBingdingAddressDialog.ItemClickCallBack() {
                     @Override
                     public void itemClickCallBack(int c, int i) {
                        wxBinding(jsonObject.getString("openid"), jsonObject.getString("name"), jsonObject.getString("unionid"), jsonObject.getString("iconurl"), jsonObject.getString("sex"), "1");
                     }
                  });
                  editAddressDialog.show();
               }
            }
         });
      }
   }

   /**
    * 绑定微信
    *
    * @param openId
    * @param nick
    * @param uniId
    */
   private void wxBinding(String openId, String nick, String uniId, String headImg, String sex, String code) {
      // Form fields sent to the bind endpoint. code becomes is_force_bind, and the only caller
      // here passes "1".
      FormBody body = new FormBody.Builder()
              .add("type", "wechat")
              .add("openid", openId)
              .add("name", nick)
              .add("unionid", uniId)
              .add("iconurl", headImg)
              .add("sex", sex)
              .add("is_force_bind", code)
              .build();

      // A successful response carries the updated user JSON. It is handled like the SDK success
      // path: preferences are set, the row is upserted, the loading dialog is dismissed and
      // onResume runs.
      OkHttpManager.getInstance().doPost(HttpApi.BIND_WECHAT, HttpApi.BIND_WECHAT_ID, body, getActivity(), new ResponseCallBack() {
         @Override
         public void onSucceed(String object, int id) {
            ToastUtils.showToast(getActivity(), "绑定成功");
            UserInfoEntity userInfoEntity = JSON.parseObject(object, UserInfoEntity.class);
            PreferenceUtils.setPrefInt(getActivity(), "member_id", userInfoEntity.getMemberId());
            PreferenceUtils.setPrefInt(getActivity(), "site_id", userInfoEntity.getSiteId());
            // 在后台线程处理数据库操作
            ThreadPoolManager.execute(() -> {
               UserInfoEntity userById = AppDatabase.getInstance(getActivity()).userDao()
                       .getUserById(userInfoEntity.getMemberId());
               if (userById != null) {
                  userInfoEntity.setId(userById.getId());
                  AppDatabase.getInstance(getActivity()).userDao().updateUserInfo(userInfoEntity);
               } else {
                  AppDatabase.getInstance(getActivity()).userDao().insertUserInfo(userInfoEntity);
               }
               // 在主线程更新UI
               ThreadPoolManager.runOnUiThread(() -> {
                  customloadingDialog.dismiss();
                  onResume();
               });
            });
         }

         @Override
         public void onFail(int codeId, String message) {
            // Server-reported failures are only shown as a toast. The local user row and
            // preferences stay unchanged.
            ToastUtils.showToast(getActivity(), message);
         }

         @Override
         public void onError(int codeId, String strMsg) {
            // Transport errors are likewise only toasted, and no retry is made.
            ToastUtils.showToast(getActivity(), strMsg);
         }
      });
   }

   /**
    * Fetches member centre data for platform code Android and opens PlayVipDialog for the
    * "member_limit" right. When the dialog reports p == 1, getUserInfo re-downloads the user so
    * the changed membership reaches the database.
    */
   private void showVip() {
      OkHttpManager.getInstance().doGet(HttpApi.MEMBER_CENTER, HttpApi.MEMBER_CENTER_ID, "platform_code=Android",getActivity(), new ResponseCallBack() {
         @Override
         public void onSucceed(String object, int id) {
            MemberCenterBean memberCenterBean = JSON.parseObject(object, MemberCenterBean.class);
            playVipDialog = new PlayVipDialog(getActivity(), memberCenterBean, "member_limit");
            playVipDialog.setItemClickCallBack(new PlayVipDialog.ItemClickCallBackVip() {
               @Override
               public void ItemClickCallBackVip(int p) {
                  if (p == 1) {
                     getUserInfo();
                  }
               }
            });
            playVipDialog.show();
         }

         @Override
         public void onFail(int codeId, String message) {
            // A failed member-centre request is only logged, and no dialog opens.
            Log.d("BaseLifeCircleFragment", "onFail: " + message);
         }

         @Override
         public void onError(int codeId, String strMsg) {
            Log.d("BaseLifeCircleFragment", "onError: " + strMsg);

         }
      });
   }

   /**
    * getUserInfo uses this fragment as its callback, so failures of that request are silently
    * ignored.
    */
   @Override
   public void onFail(int codeId, String message) {

   }

   @Override
   public void onError(int codeId, String strMsg) {

   }

   /**
    * Handles only responses tagged GET_USER_INFO_ID. It stores member_id and updates an existing
    * local row keeping its id, but inserts nothing when no row exists. It triggers no UI refresh
    * itself, so the header changes on the next refresh.
    */
   @Override
   public void onSucceed(String object, int id) {
      Log.d("onSucceed: ", "插入" + object);
      if (id == HttpApi.GET_USER_INFO_ID) {
         UserInfoEntity userInfoEntity = JSON.parseObject(object, UserInfoEntity.class);
         PreferenceUtils.setPrefInt(getActivity(), "member_id", userInfoEntity.getMemberId());
         // 在后台线程处理数据库操作
         ThreadPoolManager.execute(() -> {
            UserInfoEntity userById = AppDatabase.getInstance(getActivity()).userDao()
                    .getUserById(userInfoEntity.getMemberId());
            if (userById != null) {
               userInfoEntity.setId(userById.getId());
               AppDatabase.getInstance(getActivity()).userDao().updateUserInfo(userInfoEntity);
            }
         });
      }
   }

   /**
    * 设置 TextView 横向渐变颜色
    * @param textView 要设置的 TextView
    * @param startColor 渐变起始颜色
    * @param endColor 渐变结束颜色
    */
   private void setGradientTextColor(TextView textView, int startColor, int endColor) {
      // 创建线性渐变对象
      LinearGradient linearGradient = new LinearGradient(
              0,                          // x0
              0,                          // y0
              textView.getPaint().measureText(textView.getText().toString()), // x1（渐变结束位置）
              textView.getTextSize(),     // y1
              startColor,                 // 起始颜色
              endColor,                   // 结束颜色
              Shader.TileMode.CLAMP       // 平铺模式
      );

      // 设置渐变到文本画笔
      textView.getPaint().setShader(linearGradient);

      // 刷新TextView以应用更改
      textView.invalidate();
   }

   /**
    * Passes this fragment as the callback, so the response is handled by the fragment's own
    * onSucceed under GET_USER_INFO_ID.
    */
   private void getUserInfo() {
      OkHttpManager.getInstance().doGet(HttpApi.GET_USER_INFO, HttpApi.GET_USER_INFO_ID, "platform_code=Android", getActivity(), this);
   }

   // 辅助方法：创建线性渐变Drawable
   public static GradientDrawable createLinearGradient(int[] colors, GradientDrawable.Orientation orientation) {
      // Static helper that builds a linear GradientDrawable from the given colours and
      // orientation, with its gradient centre set to the middle of the bounds.
      GradientDrawable drawable = new GradientDrawable();
      drawable.setOrientation(orientation);
      drawable.setColors(colors);
      drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
      drawable.setGradientCenter(0.5f, 0.5f);
      return drawable;
   }

   /**
    * 判断一个未来时间戳是否比当前时间戳多于10年（3650天）
    * @param futureTimestamp 未来时间戳（秒）
    * @return true 表示未来时间比当前时间多于10年，false 表示不足10年或已过期
    */
   public boolean isFutureTimeMoreThan10Years(long futureTimestamp) {
      // 检查传入的时间戳是否有效
      if (futureTimestamp <= 0) {
         // A zero or negative expiry counts as not permanent, so the caller shows the expiry-date
         // text.
         return false;
      }

      // 获取当前时间戳（秒）
      long currentTimestamp = System.currentTimeMillis() / 1000;

      // 如果未来时间戳小于当前时间戳，已经过期
      if (futureTimestamp < currentTimestamp) {
         // Example: now = 1,000,000,000 s, and 3650 days = 315,360,000 s. An expiry of
         // 1,400,000,000 gives a difference of 400,000,000, which is above that, so it is
         // permanent. An expiry of 1,200,000,000 gives 200,000,000, which is not.
         return false;
      }


      // 计算10年的秒数：10年 = 3650天 = 3650 * 24 * 60 * 60秒
      final long TEN_YEARS_IN_SECONDS = 3650L * 24 * 60 * 60;

      // 计算时间差（秒）
      long timeDifference = futureTimestamp - currentTimestamp;

      // 判断时间差是否大于10年
      return timeDifference > TEN_YEARS_IN_SECONDS;
   }

   /**
    * onCreateView only inflates when this id is greater than 0, so returning 0 would leave
    * rootView unset.
    */
   @Override
   protected int getLayoutRes() {
      // Layout whose generated binding class is FragmentMineBinding, bound in onCreateView.
      return R.layout.fragment_mine;
   }
}
