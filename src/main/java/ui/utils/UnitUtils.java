/*
 * Static helpers that pack two floats into one long, hide the soft keyboard for an activity, and
 * scale a packed size by a packed scale factor. In each packed long, the high 32 bits hold the
 * first float and the low 32 bits hold the second.
 */
package ui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import checks.Checks;

import com.vungle.warren.utility.h_2;

import geometry.Sizes;

import scaling.ScaleFactors;

public final class UnitUtils {
    public static final long packFloats(float f, float f2) {
        int i = ScaleFactors.MARKER;
        // The mask stops sign extension of f2 from spilling into the high half. For example, f2 =
        // -1f has bits 0xBF800000; without the mask, its widened value would fill the top 32 bits
        // with ones.
        return (((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(f2)) & 0xffffffffL);
    }

    public static void hideKeyboard(Context context) {
        Activity activity;
        // Contexts that are not activities, such as an application context, are ignored.
        if ((context instanceof Activity) && (activity = (Activity) context) != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            // A focused view is required, since its window token names the window whose keyboard
            // is hidden.
            if (inputMethodManager != null && activity.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    public static final long scaleOffset(long size, long scaleFactor) {
        float width = Sizes.width(size);
        long unspecified = ScaleFactors.UNSPECIFIED;
        // The unspecified factor is rejected before any bits are read as a float.
        if (scaleFactor == unspecified) {
            Checks.fail("ScaleFactor is unspecified");
            throw null;
        }
        // The high half is the x factor. For example, factors 2 and 0.5 applied to a 100 by 40
        // size give 200 and 20.
        float scaledX = Float.intBitsToFloat((int) (scaleFactor >> 32)) * width;
        float height = Sizes.height(size);
        if (scaleFactor == unspecified) {
            Checks.fail("ScaleFactor is unspecified");
            throw null;
        }
        // The low half is the y factor; the scaled width and height go to h_2.e, and its result is
        // returned.
        return h_2.e(scaledX, Float.intBitsToFloat((int) (scaleFactor & 4294967295L)) * height);
    }
}
