/*
 * One class implements five interfaces, and each method delegates a single call or rebuilds data.
 * A few static helpers for StringBuilder and list access sit beside them. The largest piece
 * rebuilds an ExoPlayer MediaItem from a Bundle: each nested sub-bundle is parsed when present,
 * and a static instance or null is used when it is absent.
 */
package com.adjust.sdk;

import android.os.Bundle;

import events.EventCallback;

import com.applovin.impl.ge_2;
import com.applovin.impl.o2_2;
import com.applovin.impl.ph_2;
import com.applovin.impl.tl_2;
import com.milevan.ui.base.BaseActivity;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

import runtime.core.Transformer;
import runtime.core.Value;

import java.util.ArrayList;
import java.util.Objects;

import matching.StateMatcher;

import selection.SelectionState;

import transform.Mapper;

public final class e_2 implements Mapper, o2_2.a_2, EventCallback, Bundleable.Creator, StateMatcher {
    /**
     * Indexes from the end: offset 1 gives the last element and offset 2 the one before it, while
     * offset 0 or an offset above size throws IndexOutOfBoundsException.
     */
    public static Object c(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }

    public static Object e(Transformer transformer, Value value) {
        return transformer.apply(value);
    }

    /**
     * Appends the exception's message to a builder the caller has prefilled; a null message
     * appends the text null.
     */
    public static String f(Exception exception, StringBuilder builder) {
        builder.append(exception.getMessage());
        return builder.toString();
    }

    /**
     * Appends the flag as true or false, then the suffix: a builder holding x= with flag true and
     * suffix ; yields x=true;.
     */
    public static String g(String suffix, StringBuilder builder, boolean flag) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public o2_2 a(Bundle bundle) {
        return ph_2.b(bundle);
    }

    @Override
    public Object apply(Object obj) {
        return ge_2.A((tl_2) obj);
    }

    @Override
    public boolean b(SelectionState first, SelectionState second) {
        return second.matches(first.getValue());
    }

    @Override
    public Bundleable d(Bundle bundle) {
        // getString with a default returns the empty string both when the key is missing and when
        // it maps to null, so the check below passes.
        String string = bundle.getString(MediaItem.j, "");
        Objects.requireNonNull(string);
        Bundle bundle2 = bundle.getBundle(MediaItem.k);
        // Each nested section is optional: an absent sub-bundle takes a static instance of that
        // type and is not parsed by its creator.
        MediaItem.LiveConfiguration liveConfiguration = bundle2 == null ? MediaItem.LiveConfiguration.h : (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.n.d(bundle2);
        Bundle bundle3 = bundle.getBundle(MediaItem.l);
        MediaMetadata mediaMetadata = bundle3 == null ? MediaMetadata.K : (MediaMetadata) MediaMetadata.s0.d(bundle3);
        Bundle bundle4 = bundle.getBundle(MediaItem.m);
        // Clipping data is parsed with the ClippingConfiguration creator and cast to
        // ClippingProperties, so that creator must return this subtype.
        MediaItem.ClippingProperties clippingProperties = bundle4 == null ? MediaItem.ClippingProperties.o : (MediaItem.ClippingProperties) MediaItem.ClippingConfiguration.n.d(bundle4);
        Bundle bundle5 = bundle.getBundle(MediaItem.n);
        MediaItem.RequestMetadata requestMetadata = bundle5 == null ? MediaItem.RequestMetadata.d : (MediaItem.RequestMetadata) MediaItem.RequestMetadata.i.d(bundle5);
        Bundle bundle6 = bundle.getBundle(MediaItem.o);
        // Unlike the other sections, a missing local configuration stays null and gets no preset
        // instance.
        MediaItem.LocalConfiguration localConfiguration = bundle6 == null ? null : (MediaItem.LocalConfiguration) MediaItem.LocalConfiguration.r.d(bundle6);
        return new MediaItem(string, clippingProperties, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata);
    }

    @Override
    public void a(String str, long first, long second, long third) {
        // Only reads the field, which loads BaseActivity
        int state = BaseActivity.state;
    }
}
