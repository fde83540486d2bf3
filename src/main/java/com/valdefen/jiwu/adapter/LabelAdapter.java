/*
 * Lists tag entries as rows with a rounded colour swatch, the tag name and a default marker.
 * Default tags have no menu button. Drag moves and swipe removals change the caller's list in
 * place through adjacent swaps or removal, then notify RecyclerView. Taps on the menu button go to
 * ItemClick with the row's position at tap time, and are ignored while no callback is set.
 */
package com.valdefen.jiwu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.interfaceclass.ItemTouchHelperAdapter;
import com.valdefen.jiwu.interfaceclass.ItemTouchViewHolder;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.Utils;

import java.util.Collections;
import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    private Context mContext;
    private List<JiwuTagEntity> data;
    private ItemClick itemClick;

    public ItemClick getItemClick() {
        return itemClick;
    }

    public LabelAdapter(Context mContext, List<JiwuTagEntity> data) {
        this.data = data;
        this.mContext = mContext;
    }

    public void setItemClick(ItemClick itemClickCallBack) {
        itemClick = itemClickCallBack;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swapping neighbours moves one entry without reordering the others. For example, from 0
        // to 2 swaps (0,1) then (1,2), so the list A,B,C becomes B,C,A.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // The position must index the current list, or List.remove throws before any notify is
        // sent.
        data.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_label, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The eight equal radii give all four corners a 14dp x and y radius. The drawable is
        // rebuilt on each bind so each row's swatch keeps its own colour.
        ShapeDrawable drawable = new
                ShapeDrawable(new RoundRectShape(new float[]{Utils.dpToPx(mContext, 14.0F)
                , Utils.dpToPx(mContext, 14.0F), Utils.dpToPx(mContext, 14.0F)
                , Utils.dpToPx(mContext, 14.0F), Utils.dpToPx(mContext, 14.0F)
                , Utils.dpToPx(mContext, 14.0F), Utils.dpToPx(mContext, 14.0F)
                , Utils.dpToPx(mContext, 14.0F)}, null, null));
        // The stored tag colour must be a string Color.parseColor accepts, such as "#3366FF"; any
        // other value throws during bind.
        drawable.getPaint().setColor(Color.parseColor(data.get(position).getTagColor()));
        holder.tvColor.setBackground(drawable);
        TextSizeUtils.TitleTextSizeSP(mContext, holder.tvName);
        TextSizeUtils.ContentTextSizeSP(mContext, holder.tvPrompt);
        holder.tvName.setText(data.get(position).getTagName());
        holder.tvPrompt.setText(data.get(position).getIsDefault() == 1 ? "系统默认" : "");
        // Both visibility branches are needed because holders are reused across rows. Hiding the
        // parent as well removes the whole menu area for default tags.
        if (data.get(position).getIsDefault() == 1) {
            holder.ivMore.setVisibility(View.GONE);
            ((View) holder.ivMore.getParent()).setVisibility(View.GONE);
        } else {
            holder.ivMore.setVisibility(View.VISIBLE);
            ((View) holder.ivMore.getParent()).setVisibility(View.VISIBLE);
        }
        // The position is looked up when tapped, so a row moved by dragging reports its new index.
        // Taps on a row being removed report NO_POSITION and are skipped.
        holder.ivMore.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (itemClick != null && pos != RecyclerView.NO_POSITION) {
                itemClick.itemClick(view, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface ItemClick {
        void itemClick(View view, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

        TextView tvName, tvPrompt, tvColor;
        ImageView ivMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvColor = itemView.findViewById(R.id.tv_color);
            tvPrompt = itemView.findViewById(R.id.tv_prompt);
            ivMore = itemView.findViewById(R.id.iv_more);
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }
    }
}
