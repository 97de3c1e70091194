package app.source;

import app.resolver.UrlResolver;

/** Links of the disk.yandex page. */
public final class YandexDiskCallback extends HostPageCallback {

    public YandexDiskCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
