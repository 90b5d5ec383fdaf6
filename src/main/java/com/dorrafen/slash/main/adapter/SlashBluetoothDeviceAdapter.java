/*
 * Lists scanned Bluetooth devices in a RecyclerView, one row per ScanDeviceInfo, which pairs the
 * ScanDeviceBean from the scan with its ConfigProductInfoBean. The caller supplies the rows
 * through the constructor or setData, and a uuid-to-serial map through setSNMaps; each setter
 * rebinds every row. Binding picks the row image by product id and shows a serial label only for
 * devices whose uuid is in the map. A row tap hands that row's item to the OnItemClickListener.
 */
package com.dorrafen.slash.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean;
import com.dorrafen.slash.GlideApp;
import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.AdapterSlashBluetoothDeviceBinding;
import com.dorrafen.slash.main.viewmodel.SlashDeviceAddAutoViewModel;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlashBluetoothDeviceAdapter extends RecyclerView.Adapter<SlashBluetoothDeviceAdapter.ViewHolder> {

    private Context context;

    /**
     * Held by reference, so outside changes to this list show up only after a notify call such as
     * the one in setData.
     */
    private List<SlashDeviceAddAutoViewModel.ScanDeviceInfo> data;

    private OnItemClickListener listener;
    /**
     * Keys are device uuids and values are the text for the label; it starts empty so
     * onBindViewHolder can call containsKey before setSNMaps is ever called.
     */
    private Map<String, String> map;

    public SlashBluetoothDeviceAdapter(Context context, List<SlashDeviceAddAutoViewModel.ScanDeviceInfo> data) {
        this.context = context;
        this.data = data;
        map = new HashMap<>();
    }

    public void setData(List<SlashDeviceAddAutoViewModel.ScanDeviceInfo> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    /**
     * A null map is replaced by an empty one, so binding never dereferences null and every label
     * is hidden until a filled map arrives.
     */
    public void setSNMaps(Map<String,String> SNMaps){
        this.map = SNMaps;
        if (map == null)
            map = new HashMap<>();
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SlashBluetoothDeviceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterSlashBluetoothDeviceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_slash_bluetooth_device, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        // The LayoutParams object is changed in place without setLayoutParams; the fresh view
        // picks up the 105x123 dp size when it is first measured.
        ViewGroup.LayoutParams layoutParams = viewHolder.binding.slashChairIcon.getLayoutParams();
        layoutParams.height = SlashUtils.convertDp2Px(context, 123);
        layoutParams.width = SlashUtils.convertDp2Px(context, 105);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SlashBluetoothDeviceAdapter.ViewHolder holder, int position) {
        final SlashDeviceAddAutoViewModel.ScanDeviceInfo item = data.get(position);
        final ScanDeviceBean scanDeviceBean = item.scanDeviceBean;
        final ConfigProductInfoBean configProductInfoBean = item.productInfoBean;
        // The one hard-coded product id uses a bundled drawable scaled to 123x123 dp; every other
        // product loads the icon from its product info.
        if("6h1xfjew0wa9a3a4".equals(scanDeviceBean.getProductId())) {
            GlideApp.with(context)
                    .asBitmap()
                    .load(R.drawable.slash_chair_device_item_icon)
                    .override(SlashUtils.convertDp2Px(context, 123), SlashUtils.convertDp2Px(context, 123))
                    .into(holder.binding.slashChairIcon);
        } else {
            GlideApp.with(context).asBitmap().load(configProductInfoBean.getIcon()).into(holder.binding.slashChairIcon);
        }
        // A mapped value that differs from the uuid is shown as "SN:value"; a value equal to the
        // uuid, or null, falls to "UUID:value", so a null entry prints "UUID:null".
        if (map.containsKey(scanDeviceBean.getUuid())) {
            holder.binding.slashChairName.setVisibility(View.VISIBLE);
            String sn = map.get(scanDeviceBean.getUuid());
            String text = "";
            if (sn != null && !sn.equals(scanDeviceBean.getUuid())) {
                text = "SN:" + sn;
            } else {
                text = "UUID:" + sn;
            }
            holder.binding.slashChairName.setText(text);
        } else {
            // INVISIBLE rather than GONE keeps the row the same height whether or not a label is
            // shown, and resets recycled rows that showed one.
            holder.binding.slashChairName.setVisibility(View.INVISIBLE);
        }
        // The listener field is read when the tap happens, so a listener set after binding still
        // receives it.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        AdapterSlashBluetoothDeviceBinding binding;

        public ViewHolder(@NonNull AdapterSlashBluetoothDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onClick(SlashDeviceAddAutoViewModel.ScanDeviceInfo item);
    }
}
