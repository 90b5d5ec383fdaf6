/*
 * Lists platform news articles in a RecyclerView from items of a SlashMessageResponse. Each row
 * shows a cover image, with a plain gray drawable when the load fails, plus title, subtitle and a
 * formatted creation time. Tapping a row opens SlashNewsViewActivity with the article's title and
 * URL as extras. setData replaces the list and rebinds every row.
 */
package com.dorrafen.slash.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrafen.slash.GlideApp;
import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.SlashPlatformNewsAdapterBinding;
import com.dorrafen.slash.main.activity.SlashNewsViewActivity;
import com.dorrafen.slash.response.SlashMessageResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SlashPlatFormNewsAdapter extends RecyclerView.Adapter<SlashPlatFormNewsAdapter.ViewHolder> {

    private List<SlashMessageResponse.SlashMessageData.SlashMessageItem> data;
    /**
     * Built without a locale, so it uses the device's default locale and time zone; one instance
     * is shared by all binds.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private Context context;

    public SlashPlatFormNewsAdapter(Context context, List<SlashMessageResponse.SlashMessageData.SlashMessageItem> data) {
        this.context = context;
        this.data = data;
    }
    @NonNull
    @Override
    public SlashPlatFormNewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SlashPlatformNewsAdapterBinding slashPlatformNewsAdapterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.slash_platform_news_adapter, parent, false);
        return new ViewHolder(slashPlatformNewsAdapterBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final SlashPlatFormNewsAdapter.ViewHolder holder, int position) {
        final SlashMessageResponse.SlashMessageData.SlashMessageItem item = data.get(position);
        // The gray ColorDrawable is drawn only when the cover cannot be loaded, so the row never
        // shows an empty image area.
        GlideApp.with(context).load(item.getCover()).error(new ColorDrawable(Color.GRAY)).into(holder.binding.cover);
        holder.binding.title.setText(item.getTitle());
        holder.binding.subtitle.setText(item.getSubtitle());
        // createTime is in seconds; multiplying by the long literal 1000L gives epoch milliseconds
        // in long arithmetic, so 90 becomes 90000 ms and large values do not overflow an int.
        holder.binding.time.setText(format.format(new Date(item.getCreateTime() * 1000L)));
        holder.binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, SlashNewsViewActivity.class);
            // The context may not be an Activity; without NEW_TASK, startActivity from such a
            // context throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("title", item.getTitle());
            intent.putExtra("url", item.getUrl());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<SlashMessageResponse.SlashMessageData.SlashMessageItem> list) {
        data = list;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private SlashPlatformNewsAdapterBinding binding;

        public ViewHolder(@NonNull SlashPlatformNewsAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
