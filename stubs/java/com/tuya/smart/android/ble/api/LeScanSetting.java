// Stand-in for the IoT cloud SDK's BLE scan settings (not served by any registry).
package com.tuya.smart.android.ble.api;

import java.util.ArrayList;
import java.util.List;

public class LeScanSetting {
    public boolean repeatFilter = true;
    public long timeout;
    public List<ScanType> scanTypes = new ArrayList<>();

    public static class Builder {
        private final LeScanSetting setting = new LeScanSetting();

        public Builder setRepeatFilter(boolean repeatFilter) {
            setting.repeatFilter = repeatFilter;
            return this;
        }

        public Builder setTimeout(long timeout) {
            setting.timeout = timeout;
            return this;
        }

        public Builder addScanType(ScanType type) {
            setting.scanTypes.add(type);
            return this;
        }

        public LeScanSetting build() {
            return setting;
        }
    }
}
