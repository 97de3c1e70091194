package app.di;

import android.app.Application;

import com.ibm.icu.util.m_2;

import analytics.AnalyticsConfig;
import app.di3.AppProvidersModule;
import logging.AppLog;

/**
 * The id picks the binding, and module must have the type cast in that branch; the dependency is
 * read from the provider on each get() call.
 */
public final class ContextProvider implements mp.e_2 {
    public final int id;
    public final Object module;
    public final kr.a_2 provider;

    public ContextProvider(Object module, kr.a_2 provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object module = this.module;
        kr.a_2 provider = this.provider;
        switch (this.id) {
            case 0:
                // Unboxing throws if the provider yields null.
                boolean booleanValue = ((Boolean) provider.get()).booleanValue();
                ((ShowAdapter) module).getClass();
                return booleanValue ? AnalyticsConfig.Mode.ON : AnalyticsConfig.Mode.OFF;
            default:
                Application application = (Application) provider.get();
                ((AppProvidersModule) module).getClass();
                // The package name is logged before it is returned.
                AppLog.tree.d("%s", application.getPackageName());
                String packageName = application.getPackageName();
                m_2.e(packageName);
                return packageName;
        }
    }
}
