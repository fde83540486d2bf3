/*
 * Shows location summaries as rows with the location name, child-location count, item count, total
 * asset value and an icon, marking default locations and hiding their menu button. The adapter
 * holds the caller's list by reference. Drag moves and swipe removals reorder or shrink that same
 * list in place, then tell RecyclerView about the change. Taps on the menu button and on the two
 * counter areas all go to one ItemClick callback, with a type code for the area and the row's
 * position at tap time. Taps are ignored while no callback is set.
 */
package com.valdefen.jiwu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.interfaceclass.ItemTouchHelperAdapter;
import com.valdefen.jiwu.interfaceclass.ItemTouchViewHolder;
import com.valdefen.jiwu.sqlite.entity.LocationAssetSummary;
import com.valdefen.jiwu.utils.TextSizeUtils;

import java.util.Collections;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    private Context mContext;
    /**
     * The list is stored as passed, not copied, so onItemMove and onItemDismiss change the
     * caller's list directly. A change made elsewhere needs its own notify call before the next
     * bind.
     */
    private List<LocationAssetSummary> data;
    private ItemClick itemClick;

    public ItemClick getItemClick() {
        return itemClick;
    }

    public AddressListAdapter(Context mContext, List<LocationAssetSummary> data) {
        this.data = data;
        this.mContext = mContext;
    }

    public void setItemClick(ItemClick itemClickCallBack) {
        itemClick = itemClickCallBack;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Adjacent swaps slide the dragged entry one step at a time and keep the relative order of
        // the rest. For example, moving from 1 to 4 swaps (1,2), (2,3) and (3,4), so the entry
        // lands at 4 and the old entries 2 to 4 each shift up by one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        // Notify only after the list is in its final order, because RecyclerView may rebind the
        // affected rows right away and reads data at the new positions.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // Removing first and then notifying keeps getItemCount and the layout in step. The
        // position must be inside the list, or List.remove throws.
        data.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        TextSizeUtils.TitleTextSizeSP(mContext, holder.tvName);
        TextSizeUtils.ContentTextSizeSP(mContext, holder.tv_1_content);
        TextSizeUtils.ContentTextSizeSP(mContext, holder.tv_2_content);
        TextSizeUtils.ContentTextSizeSP(mContext, holder.tv_3_content);
        TextSizeUtils.ContentTextSizeSP(mContext, holder.tv_prompt);
        TextSizeUtils.TitleBarTextSizeSP(mContext, holder.tv_1);
        TextSizeUtils.TitleBarTextSizeSP(mContext, holder.tv_2);
        TextSizeUtils.TitleBarTextSizeSP(mContext, holder.tv_3);
        holder.tvName.setText(data.get(position).getLocation().getLocationName());
        holder.tv_1.setText(data.get(position).getChildLocationCount() + "");
        holder.tv_2.setText(data.get(position).getItemCount() + "");
        holder.tv_3.setText(data.get(position).getTotalAssetValue() + "");
        holder.tv_prompt.setText(data.get(position).getLocation().getIsDefault() == 1 ? "系统默认" : "");
        // Both branches set the button and its parent, because holders are recycled. Without the
        // reset, a non-default row reusing a default row's holder would keep its menu area hidden.
        if (data.get(position).getLocation().getIsDefault() == 1) {
            holder.iv_more.setVisibility(View.GONE);
            ((View) holder.iv_more.getParent()).setVisibility(View.GONE);
        } else {
            holder.iv_more.setVisibility(View.VISIBLE);
            ((View) holder.iv_more.getParent()).setVisibility(View.VISIBLE);
        }
        // A non-empty icon name without a dot is treated as a bundled mipmap name. Anything else,
        // including an empty name, is appended to the image base path from Config and loaded
        // remotely.
        if (!TextUtils.isEmpty(data.get(position).getLocation().getLocationIcon()) && !data.get(position).getLocation().getLocationIcon().contains(".")) {
            // getIdentifier returns 0 when no mipmap has that name, so the load fails and Glide
            // shows the fallback logo.
            int imageId = mContext.getResources().getIdentifier(data.get(position).getLocation().getLocationIcon(), "mipmap", mContext.getPackageName());
            Glide.with(mContext).load(imageId).error(R.mipmap.icon_address_list_logo).into(holder.ivLogo);
        } else {
            Glide.with(mContext).load(Config.getOpenNewImgApi() + data.get(position).getLocation().getLocationIcon()).error(R.mipmap.icon_address_list_logo).into(holder.ivLogo);
        }
        // Type codes reported to ItemClick: 2 for the menu button, 3 for the first counter area
        // (ll_1), 4 for the second (ll_2).
        holder.iv_more.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            // The position is read when the tap happens rather than captured at bind time, so it
            // follows later moves and removals. Taps on a row that is leaving the list report
            // NO_POSITION and are dropped.
            if (itemClick != null && pos != RecyclerView.NO_POSITION) {
                itemClick.itemClick(view, 2, pos);
            }
        });

        holder.ll_1.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (itemClick != null && pos != RecyclerView.NO_POSITION) {
                itemClick.itemClick(view, 3, pos);
            }
        });


        holder.ll_2.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (itemClick != null && pos != RecyclerView.NO_POSITION) {
                itemClick.itemClick(view, 4, pos);
            }
        });


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Click callback; type tells which part of the row was tapped, and pos is the adapter position
     * at click time.
     */
    public interface ItemClick {
        void itemClick(View view, int type, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

        TextView tvName, tv_prompt, tv_1, tv_1_content, tv_2, tv_2_content, tv_3, tv_3_content;
        ImageView iv_more, ivLogo;
        LinearLayout ll_1, ll_2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tv_prompt = itemView.findViewById(R.id.tv_prompt);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_1_content = itemView.findViewById(R.id.tv_1_content);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_2_content = itemView.findViewById(R.id.tv_2_content);
            tv_3 = itemView.findViewById(R.id.tv_3);
            tv_3_content = itemView.findViewById(R.id.tv_3_content);
            iv_more = itemView.findViewById(R.id.iv_more);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            ll_1 = itemView.findViewById(R.id.ll_1);
            ll_2 = itemView.findViewById(R.id.ll_2);

        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }
    }
}
