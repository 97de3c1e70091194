package com.google.android.exoplayer2.analytics;

import android.content.pm.PackageManager;

import android.content.pm.PackageManager.OnChecksumsReadyListener;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class PackageChecksumRequester {

    /**
     * Requests checksums for the given package.
     *
     * @param packageManager    The package manager to query.
     * @param packageName       The package to check.
     * @param trustedInstallers Installers whose checksums are trusted.
     * @param listener          Receives the checksums.
     */
    public static void requestPackageChecksums(
            PackageManager packageManager,
            String packageName,
            ArrayList trustedInstallers,
            OnChecksumsReadyListener listener
    ) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Split APKs are excluded by the false flag. The required checksum types go in as the bit
        // mask 8. Throws NameNotFoundException when the package is not installed.
        packageManager.requestChecksums(
                packageName,
                false,
                8,
                trustedInstallers,
                listener
        );
    }
}
