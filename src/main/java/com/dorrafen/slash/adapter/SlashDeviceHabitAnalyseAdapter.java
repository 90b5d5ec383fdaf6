/*
 * Lists analysis messages as data-bound rows, each pairing a text line with a small circle view.
 * The circle is moved vertically once, when the row is created, so that it lines up with the first
 * text line; binding then only sets the text. setData replaces the list and redraws all rows.
 */
package com.dorrafen.slash.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.SlashAnalyseAdapterBinding;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.List;

public class SlashDeviceHabitAnalyseAdapter extends RecyclerView.Adapter<SlashDeviceHabitAnalyseAdapter.ViewHolder> {

    private Context context;
    private List<String> data;

    public SlashDeviceHabitAnalyseAdapter(Context context, List<String> list) {
        this.context = context;
        this.data = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SlashAnalyseAdapterBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.slash_analyse_adapter, parent, false);
        // Center the 8dp bullet on the first line of the text
        Paint.FontMetrics fontMetrics = viewDataBinding.slashMassageText1.getPaint().getFontMetrics();
        float height = fontMetrics.bottom - fontMetrics.top;
        // height is the full line height, top to bottom, and the shift is half of it less half the
        // 8dp circle. Example: a 40px line and a 24px circle give 20 - 12 = 8px.
        float translationY = height / 2 - SlashUtils.convertDp2Px(context, 8) / 2.0F;
        viewDataBinding.slashMassageCircle1.setTranslationY(translationY);
        return new ViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.slashMassageText1.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Only the list reference changes; the circle offsets stay, since they depend only on the text
     * paint.
     */
    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public SlashAnalyseAdapterBinding binding;

        public ViewHolder(@NonNull SlashAnalyseAdapterBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
