/*
 * Shows a fixed list of Wi-Fi products in a RecyclerView, reusing the Bluetooth device row layout.
 * The constructor adds a single default ProduceItem, and no method adds to or replaces the list,
 * so the adapter shows one row labelled with that item's name. Row taps go to a plain
 * View.OnClickListener, which receives the tapped view rather than the item.
 */
package com.dorrafen.slash.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.AdapterSlashBluetoothDeviceBinding;

import java.util.ArrayList;
import java.util.List;

public class SlashWiFiDeviceAdapter extends RecyclerView.Adapter<SlashWiFiDeviceAdapter.ViewHolder> {

    private Context context;
    private List<ProduceItem> data;
    private View.OnClickListener listener;


    public SlashWiFiDeviceAdapter(Context context) {
        this.context = context;
        // Seeded with exactly one item, so getItemCount returns 1.
        data = new ArrayList<>();
        data.add(new ProduceItem());
    }

    @NonNull
    @Override
    public SlashWiFiDeviceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike the Bluetooth adapter, the icon keeps the layout's own size and is not loaded
        // here; only the name text is bound.
        AdapterSlashBluetoothDeviceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.adapter_slash_bluetooth_device, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SlashWiFiDeviceAdapter.ViewHolder holder, int position) {
        ProduceItem item = data.get(position);
        holder.binding.slashChairName.setText(item.name);
        holder.binding.getRoot().setOnClickListener(v -> {
            // Read at tap time, so a tap does nothing until setListener supplies a non-null
            // listener.
            if (listener != null)
                listener.onClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The field defaults give the single seeded row its values; name becomes the row's label text.
     */
    public static class ProduceItem {
        public String id = "1";
        public String logo = "chair";
        public String name = "INCEPTION";
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public AdapterSlashBluetoothDeviceBinding binding;

        public ViewHolder(@NonNull AdapterSlashBluetoothDeviceBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
