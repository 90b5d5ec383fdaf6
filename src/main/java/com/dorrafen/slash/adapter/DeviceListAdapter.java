/*
 * Shows DeviceBean items in a RecyclerView, one data-bound row per device with an icon, a name
 * line and a product line. Devices whose product id matches SlashConstants.CHAIR_PRODUCT_ID get a
 * bundled chair icon, and the others load their icon URL through Glide. Taps on a row's more and
 * rename icons go to an optional DeviceListClickListener, which can be set at any time because the
 * handlers read the field only when clicked. setDataList swaps the whole list and redraws every
 * row.
 */
package com.dorrafen.slash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.dorrafen.slash.GlideApp;
import com.dorrafen.slash.R;
import com.dorrafen.slash.common.SlashConstants;
import com.dorrafen.slash.databinding.AdapterDeviceListBinding;

import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ViewHolder> {

    private final Context context;
    private List<DeviceBean> data;
    private DeviceListClickListener listener;

    public DeviceListAdapter(Context context, List<DeviceBean> list) {
        this.context = context;
        this.data = list;
    }

    public void setListener(DeviceListClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterDeviceListBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_device_list, parent, false);
        return new ViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeviceBean deviceBean = data.get(position);

        // equals is called on the constant, so a device with a null product id takes the URL
        // branch instead of throwing.
        if (SlashConstants.CHAIR_PRODUCT_ID.equals(deviceBean.getProductId())) {
            GlideApp.with(context).asDrawable().load(R.mipmap.slash_chair_list_icon).into(holder.binding.slashDeviceIcon);
        } else {
            GlideApp.with(context).asDrawable().load(deviceBean.getIconUrl()).into(holder.binding.slashDeviceIcon);
        }
        // Both text lines fill a format string resource, one with the device name and one with the
        // product id.
        holder.binding.slashChairName.setText(String.format(context.getResources().getString(R.string.slash_device_list_chair_name), deviceBean.getName()));
        holder.binding.slashChairProductName.setText(String.format(context.getResources().getString(R.string.slash_device_list_chair_product_name), deviceBean.getProductId()));

        // Handlers are set on every bind so a recycled holder reports its current device; clicks
        // made before setListener are ignored.
        holder.binding.slashDeviceMore.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickMoreIcon(holder.binding.slashDeviceMore, deviceBean);
            }
        });
        holder.binding.slashDeviceRename.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickEditIcon(deviceBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Only the list reference is replaced, and notifyDataSetChanged rebinds all rows.
     */
    public void setDataList(List<DeviceBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        AdapterDeviceListBinding binding;

        public ViewHolder(@NonNull AdapterDeviceListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public interface DeviceListClickListener {
        void onClickMoreIcon(View iconView, DeviceBean deviceBean);

        void onClickEditIcon(DeviceBean deviceBean);
    }

}
