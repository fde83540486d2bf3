/*
 * Renders a month grid of DateDailyBean cells in an AdapterView. Cells with day 0 stay blank, and
 * real days show their number, a selection background or a colour-coded background with a count
 * dot, and a marker for today. Tapping a day reports its bean to OnClickLitener, then rewrites
 * every bean's isSelect flag and refreshes the grid. Binding is wrapped in a catch-all, so a row
 * whose date or the reference date fails to parse is returned without its data bound.
 */
package com.valdefen.jiwu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.bean.DateDailyBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 日历日期适配器
 */
public class CalendarDateAdapter extends BaseAdapter {

    /**
     * Used only to check that strings parse; the parsed dates are discarded. The instance belongs
     * to the adapter and is used on the bind path only.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private List<DateDailyBean> mData;
    private Context context;
    private OnClickLitener mOnClickLitener;
    /**
     * Only checked for parseability in getView; its value never affects the styling.
     */
    private String thisTime;

    public CalendarDateAdapter(Context context, List<DateDailyBean> mDatas, String nowTiem) {
        this.context = context;
        this.mData = mDatas;
        this.thisTime = nowTiem;
    }

    public void setOnClickLitener(OnClickLitener mOnClickLitener) {
        this.mOnClickLitener = mOnClickLitener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0; rows are located by position alone.
        return 0;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        try {
            ViewHolder holder;
            // A new view is inflated only when there is none to recycle, and its child lookups are
            // cached in the tag so recycled views skip findViewById.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.calender_data_item, null);
                holder = new ViewHolder();

                holder.dateTv = (TextView) convertView.findViewById(R.id.date_tv);
                holder.heartState = (TextView) convertView.findViewById(R.id.heart_state);
                holder.ll_back = (LinearLayout) convertView.findViewById(R.id.ll_back);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // 日期格式不合法时抛出异常，跳过本项的绑定
            sdf.parse(mData.get(i).getYear() + "-" + mData.get(i).getMonth() + "-" + mData.get(i).getDay());
            // If this string fails to parse, every cell goes to the catch, not just one.
            sdf.parse(thisTime);
            final DateDailyBean dateDailyBean = mData.get(i);
            // Day 0 marks a padding cell, so it gets a blank label, a plain background and no
            // click listener.
            if (dateDailyBean.getDay() != 0) {
                holder.dateTv.setText(dateDailyBean.getDay() + ""); //设置日期
                // A selected day uses the orange background with white text, and its count dot
                // turns white so it stays visible on that fill.
                if (dateDailyBean.getIsSelect() == 1) {
                    holder.ll_back.setBackgroundResource(R.drawable.bg_fe8d22_30);
                    holder.dateTv.setTextColor(context.getResources().getColor(R.color.white));
                    if (dateDailyBean.getTotalCount() > 0) {
                        holder.heartState.setVisibility(View.VISIBLE);
                        holder.heartState.setBackgroundResource(R.drawable.bg_white_8);
                    } else {
                        holder.heartState.setVisibility(View.GONE);
                    }
                } else {
                    holder.ll_back.setBackgroundResource(R.drawable.bg_white_8);
                    holder.dateTv.setTextColor(context.getResources().getColor(R.color.color_333333));
                    if (dateDailyBean.getTotalCount() > 0) {
                        holder.heartState.setVisibility(View.VISIBLE);
                        holder.heartState.setBackgroundResource(R.drawable.bg_black_8);
                        // Colour codes 1 to 4 pick a tinted background. Code 0, or any value
                        // outside 0 to 4, keeps the white background set just above, so color 7
                        // looks the same as 0.
                        if (dateDailyBean.getColor() == 0) {
                            holder.ll_back.setBackgroundResource(R.drawable.bg_white_8);
                        } else if (dateDailyBean.getColor() == 1) {
                            holder.ll_back.setBackgroundResource(R.drawable.bg_333662ec_4);
                        } else if (dateDailyBean.getColor() == 2) {
                            holder.ll_back.setBackgroundResource(R.drawable.bg_33ff0000_4);
                        } else if (dateDailyBean.getColor() == 3) {
                            holder.ll_back.setBackgroundResource(R.drawable.bg_336f00ff_4);
                        } else if (dateDailyBean.getColor() == 4) {
                            holder.ll_back.setBackgroundResource(R.drawable.bg_3300ffff_4);
                        }
                    } else {
                        holder.heartState.setVisibility(View.GONE);
                    }
                }

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnClickLitener != null) {
                            mOnClickLitener.onItemClick(mData.get(i));
                        }
                        // 设置选中态标志值
                        for (int i1 = 0; i1 < mData.size(); i1++) {
                            if (mData.get(i).getDay() == mData.get(i1).getDay()) {
                                mData.get(i1).setIsSelect(1);
                            } else {
                                mData.get(i1).setIsSelect(0);
                            }
                        }
                        // A full refresh is needed because the previously selected cell, which may
                        // be anywhere in the grid, must lose its highlight.
                        notifyDataSetChanged();
                    }
                });
            } else {
                holder.dateTv.setText(""); //设置日期
                holder.ll_back.setBackgroundResource(R.color.white);
                holder.heartState.setVisibility(View.GONE);
            }

            // This check runs after styling, so today's cell keeps its background and dot and only
            // its label changes. Padding cells never match because the day of month is at least 1.
            Calendar calendar = Calendar.getInstance();
            if (dateDailyBean.getYear() == calendar.get(Calendar.YEAR) && dateDailyBean.getMonth() == (calendar.get(Calendar.MONTH) + 1) && dateDailyBean.getDay() == calendar.get(Calendar.DAY_OF_MONTH)) {
                holder.dateTv.setText("今");
            }

        } catch (Exception e) {
        }
        // After an exception the view is returned as it was: newly inflated, or still showing the
        // data of the row it was recycled from.
        return convertView;
    }

    public interface OnClickLitener {
        void onItemClick(DateDailyBean calendarDate);
    }

    static class ViewHolder {
        public TextView dateTv;
        public TextView heartState;
        public LinearLayout ll_back;
    }
}
