/*
 * Shows image paths in a RecyclerView that scrolls without end. It reports Integer.MAX_VALUE items
 * while the list is not empty and maps each position back with modulo.
 */
package com.valdefen.jiwu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.config.Config;

import java.util.List;

public class SwipeDialogImagerAdapter extends RecyclerView.Adapter<SwipeDialogImagerAdapter.ViewHolder> {

    private Context context;
    private List<String> dataList;

    public SwipeDialogImagerAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_img, parent, false);
        return new ViewHolder(view);
    }

    // 非空时返回极大数量以实现无限循环滚动
    @Override
    public int getItemCount() {
        return dataList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Maps the position into the list; for example, with 4 images, position 10 becomes 2. An
        // empty list reports 0 items, so this line never divides by zero.
        position %= dataList.size();
        holder.bindData(dataList.get(position), position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_logo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_logo = itemView.findViewById(R.id.iv_logo);
        }


        /**
         * A null path loads nothing. Otherwise the path is added after Config.getOpenNewImgApi()
         * to form the URL, and the load happens only if the layout has the iv_logo view.
         */
        public void bindData(String item, int position) {
            if (item == null) return;

            if (iv_logo != null)
                Glide.with(itemView.getContext())
                        .load(Config.getOpenNewImgApi() + item)
                        .into(iv_logo);
        }
    }
}
