// Stands in for the Amazon APS SDK's ApsInterstitialActivity (SDK not served).
package com.amazon.aps.ads.activity;

public class ApsInterstitialActivity extends android.app.Activity {
}
