/*
 * Predicate over installed apps that accepts only those whose package name appears in
 * allowedPackages.
 */
package app.di3;

import android.content.pm.ApplicationInfo;

import java.util.List;
import java.util.function.Predicate;

public final class InstalledPackageFilter implements Predicate<ApplicationInfo> {
	public final List<String> allowedPackages;

	public InstalledPackageFilter(List<String> allowedPackages) {
		this.allowedPackages = allowedPackages;
	}

	@Override
	public boolean test(ApplicationInfo appInfo) {
		// List.contains compares with equals, so names must match exactly, including case.
		return allowedPackages.contains(appInfo.packageName);
	}
}
