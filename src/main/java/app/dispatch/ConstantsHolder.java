/*
 * Declares an empty final class with no members and no behavior.
 */
package app.dispatch;

public final class ConstantsHolder {
}
