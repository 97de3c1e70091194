// Stand-in for Wortise's SDK (com.wortise.ads), which is not served: only what the app calls.
package com.wortise.ads;

public enum AdError {
    NO_FILL, NOT_AVAILABLE
}
