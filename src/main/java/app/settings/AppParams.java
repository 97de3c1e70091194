package app.settings;

public class AppParams {
}
