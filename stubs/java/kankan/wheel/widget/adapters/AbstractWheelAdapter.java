// Stand-in for the wheel picker library (not served by any registry): base of the wheel adapters.
package kankan.wheel.widget.adapters;

public abstract class AbstractWheelAdapter implements WheelViewAdapter {
}
