/*
 * Backs a RecyclerView of report-issue entries in which each String is either an image source or
 * an empty placeholder for an add button. getItemViewType picks one of two layouts per entry,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder wires either an add click
 * or a delete click plus a Glide image load. ViewHolder carries both binding fields, and only one
 * of them is non-null for a given view type. Clicks go to an optional ReportIssueClickListener.
 */
package com.dorrafen.slash.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorrafen.slash.GlideApp;
import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.AdapterReportAddIssueBinding;
import com.dorrafen.slash.databinding.AdapterReportIssueBinding;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.List;

public class ReportIssueAdapter extends RecyclerView.Adapter<ReportIssueAdapter.ViewHolder> {

    /**
     * View type codes; ADD_TYPE covers both null and empty entries, since TextUtils.isEmpty treats
     * both as empty.
     */
    public static final int ADD_TYPE = 0;
    public static final int SHOW_TYPE = 1;
    private Context context;
    private List<String> data;
    private ReportIssueClickListener listener;

    // An empty entry stands for the "add" button, any other entry is an image to show
    @Override
    public int getItemViewType(int position) {
        String item = data.get(position);
        if (TextUtils.isEmpty(item)) {
            return ADD_TYPE;
        } else {
            return SHOW_TYPE;
        }
    }

    public ReportIssueAdapter(Context context, List<String> list) {
        this.context = context;
        this.data = list;
    }

    public void setListener(ReportIssueClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setData(List<String> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        if (viewType == SHOW_TYPE) {
            AdapterReportIssueBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_report_issue, parent, false);
            // The show layout fills slashShowBinding and leaves slashAddBinding null, and the add
            // layout does the reverse.
            viewHolder = new ViewHolder(viewDataBinding.getRoot(), viewDataBinding, null);
        } else {
            AdapterReportAddIssueBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_report_add_issue, parent, false);
            viewHolder = new ViewHolder(viewDataBinding.getRoot(), null, viewDataBinding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The type is read again from the data at this position, and it decides which of the
        // holder's two bindings is used.
        int itemViewType = getItemViewType(position);
        if (itemViewType == ADD_TYPE) {
            holder.slashAddBinding.slashReportAdd.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickAdd();
                }
            });
        } else {
            holder.slashShowBinding.imageDelete.setOnClickListener(view -> {
                if (listener != null) {
                    // The lambda captures the bind-time position and reads data when clicked, so
                    // the listener gets whatever entry is at that index then.
                    listener.onClickDeleteIcon(data.get(position));
                }
            });
            // Images are center-cropped and then rounded with a 10dp corner radius converted to
            // pixels, and the entry string is the load source.
            GlideApp.with(context).asBitmap().apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SlashUtils.convertDp2Px(context, 10)))).load(data.get(position))
                    .into(holder.slashShowBinding.img);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterReportIssueBinding slashShowBinding;
        public AdapterReportAddIssueBinding slashAddBinding;

        public ViewHolder(@NonNull View itemView, AdapterReportIssueBinding slashShowBinding, AdapterReportAddIssueBinding slashAddBinding) {
            super(itemView);
            this.slashShowBinding = slashShowBinding;
            this.slashAddBinding = slashAddBinding;
        }
    }

    public interface ReportIssueClickListener {
        void onClickAdd();

        void onClickDeleteIcon(String imgUrl);
    }
}
