/*
 * Declares a type with no fields or methods.
 */
package app.external;

public class ExternalIds {
}
