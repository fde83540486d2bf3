/*
 * Binds a list of LocationAssetSummary rows into a RecyclerView, showing each location's name,
 * item count, total asset value, a default-location prompt and a logo. Drag reordering and swipe
 * removal come through the ItemTouchHelperAdapter callbacks. These callbacks change the data list
 * in place and then call the matching notify method, so the view stays in step with the list. Row
 * and more-button taps go to an optional ItemClick listener, tagged with a type code. The
 * constructor stores the caller's list itself, so moves and removals also show up in the caller's
 * list.
 */
package com.valdefen.jiwu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class SubAddressListAdapter extends RecyclerView.Adapter<SubAddressListAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * The same list object the caller passed in; onItemMove and onItemDismiss reorder and shrink
     * it directly.
     */
    private List<LocationAssetSummary> data;
    private Context mContext;

    private SubAddressListAdapter.ItemClick itemClick;
    public SubAddressListAdapter.ItemClick getItemClick() {
        return itemClick;
    }


    public SubAddressListAdapter(Context context, List<LocationAssetSummary> data) {
        this.data = data;
        mContext = context;
    }

    public void setItemClick(SubAddressListAdapter.ItemClick itemClick) {
        this.itemClick = itemClick;
    }


    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        // This must come after the list change so the RecyclerView animates a move that matches
        // the new data.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // An out-of-range position makes the list throw before any notify happens.
        data.remove(position);
        notifyItemRemoved(position);
    }


    //定义ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

        TextView tvName, tv_1, tv_1_content, tv_2, tv_2_content, tv_prompt;
        ImageView iv_more,ivLogo;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tv_prompt = (TextView) itemView.findViewById(R.id.tv_prompt);
            tv_1 = (TextView) itemView.findViewById(R.id.tv_1);
            tv_1_content = (TextView) itemView.findViewById(R.id.tv_1_content);
            tv_2 = (TextView) itemView.findViewById(R.id.tv_2);
            tv_2_content = (TextView) itemView.findViewById(R.id.tv_2_content);
            iv_more = (ImageView) itemView.findViewById(R.id.iv_more);
            ivLogo = (ImageView) itemView.findViewById(R.id.iv_logo);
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sub_address_list, parent, false);
        SubAddressListAdapter.ViewHolder viewHolder = new SubAddressListAdapter.ViewHolder(view);
        return viewHolder;
    }


    //在 onBindViewHolder()中将数据绑定到列表项中
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Text sizes are set again on every bind, so a recycled holder picks up the current size
        // settings.
        TextSizeUtils.TitleTextSizeSP(mContext, holder.tvName);
        TextSizeUtils.ContentTextSizeSP(mContext, holder.tv_1_content);
        TextSizeUtils.ContentTextSizeSP(mContext, holder.tv_2_content);
        TextSizeUtils.ContentTextSizeSP(mContext, holder.tv_prompt);

        TextSizeUtils.TitleBarTextSizeSP(mContext, holder.tv_1);
        TextSizeUtils.TitleBarTextSizeSP(mContext, holder.tv_2);

        holder.tvName.setText(data.get(position).getLocation().getLocationName());
        // Concatenating with "" turns the number into a String; passing an int to setText would be
        // read as a string resource id.
        holder.tv_1.setText("" + data.get(position).getItemCount());
        holder.tv_2.setText("" + data.get(position).getTotalAssetValue());


        // A location with isDefault == 1 shows the prompt text, and all other locations get an
        // empty prompt.
        holder.tv_prompt.setText(data.get(position).getLocation().getIsDefault() == 1 ? "系统默认" : "");
        // Both branches set visibility on the more button and its parent, because a recycled
        // holder may still carry the state of a different row.
        if (data.get(position).getLocation().getIsDefault() == 1) {
            holder.iv_more.setVisibility(View.GONE);
            ((View) holder.iv_more.getParent()).setVisibility(View.GONE);
        } else {
            holder.iv_more.setVisibility(View.VISIBLE);
            ((View) holder.iv_more.getParent()).setVisibility(View.VISIBLE);
        }

        // 图标名不含"."时为本地 mipmap 资源名，否则按网络图片路径加载
        if (TextUtils.isEmpty(data.get(position).getLocation().getLocationIcon()) || data.get(position).getLocation().getLocationIcon().contains(".")) {
            // An empty icon name also takes this branch, so only the image API prefix is
            // requested. The fallback logo is shown if the load fails.
            Glide.with(mContext).load(Config.getOpenNewImgApi() + data.get(position).getLocation().getLocationIcon()).error(R.mipmap.icon_address_list_logo).into((holder.ivLogo));
        } else {
            // getIdentifier returns 0 when no mipmap has this name.
            int LogoResId = mContext.getResources().getIdentifier(data.get(position).getLocation().getLocationIcon(), "mipmap", mContext.getPackageName());
            Glide.with(mContext).load(LogoResId).error(R.mipmap.icon_address_list_logo).into((holder.ivLogo));
        }


        holder.iv_more.setOnClickListener(v -> {
            // The position is read at tap time, not taken from the bound position, so rows moved
            // or removed after binding report their current index. NO_POSITION, for example during
            // removal, is ignored.
            int pos = holder.getAdapterPosition();
            if (itemClick != null && pos != RecyclerView.NO_POSITION) {
                itemClick.itemClick(v, 2, pos);
            }
        });

        //设置每个item的点击事件
        holder.itemView.setOnClickListener(v -> {
            // The same tap-time position check as the more button, with type 1 for a tap on the
            // row.
            int pos = holder.getAdapterPosition();
            if (itemClick != null && pos != RecyclerView.NO_POSITION) {
                itemClick.itemClick(v, 1, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * type is 1 for a row tap and 2 for the more button; position is the adapter position at click
     * time.
     */
    public interface ItemClick {
        void itemClick(View v, int type, int position);
    }

}
