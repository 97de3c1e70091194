// Stand-in for Wortise's SDK (com.wortise.ads), which is not served: only what the app calls.
package com.wortise.ads.rewarded.models;

public class Reward {
}
