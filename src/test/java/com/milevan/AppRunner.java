package com.milevan;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host, as a device starts it: the manifest's content providers (Firebase's
 * init provider) are installed before the Application's onCreate, and the API server stand-in is up
 * before the app reads its address.
 */
public class AppRunner extends RobolectricTestRunner {

	public AppRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
		StubServer.get();
	}

	@Override
	protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
		Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
		environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
		super.beforeTest(sandbox, method, bootstrappedMethod);
	}
}
