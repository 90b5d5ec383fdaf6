/*
 * Lists the user's devices in a two-column grid whose first cell is an "add device" entry, and
 * lets each device be reset or renamed. The fragment observes the device list LiveData from
 * SlashTuYaMgr and hands every emission to SlashDeviceBeanListAdapter, which maps position 0 to
 * the add entry and position n to list item n-1. A device's edit control opens
 * SlashChairEditWindow. Its choices lead to a confirmation or name-entry dialog that calls
 * resetFactory or renameDevice on the device looked up by id, and a Toast reports the result.
 * DeviceListDivider sizes the gaps between cells and paints them.
 */
package com.dorrafen.slash.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.dorrafen.slash.GlideApp;
import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.AdapterShowDeviceListBinding;
import com.dorrafen.slash.databinding.AdapterSlashAddDeviceBinding;
import com.dorrafen.slash.databinding.FragmentDeviceAddBinding;
import com.dorrafen.slash.dialogfragment.SlashCustomDialogFragment;
import com.dorrafen.slash.dialogfragment.SlashCustomEditFragment;
import com.dorrafen.slash.main.activity.SlashDeviceAddAutoActivity;
import com.dorrafen.slash.mgr.SlashTuYaDeviceMgr;
import com.dorrafen.slash.mgr.SlashTuYaMgr;
import com.dorrafen.slash.popwindow.SlashChairEditWindow;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.ArrayList;
import java.util.List;

public class SlashDeviceAddFragment extends Fragment {
    private FragmentDeviceAddBinding mBinding;
    /**
     * Set in onAttach, so it is ready when onCreate builds the adapter and when device callbacks
     * raise Toasts.
     */
    private Context context;
    /**
     * Starts empty, so the adapter shows only the add entry until the first LiveData emission. The
     * adapter keeps this reference until setData swaps it for the emitted list.
     */
    private List<DeviceBean> data = new ArrayList<>();

    /**
     * Reads mAdapter when it runs, not when the field is initialised, so it only works once
     * onCreate has built the adapter.
     */
    private Observer<List<DeviceBean>> deviceBeanObserver = (deviceBeanList) -> {
        this.mAdapter.setData(deviceBeanList);
    };

