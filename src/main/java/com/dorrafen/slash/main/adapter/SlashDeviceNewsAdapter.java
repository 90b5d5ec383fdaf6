/*
 * Lists device messages in a RecyclerView, each row with an unread dot, a swipe-revealed delete
 * view and a tappable left area. Binding fills the row from a MessageBean: time, circle-cropped
 * icon, message type and content. Delete closes the open swipe row through the shared
 * SwipeLayoutManager, then passes the message to deleteListener; the left area opens
 * SlashDeviceNewsActivity with the title and content as extras. setReadStatus and setData each
 * rebind every row.
 */
package com.dorrafen.slash.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.sdk.bean.message.MessageBean;
import com.dorrafen.slash.GlideApp;
import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.SlashDeviceNewsAdapterBinding;
import com.dorrafen.slash.main.activity.SlashDeviceNewsActivity;
import com.dorrafen.slash.view.SwipeLayoutManager;

import java.util.List;

public class SlashDeviceNewsAdapter extends RecyclerView.Adapter<SlashDeviceNewsAdapter.ViewHolder> {

    private Context context;
    private List<MessageBean> data;

    /**
     * Changes only what is drawn; the messages' own read flags stay as they are, and passing false
     * brings back the per-message dots.
     */
    public void setReadStatus(boolean all) {
        allRead = all;
        notifyDataSetChanged();
    }

    private boolean allRead = false;

    public SlashDeviceNewsAdapter(Context context, List<MessageBean> data) {
        this.context = context;
        this.data = data;
    }

    private onItemClickListener deleteListener;

    public void setDeleteListener(onItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        SlashDeviceNewsAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.slash_device_news_adapter, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final MessageBean item = data.get(position);
        // Both branches set the visibility because a recycled holder keeps whatever the previous
        // row left there.
        if (item.isHasNotRead()) {
            holder.binding.messageUnreadStatus.setVisibility(View.VISIBLE);
        } else {
            holder.binding.messageUnreadStatus.setVisibility(View.INVISIBLE);
        }
        // Runs after the per-message check so it overrides it: an unread message still shows no
        // dot while allRead is true.
        if (allRead)
            holder.binding.messageUnreadStatus.setVisibility(View.INVISIBLE);
        holder.binding.time.setText(item.getDateTime());
        GlideApp.with(context).load(item.getIcon()).circleCrop().into(holder.binding.messageIcon);
        holder.binding.title.setText(item.getMsgTypeContent());
        holder.binding.content.setText(item.getMsgContent());
        holder.binding.delete.setOnClickListener(v -> {
            // Closes whichever row is currently swiped open before the delete is reported, so no
            // row is left open afterwards.
            SwipeLayoutManager.getInstance().closeCurrentLayout();
            if (deleteListener != null) {
                deleteListener.deleteMessage(item);
            }
        });
        holder.binding.left.setOnClickListener(v -> {
            Intent intent = new Intent(context, SlashDeviceNewsActivity.class);
            // The adapter's context may not be an Activity, and starting an activity from a
            // non-Activity context without NEW_TASK throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("title", item.getMsgTypeContent());
            intent.putExtra("content", item.getMsgContent());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<MessageBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final SlashDeviceNewsAdapterBinding binding;

        public ViewHolder(@NonNull SlashDeviceNewsAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The adapter does not remove the message from its own list; the rows change only when setData
     * is called.
     */
    public interface onItemClickListener {
        void deleteMessage(MessageBean item);
    }
}
