// Stand-in for Vungle's SDK (com.vungle.warren), which is not served: only what the app calls.
package com.vungle.warren;

public class AdConfig {
}