    private SlashDeviceBeanListAdapter mAdapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before mAdapter is assigned on the next line. This works because a LiveData
        // observer bound to this fragment's lifecycle only receives values once the fragment is
        // started, which is after onCreate has returned.
        SlashTuYaMgr.getInstance().getTuyaDeviceList().observe(this, deviceBeanObserver);
        // Needs the context from onAttach. It is built here rather than in onCreateView, so the
        // same adapter and its data survive the view being recreated.
        mAdapter = new SlashDeviceBeanListAdapter(context, data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_add, container, false);
        // Two spans in vertical orientation. DeviceListDivider reads the span count from this
        // manager, so it depends on the list using a GridLayoutManager.
        GridLayoutManager manager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);
        mBinding.deviceList.setHasFixedSize(true);
        mBinding.deviceList.setLayoutManager(manager);
        mBinding.deviceList.setAdapter(mAdapter);
        // The listener receives the tapped edit view, which becomes the popup's anchor.
        mAdapter.setOnMoreClickListener((v, deviceBean) -> {
            showSlashChairEditWindow(v, deviceBean);
        });
        // The same 20dp gap is used horizontally and vertically. Both colours are 0, which is
        // fully transparent, so the decoration adds spacing but its painted strips cannot be seen.
        int dividerSize = SlashUtils.convertDp2Px(context, 20);
        mBinding.deviceList.addItemDecoration(new DeviceListDivider(dividerSize, dividerSize, 0, 0));
        return mBinding.getRoot();
    }

    private void showSlashChairEditWindow(View v, DeviceBean deviceBean) {
        // Shows the popup anchored at v. The choices are only delivered through the listener
        // attached below.
        SlashChairEditWindow slashChairEditWindow = SlashChairEditWindow.showSlashEditWindow(context, v, deviceBean);
    
        slashChairEditWindow.setListener(new SlashChairEditWindow.SlashChairEditListener() {
            @Override
            public void onDeleteChair(DeviceBean bean) {
                // The delete choice leads to the factory-reset confirmation. The popup is
                // dismissed once the dialog has been requested, so the two are not left on screen
                // together.
                resetSlashChair(bean);
                slashChairEditWindow.dismiss();
            }
    
            @Override
            public void onRenameChair(DeviceBean bean) {
                renameSlashChair(bean);
                slashChairEditWindow.dismiss();
            }
        });
    }
    
    /**
     * Builds a confirmation dialog from the argument keys title, content, btn_negative and
     * btn_positive. Only the positive button triggers resetFactory on the device looked up by id.
     * The dialog closes right after the request is sent, without waiting for the result, which
     * arrives later as a Toast. It is shown through the child fragment manager, so it belongs to
     * this fragment.
     */
    private void resetSlashChair(DeviceBean bean) {
        SlashCustomDialogFragment slashCustomDialogFragment = new SlashCustomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", "警告");
        bundle.putString("content", "重置后设备将不可操作, 相关的数据也将会被清除, 是否继续?");
        bundle.putString("btn_negative", "取消");
        bundle.putString("btn_positive", "重置");
        slashCustomDialogFragment.setArguments(bundle);
        slashCustomDialogFragment.setClickPositiveListener(((dialog) -> {
            SlashTuYaDeviceMgr.getInstance().getTuyaDevice(bean.getDevId()).resetFactory(new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    // Shows the SDK's error code and message so the cause of a failed reset is
                    // visible.
                    Toast.makeText(context, "重置设备失败 " + code + " error " + error, Toast.LENGTH_SHORT).show();
                }
        
                @Override
                public void onSuccess() {
                    Toast.makeText(context, "设备已重置成功", Toast.LENGTH_SHORT).show();
                }
            });
            slashCustomDialogFragment.dismiss();
        }));
        slashCustomDialogFragment.setClickNegativeListener(((dialog) -> {
            slashCustomDialogFragment.dismiss();
        }));
        slashCustomDialogFragment.show(getChildFragmentManager(), "SlashCustomDialogFragment");
    }
    /**
     * Follows the reset flow's pattern, but with an edit dialog whose positive callback also
     * carries the entered name. The title and button texts come from string resources. The list is
     * not updated here; it only changes when the device LiveData emits again.
     */
    private void renameSlashChair(DeviceBean bean) {
        SlashCustomEditFragment slashCustomEditFragment = new SlashCustomEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.slash_device_rename_title));
        bundle.putString("btn_positive", getString(R.string.slash_device_rename));
        bundle.putString("btn_negative", getString(R.string.slash_cancel));
        slashCustomEditFragment.setArguments(bundle);
        slashCustomEditFragment.setClickNegativeListener((dailog) -> slashCustomEditFragment.dismiss());
        slashCustomEditFragment.setClickPositiveListener(((dialog, name) -> {
            // The entered name is passed to renameDevice as given; this code does not check it.
            SlashTuYaDeviceMgr.getInstance().getTuyaDevice(bean.getDevId()).renameDevice(name, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    Toast.makeText(SlashDeviceAddFragment.this.context, "重新命名失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess() {
                    Toast.makeText(SlashDeviceAddFragment.this.context, "重新命名成功", Toast.LENGTH_SHORT).show();
                }
            });
            slashCustomEditFragment.dismiss();
        }));
        slashCustomEditFragment.show(getChildFragmentManager(), SlashCustomEditFragment.class.getName());
    }

    private void deleteSlashChair(DeviceBean bean) {
        SlashCustomDialogFragment slashCustomDialogFragment = new SlashCustomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", "警告");
        bundle.putString("content", "删除后设备将不可操作，相关的数据也将会被清除，是否继续？");
        bundle.putString("btn_negative", "取消");
        bundle.putString("btn_positive", "删除");
        slashCustomDialogFragment.setArguments(bundle);
        slashCustomDialogFragment.setClickPositiveListener(((dialog) -> {
            SlashTuYaDeviceMgr.getInstance().getTuyaDevice(bean.getDevId()).removeDevice(new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    Toast.makeText(context, "删除设备失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess() {
                    Toast.makeText(context, "删除设备成功", Toast.LENGTH_SHORT).show();
                }
            });
            slashCustomDialogFragment.dismiss();
        }));
        slashCustomDialogFragment.setClickNegativeListener(((dialog) -> {
            slashCustomDialogFragment.dismiss();
        }));
        slashCustomDialogFragment.show(getChildFragmentManager(), "SlashCustomDialogFragment");
    }

    /**
     * Spaces the grid cells. getItemOffsets shrinks each cell so that neighbouring cells share the
     * horizontal gap evenly, and it adds a bottom gap except on the last row. onDraw paints that
     * same right and bottom space with the two paints. It casts the layout manager to
     * GridLayoutManager, so it only works on a grid.
     */
    public static class DeviceListDivider extends RecyclerView.ItemDecoration {

        // 水平方向间隔宽度固定为分割线宽度
        private int horizontalDividerSize;
        // 竖直方向间隔宽度固定为分割线宽度
        private int verticalDividerSize;
        // 水平方向分割线颜色
        private int horizontalDividerColor;
        // 竖直方向分割线颜色
        private int verticalDividerColor;

        /**
         * Anti-aliased paints whose colours are fixed in the constructor; every strip is drawn
         * with one of these.
         */
        private Paint horizontalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Paint verticalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public DeviceListDivider(int horizontalDividerSize, int verticalDividerSize, int horizontalDividerColor, int verticalDividerColor) {
            this.horizontalDividerSize = horizontalDividerSize;
            this.verticalDividerSize = verticalDividerSize;
            this.horizontalDividerColor = horizontalDividerColor;
            this.verticalDividerColor = verticalDividerColor;
            horizontalPaint.setColor(horizontalDividerColor);
            verticalPaint.setColor(verticalDividerColor);
        }

        /**
         * For every attached child, draws one strip to its right of width horizontalDividerSize
         * and one below it of height verticalDividerSize. Strips are collapsed to zero width or
         * height for the last row and column, and a zero-size rectangle draws nothing.
         */
        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            int spanCount = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();
            Rect verticalRect = new Rect();
            Rect horizontalRect = new Rect();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                // 绘制右侧分割线
                horizontalRect.left = child.getRight();
                horizontalRect.top = child.getTop();
                horizontalRect.right = child.getRight() + horizontalDividerSize;
                horizontalRect.bottom = child.getBottom();
                // 绘制下侧分割线
                verticalRect.left = child.getLeft();
                // Includes the right gap, so the bottom strip also fills the corner below the
                // vertical strip where four cells meet.
                verticalRect.right = child.getRight() + horizontalDividerSize;
                verticalRect.bottom = child.getBottom() + verticalDividerSize;
                verticalRect.top = child.getBottom();
                // 最后一行去掉下侧的分割线
                if (isLastRow(child, parent)) {
                    // Setting bottom equal to top gives a zero-height rectangle, which drawRect
                    // paints as nothing.
                    verticalRect.bottom = child.getBottom();
                }

                // 最后一列去掉右侧的竖向分割线
                if (isLastColum(child, parent)) {
                    // Both strips end at the child's right edge, so nothing is painted past the
                    // last column.
                    horizontalRect.right = child.getRight();
                    verticalRect.right = child.getRight();
                }

                c.drawRect(horizontalRect, horizontalPaint);
                c.drawRect(verticalRect, verticalPaint);
            }
        }

        /**
         * 判断是否是最后一列
         */
        private boolean isLastColum(View view, RecyclerView parent) {
            int spanCount = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();
            int lastColumCount = spanCount;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int viewAdapterPosition = params.getViewLayoutPosition();
            // Uses the layout position, which counts the add entry as 0. With two spans, positions
            // 1, 3 and 5 give (p + 1) % 2 == 0 and form the right-hand column.
            return (viewAdapterPosition + 1) % lastColumCount == 0;
        }

        /**
         * 判断是否是最后一行
         */
        private boolean isLastRow(View view, RecyclerView parent) {
            int spanCount = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();
            int lastRowCount = spanCount;
            int totalItemCount = parent.getAdapter().getItemCount();
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int viewAdapterPosition = params.getViewLayoutPosition();
            int moreRowNum = totalItemCount % lastRowCount;
            // Rounds the row count up. With two spans and five items (four devices plus the add
            // entry), 5 % 2 = 1, so lastRowNum = 5 / 2 + 1 = 3. Position 4 is in row 4 / 2 + 1 = 3
            // and is last, while position 3 is in row 2. With four items lastRowNum is 2, and
            // positions 2 and 3 both count as last.
            int lastRowNum = totalItemCount / lastRowCount + (moreRowNum != 0 ? 1:0);
            int currentViewRowNum =(viewAdapterPosition / lastRowCount) + 1;
            return lastRowNum == currentViewRowNum;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int spanCount = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();
            int column = position % spanCount;
            outRect.set(0, 0, 0, 0);
            // Splits the horizontal gap so every cell loses the same total width. With a 60 px gap
            // and two spans, column 0 gets left 0 and right 60 - 60 / 2 = 30, and column 1 gets
            // left 30 and right 60 - 2 * 60 / 2 = 0. The space between them is 30 + 30 = 60, and
            // the outer edges get none.
            outRect.left = (horizontalDividerSize * column) / spanCount;
            outRect.right = horizontalDividerSize - (column + 1) * horizontalDividerSize / spanCount;
            outRect.bottom = verticalDividerSize;
            // The last row gets no bottom gap, matching onDraw, which paints no bottom strip
            // there.
            if (isLastRow(view, parent)) {
                outRect.bottom = 0;
            }
        }

    }

    /**
     * Each constructor fills only one of the two bindings and the other stays null. So binding may
     * only be used for the add entry, and showDeviceListBinding only for device cells.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        AdapterSlashAddDeviceBinding binding;
        AdapterShowDeviceListBinding showDeviceListBinding;

        public ViewHolder(@NonNull AdapterSlashAddDeviceBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public ViewHolder(AdapterShowDeviceListBinding showDeviceListBinding) {
            super(showDeviceListBinding.getRoot());
            this.showDeviceListBinding = showDeviceListBinding;
        }
    }

    /**
     * Puts the add entry at position 0 and shifts every device down by one. getItemViewType,
     * onCreateViewHolder and onBindViewHolder all rely on that offset. getItemCount adds one, so
     * the add entry shows even when the list is empty.
     */
    public static class SlashDeviceBeanListAdapter extends RecyclerView.Adapter<ViewHolder> {

        private Context context;
        /**
         * setData replaces this reference; it is never copied. It must not be null, because
         * getItemCount calls size on it.
         */
        private List<DeviceBean> data;

        /**
         * View type ids returned by getItemViewType and checked in onCreateViewHolder.
         */
        public static final int slash_add_device_type = 0;
        public static final int slash_show_device_type = 1;

        private onSlashEditListener onMoreClickListener;

        public void setOnMoreClickListener(onSlashEditListener onMoreClickListener) {
            this.onMoreClickListener = onMoreClickListener;
        }

        public interface onSlashEditListener {
            void onClick(View v, DeviceBean deviceBean);
        }

        public SlashDeviceBeanListAdapter(Context context, List<DeviceBean> data) {
            this.context = context;
            this.data = data;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder viewHolder;
            // Any type other than 0 is inflated as a device cell.
            if (viewType == slash_add_device_type) {
                AdapterSlashAddDeviceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_slash_add_device, parent, false);
                viewHolder = new ViewHolder(binding);
            } else {
                AdapterShowDeviceListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_show_device_list, parent, false);
                viewHolder = new ViewHolder(binding);
            }

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Position 0 gets the add entry's click handler. For any other position the device
            // comes from one index lower, so position 3 shows data.get(2).
            if (position > 0) {
                // 第 0 项是添加设备入口，设备数据从第 1 项开始
                DeviceBean currDeviceBean = data.get(position - 1);
                if (currDeviceBean == null) {
                    // A null entry leaves the holder unbound, so a recycled holder keeps showing
                    // whatever it last displayed.
                    return;
                } else {
                    // 该产品使用本地图标，其它设备使用云端图标
                    if ("6h1xfjew0wa9a3a4".equals(currDeviceBean.getProductId())) {
                        GlideApp.with(context)
                                .asDrawable()
                                .load(R.mipmap.slash_chair_list_icon)
                                .into(holder.showDeviceListBinding.slashChairIcon);

                    } else {
                        GlideApp.with(context)
                                .asDrawable()
                                .load(currDeviceBean.getIconUrl())
                                .into(holder.showDeviceListBinding.slashChairIcon);
                    }
                    holder.showDeviceListBinding.slashName.setText(currDeviceBean.getName());
                    // The listener captures the device bound at this position, and rebinding
                    // replaces it, so a click reports the device currently shown.
                    holder.showDeviceListBinding.slashChairEdit.setOnClickListener((v) -> {
                        if (onMoreClickListener != null) {
                            onMoreClickListener.onClick(v, currDeviceBean);
                        }
                    });
                }
            } else {
                // The add entry opens SlashDeviceAddAutoActivity using the adapter's context.
                holder.binding.getRoot().setOnClickListener((v) -> {
                    Intent intent = new Intent(context, SlashDeviceAddAutoActivity.class);
                    // Only a non-activity context needs a new task to start into.
                    if (!(context instanceof FragmentActivity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                });
            }
        }

        @Override
        public int getItemCount() {
            // One more than the device count for the add entry, so an empty list yields 1.
            return data.size() + 1;
        }

        public void setData(List<DeviceBean> deviceBeans) {
            data = deviceBeans;
            // Rebinds every cell, because no per-item change is reported.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? slash_add_device_type : slash_show_device_type;
        }
    }
}
