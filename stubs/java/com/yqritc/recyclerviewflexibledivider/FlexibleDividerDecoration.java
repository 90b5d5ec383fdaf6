// Stand-in for the RecyclerView divider library (not served by any registry): a coloured gap after each item.
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    protected final int size;
    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();

    FlexibleDividerDecoration(int color, int size) {
        this.size = size;
        paint.setColor(color);
    }

    /**
     * Where the divider after this child goes.
     */
    abstract void dividerBounds(View child, RecyclerView parent, Rect out);

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            dividerBounds(parent.getChildAt(i), parent, bounds);
            canvas.drawRect(bounds, paint);
        }
    }
}
