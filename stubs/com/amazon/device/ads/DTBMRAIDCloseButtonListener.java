// Stands in for the Amazon APS SDK's DTBMRAIDCloseButtonListener (SDK not served).
package com.amazon.device.ads;

public interface DTBMRAIDCloseButtonListener {
    void useCustomButtonUpdated();
}
