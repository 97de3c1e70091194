/*
 * Response type of the start-up params request; all of its fields come from VersionCheckResponse.
 */
package app.settings;

public class AppParams extends VersionCheckResponse {
}
