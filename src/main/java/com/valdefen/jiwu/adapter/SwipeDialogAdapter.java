/*
 * Shows member rights (title, image, description) in a RecyclerView that scrolls without end. When
 * the list is not empty, it reports Integer.MAX_VALUE items, and onBindViewHolder wraps each
 * position back into the real list with modulo.
 */
package com.valdefen.jiwu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.config.Config;

import java.util.List;

public class SwipeDialogAdapter extends RecyclerView.Adapter<SwipeDialogAdapter.ViewHolder> {

    private Context context;
    private List<MemberCenterBean.LevelsDTOX.RightsDTOX> dataList;

    public SwipeDialogAdapter(Context context, List<MemberCenterBean.LevelsDTOX.RightsDTOX> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_member_qy, parent, false);
        return new ViewHolder(view);
    }

    // 非空时返回极大数量以实现无限循环滚动
    @Override
    public int getItemCount() {
        return dataList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Wraps the huge adapter position into range; for example, with 3 rights, position 7
        // becomes 1. An empty list reports 0 items, so this modulo never runs with a zero divisor.
        position %= dataList.size();
        holder.bindData(dataList.get(position), position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvContent;
        private ImageView iv_img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            iv_img = itemView.findViewById(R.id.iv_img);
        }


        /**
         * A null item leaves the views unchanged. Each view is null-checked, so a layout without
         * one of the ids just skips that part. The image URL is the image API prefix followed by
         * item.getImage().
         */
        public void bindData(MemberCenterBean.LevelsDTOX.RightsDTOX item, int position) {
            if (item == null) return;
            if (tvName != null)
                tvName.setText(item.getTitle());
            if (iv_img != null)
                // 使用 Glide 加载图片
                Glide.with(itemView.getContext())
                        .load(Config.getOpenNewImgApi() + item.getImage())
                        .into(iv_img);

            if (tvContent != null)
                tvContent.setText(item.getDescription());
        }
    }
}
