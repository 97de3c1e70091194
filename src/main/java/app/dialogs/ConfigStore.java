package app.dialogs;

/**
 * Injected into the splash screen by SplashConfigProvider; nothing reads from it yet.
 */
public class ConfigStore {
}
