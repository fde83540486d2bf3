/*
 * Builds a five-entry dropdown menu and shows it, keeping one shared instance so that the popup
 * built by initStatusPopWindow is the same one showPopupWindow later toggles. initStatusPopWindow
 * inflates the layout and parses the user's rights JSON to decide which entries keep a VIP badge.
 * It also wires each entry to report its number, 1 to 5, to the caller's listener and then close.
 * showPopupWindow hides the entry that matches the current selection and opens the popup just
 * below the tapped view, or closes it if it is already open. initStatusPopWindow must run first,
 * because showPopupWindow reads popupView and popupWindow.
 */
package com.valdefen.jiwu.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.bean.RightsBean;
import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class HomePopWindowUtils {
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Created lazily; onRecycled clears it so the next getDialogUtils call builds a fresh
     * instance.
     */
    private static HomePopWindowUtils mInstance;
    private List<RightsBean> rightsBeanList = new ArrayList<>();
    /**
     * Holds the "view_mode" right found while parsing; while it is null, the branch after the loop
     * puts the VIP icon on all four badges.
     */
    private RightsBean rightsBean;

    private HomePopWindowUtils() {
    }

    /**
     * Creates the instance on the first call and returns that same one on every later call until
     * onRecycled runs.
     */
    public static HomePopWindowUtils getDialogUtils() {
        if (mInstance == null) {
            mInstance = new HomePopWindowUtils();
        }
        return mInstance;
    }

    public void onRecycled() {
        mInstance = null;
    }

    /**
     * Callback with a type code, an argument and a payload; in this menu type is always 0, arg is
     * the entry number 1..5 and the payload is null.
     */
    public interface onClickListener<T> {
        public void onClick(int type, int arg, T t);
    }

    public void initStatusPopWindow(Context mContext, onClickListener clickListener, UserInfoEntity userInfoEntity) {
        // Inflated with no parent, so the popup's size comes from the WRAP_CONTENT values passed
        // to PopupWindow below.
        popupView = LayoutInflater.from(mContext).inflate(R.layout.pup_home_view, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        // A background drawable is set so that outside touches can dismiss the popup; transparent
        // leaves the layout's own look visible.
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setOutsideTouchable(true); // 设置外部可触摸
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);  //设置显示隐藏动画

        RelativeLayout rl_1 = popupView.findViewById(R.id.rl_1);
        RelativeLayout rl_2 = popupView.findViewById(R.id.rl_2);
        RelativeLayout rl_3 = popupView.findViewById(R.id.rl_3);
        RelativeLayout rl_4 = popupView.findViewById(R.id.rl_4);
        RelativeLayout rl_5 = popupView.findViewById(R.id.rl_5);

        // Only entries 2 to 5 have a badge view, so entry 1 never carries one.
        ImageView iv_vip_2 = popupView.findViewById(R.id.iv_vip_2);
        ImageView iv_vip_3 = popupView.findViewById(R.id.iv_vip_3);
        ImageView iv_vip_4 = popupView.findViewById(R.id.iv_vip_4);
        ImageView iv_vip_5 = popupView.findViewById(R.id.iv_vip_5);

        // clear acts on the old list; the field is then replaced by the list parsed from the
        // user's rights JSON string.
        rightsBeanList.clear();
        rightsBeanList = JSON.parseArray(userInfoEntity.getRights(), RightsBean.class);
        if (rightsBeanList.size() > 0) {
            // The "view_mode" right decides which entries still show the VIP badge
            rightsBeanList.stream().forEach(rightsBean -> {
                if (rightsBean.getKeywords().equals("view_mode")) {
                    this.rightsBean = rightsBean;
                    // Type 1 means the rule string is a number that limits the badges; any other
                    // type removes every badge.
                    if (rightsBean.getType() == 1) {
                        // Integer.parseInt throws NumberFormatException if the rule is not a plain
                        // integer.
                        int i = Integer.parseInt(rightsBean.getRule());
                        if (i == 0) {
                            iv_vip_2.setVisibility(View.GONE);
                            iv_vip_3.setVisibility(View.GONE);
                            iv_vip_4.setVisibility(View.GONE);
                            iv_vip_5.setVisibility(View.GONE);
                        } else {
                            // A rule n from 1 to 4 hides the badges on entries 2 through n+1 and
                            // puts the VIP icon on the rest; for example "2" hides iv_vip_2 and
                            // iv_vip_3 and marks 4 and 5. Values above 4 match no case and leave
                            // the badges as inflated.
                            switch (Integer.parseInt(rightsBean.getRule())) {
                                case 1:
                                    iv_vip_2.setVisibility(View.GONE);
                                    iv_vip_3.setImageResource(R.mipmap.icon_vip_logo);
                                    iv_vip_4.setImageResource(R.mipmap.icon_vip_logo);
                                    iv_vip_5.setImageResource(R.mipmap.icon_vip_logo);
                                    break;
                                case 2:
                                    iv_vip_2.setVisibility(View.GONE);
                                    iv_vip_3.setVisibility(View.GONE);
                                    iv_vip_4.setImageResource(R.mipmap.icon_vip_logo);
                                    iv_vip_5.setImageResource(R.mipmap.icon_vip_logo);
                                    break;
                                case 3:
                                    iv_vip_2.setVisibility(View.GONE);
                                    iv_vip_3.setVisibility(View.GONE);
                                    iv_vip_4.setVisibility(View.GONE);
                                    iv_vip_5.setImageResource(R.mipmap.icon_vip_logo);
                                    break;
                                case 4:
                                    iv_vip_2.setVisibility(View.GONE);
                                    iv_vip_3.setVisibility(View.GONE);
                                    iv_vip_4.setVisibility(View.GONE);
                                    iv_vip_5.setVisibility(View.GONE);
                                    break;
                            }
                        }
                    } else {
                        iv_vip_2.setVisibility(View.GONE);
                        iv_vip_3.setVisibility(View.GONE);
                        iv_vip_4.setVisibility(View.GONE);
                        iv_vip_5.setVisibility(View.GONE);
                    }
                }
            });
        }

        // If no "view_mode" right turned up, every entry from 2 to 5 shows the VIP icon.
        if (rightsBean==null){
            iv_vip_2.setImageResource(R.mipmap.icon_vip_logo);
            iv_vip_3.setImageResource(R.mipmap.icon_vip_logo);
            iv_vip_4.setImageResource(R.mipmap.icon_vip_logo);
            iv_vip_5.setImageResource(R.mipmap.icon_vip_logo);
        }

        // Each entry passes type 0 and its own number, then closes the popup; the number is the
        // same value showPopupWindow takes as selectType to hide the current entry.
        rl_1.setOnClickListener(v -> {
            clickListener.onClick(0, 1, null);
            popupWindow.dismiss();
        });

        rl_2.setOnClickListener(v -> {
            clickListener.onClick(0, 2, null);
            popupWindow.dismiss();
        });

        rl_3.setOnClickListener(v -> {
            clickListener.onClick(0, 3, null);
            popupWindow.dismiss();
        });

        rl_4.setOnClickListener(v -> {
            clickListener.onClick(0, 4, null);
            popupWindow.dismiss();
        });

        rl_5.setOnClickListener(v -> {
            clickListener.onClick(0, 5, null);
            popupWindow.dismiss();
        });
    }


    /**
     * Works as a toggle: if the popup is open, the call only closes it. Otherwise it looks the
     * entries up again from popupView, hides the entry numbered selectType, shows the other four
     * and opens the popup. A selectType outside 1..5 leaves the visibilities from the previous
     * call.
     */
    public void showPopupWindow(View clickView, int selectType) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            RelativeLayout rl_1 = popupView.findViewById(R.id.rl_1);
            RelativeLayout rl_2 = popupView.findViewById(R.id.rl_2);
            RelativeLayout rl_3 = popupView.findViewById(R.id.rl_3);
            RelativeLayout rl_4 = popupView.findViewById(R.id.rl_4);
            RelativeLayout rl_5 = popupView.findViewById(R.id.rl_5);

            if (selectType == 1) {
                rl_1.setVisibility(View.GONE);
                rl_2.setVisibility(View.VISIBLE);
                rl_3.setVisibility(View.VISIBLE);
                rl_4.setVisibility(View.VISIBLE); 
                rl_5.setVisibility(View.VISIBLE);
            }
            if (selectType == 2) {
                rl_2.setVisibility(View.GONE);
                rl_1.setVisibility(View.VISIBLE);
                rl_3.setVisibility(View.VISIBLE);
                rl_4.setVisibility(View.VISIBLE);
                rl_5.setVisibility(View.VISIBLE);
            }
            if (selectType == 3) {
                rl_3.setVisibility(View.GONE);
                rl_1.setVisibility(View.VISIBLE);
                rl_2.setVisibility(View.VISIBLE);
                rl_4.setVisibility(View.VISIBLE);
                rl_5.setVisibility(View.VISIBLE);
            }
            if (selectType == 4) {
                rl_4.setVisibility(View.GONE);
                rl_1.setVisibility(View.VISIBLE);
                rl_2.setVisibility(View.VISIBLE);
                rl_3.setVisibility(View.VISIBLE);
                rl_5.setVisibility(View.VISIBLE);
            }

            if (selectType ==5) {
                rl_5.setVisibility(View.GONE);
                rl_1.setVisibility(View.VISIBLE);
                rl_2.setVisibility(View.VISIBLE);
                rl_3.setVisibility(View.VISIBLE);
                rl_4.setVisibility(View.VISIBLE);
            }
            // getLocationOnScreen fills in the anchor's top-left corner; adding its height puts
            // the popup at the anchor's bottom-left, so an anchor at (40, 300) that is 120 tall
            // shows the popup at (40, 420).
            int[] position = new int[2];
            clickView.getLocationOnScreen(position);
            popupWindow.showAtLocation(clickView, Gravity.NO_GRAVITY, position[0], position[1] + clickView.getHeight()); // 向下
        }
    }

}
