// Stand-in for the wheel picker library (not served by any registry): the rows a wheel shows.
package kankan.wheel.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    int getItemsCount();

    /**
     * The row for this index; cachedView is a row this adapter made before, to reuse.
     */
    View getItem(int index, View cachedView, ViewGroup parent);

    /**
     * Whether the last row is followed by the first again.
     */
    boolean isNeedLoop();

    int getBASE_BUNDLE();

    int getInitLoopBase();
}
