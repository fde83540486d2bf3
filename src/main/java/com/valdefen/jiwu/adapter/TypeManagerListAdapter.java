/*
 * Backs a RecyclerView of type-name strings that supports drag reordering and swipe removal
 * through ItemTouchHelperAdapter. Both operations change the caller's list in place and then
 * notify the adapter. Each row's more button reports its current adapter position to an optional
 * ItemClick listener.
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

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.interfaceclass.ItemTouchHelperAdapter;
import com.valdefen.jiwu.interfaceclass.ItemTouchViewHolder;
import com.valdefen.jiwu.utils.TextSizeUtils;

import java.util.Collections;
import java.util.List;

public class TypeManagerListAdapter extends RecyclerView.Adapter<TypeManagerListAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * The caller's own list object; moves and dismissals change it directly.
     */
    private List<String> data;
    private Context mContext;

    private TypeManagerListAdapter.ItemClick itemClick;
    public TypeManagerListAdapter.ItemClick getItemClick() {
        return itemClick;
    }


    public TypeManagerListAdapter(Context context, List<String> data) {
        this.data = data;
        mContext = context;
    }

    public void setItemClick(TypeManagerListAdapter.ItemClick itemClick) {
        this.itemClick = itemClick;
    }


    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Adjacent swaps move the dragged entry to toPosition and shift the ones between by one
        // place. For example, moving 3 to 0 on [a,b,c,d] swaps (3,2), (2,1), (1,0), giving
        // [d,a,b,c]. Equal positions change nothing but still notify.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        // Called after the list is updated so the animation matches the data.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // The item is removed from the backing list before notifyItemRemoved, so getItemCount is
        // already one smaller when the RecyclerView reacts.
        data.remove(position);
        notifyItemRemoved(position);
    }


    //定义ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

        TextView tvName,tvContent,tvPrompt;
        ImageView ivMore;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvContent= (TextView) itemView.findViewById(R.id.tv_content);
            tvPrompt= (TextView) itemView.findViewById(R.id.tv_prompt);
            ivMore = (ImageView) itemView.findViewById(R.id.iv_more);
        }

        @Override
        public void onItemSelected() {
        }

        @Override
        public void onItemClear() {
        }
    }


    //在 onCreateViewHolder()中加载列表项
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_type_manager_list, parent, false);
        TypeManagerListAdapter.ViewHolder viewHolder = new TypeManagerListAdapter.ViewHolder(view);
        return viewHolder;
    }


    //在 onBindViewHolder()中将数据绑定到列表项中
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Text sizes are reapplied on each bind so recycled holders follow the current size
        // settings.
        TextSizeUtils.TitleTextSizeSP(mContext,holder.tvName);
        TextSizeUtils.ContentTextSizeSP(mContext,holder.tvContent);
        TextSizeUtils.ContentTextSizeSP(mContext,holder.tvPrompt);
        // The listener reads the current adapter position at tap time; a null itemClick makes the
        // tap do nothing.
        holder.ivMore.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (itemClick != null && pos != RecyclerView.NO_POSITION) {
                itemClick.itemClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the backing list, so it drops by one after each onItemDismiss.
        return data.size();
    }


    /**
     * The listener gets the tapped more-button view and the row's adapter position as read at tap
     * time.
     */
    public interface ItemClick {
        void itemClick(View v, int position);
    }

}
