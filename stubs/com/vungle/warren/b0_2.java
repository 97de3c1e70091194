// Stand-in for Vungle's SDK (com.vungle.warren), which is not served: its LoadAdCallback under the
// build's name; a = onError, c = onAdLoad.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface b0_2 {
    void a(VungleException exception, String placementId);

    void c(String placementId);
}
