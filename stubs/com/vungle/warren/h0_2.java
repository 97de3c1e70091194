// Stand-in for Vungle's SDK (com.vungle.warren), which is not served: its PlayAdCallback under the
// build's name; a = onError, g = onAdEnd(id, completed, clicked), the rest are the one-id events.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface h0_2 {
    void a(VungleException exception, String placementId);

    void b(String placementId);

    void c(String placementId);

    void d(String placementId);

    void e(String placementId);

    void f(String placementId);

    void g(String placementId, boolean completed, boolean clicked);

    void h(String placementId);

    void i(String placementId);
}
