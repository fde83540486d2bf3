/*
 * Lists status entries as rows with a rounded colour swatch, name, description and a default
 * marker. Default statuses have their menu button hidden. The adapter keeps the caller's list by
 * reference, so drag reordering and swipe removal act on that list and then notify RecyclerView.
 * Only the menu button reports taps, through ItemClick, using the row's current position.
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
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;
import com.valdefen.jiwu.utils.TextSizeUtils;
import com.valdefen.jiwu.utils.Utils;

import java.util.Collections;
import java.util.List;

public class DraggableAdapter extends RecyclerView.Adapter<DraggableAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    private Context mContext;
    private List<JiwuStatusEntity> data;
    private ItemClick itemClick;

    public ItemClick getItemClick() {
        return itemClick;
    }

    public DraggableAdapter(Context mContext, List<JiwuStatusEntity> data) {
        this.data = data;
        this.mContext = mContext;
    }

    public void setItemClick(ItemClick itemClickCallBack) {
        itemClick = itemClickCallBack;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moving upward runs the swaps downward. For example, from 4 to 1 swaps (4,3), (3,2) and
        // (2,1), which brings the entry to index 1 and pushes the old entries 1 to 3 down by one.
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
        // The entry leaves the caller's own list, because the list was stored without copying.
        data.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_status, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // RoundRectShape takes eight radii, an x and a y for each of the four corners, so every
        // corner is rounded by 14dp. A new drawable per bind keeps rows from sharing one Paint
        // colour.
        ShapeDrawable drawable = new
                ShapeDrawable(new RoundRectShape(new float[]{Utils.dpToPx(mContext, 14.0F)
                , Utils.dpToPx(mContext, 14.0F), Utils.dpToPx(mContext, 14.0F)
                , Utils.dpToPx(mContext, 14.0F), Utils.dpToPx(mContext, 14.0F)
                , Utils.dpToPx(mContext, 14.0F), Utils.dpToPx(mContext, 14.0F)
                , Utils.dpToPx(mContext, 14.0F)}, null, null));
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for any other string, so a bad stored colour fails the bind.
        drawable.getPaint().setColor(Color.parseColor(data.get(position).getStatusColor()));
        holder.tvColor.setBackground(drawable);
        TextSizeUtils.TitleTextSizeSP(mContext, holder.tvName);
        TextSizeUtils.ContentTextSizeSP(mContext, holder.tvContent);
        TextSizeUtils.ContentTextSizeSP(mContext, holder.tvPrompt);
        holder.tvName.setText(data.get(position).getStatusName());
        holder.tvContent.setText(data.get(position).getStatusDesc());
        holder.tvPrompt.setText(data.get(position).getIsDefault() == 1 ? "系统默认" : "");
        // Both the button and its parent are set in each branch, so a recycled holder never keeps
        // a hidden state from a default row.
        if (data.get(position).getIsDefault() == 1) {
            holder.ivMore.setVisibility(View.GONE);
            ((View) holder.ivMore.getParent()).setVisibility(View.GONE);
        } else {
            holder.ivMore.setVisibility(View.VISIBLE);
            ((View) holder.ivMore.getParent()).setVisibility(View.VISIBLE);
        }
        holder.ivMore.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (itemClick != null && pos != RecyclerView.NO_POSITION) {
                // The position is read at click time, so it follows moves before the row is rebound.
                itemClick.itemClick(view, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * pos is the adapter position when the tap happens. It indexes the current list, so after a
     * drag it may differ from the row's position at bind time.
     */
    public interface ItemClick {
        void itemClick(View view, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

        TextView tvName, tvContent, tvPrompt, tvColor;
        ImageView ivMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvColor = itemView.findViewById(R.id.tv_color);
            tvContent = itemView.findViewById(R.id.tv_content);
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
