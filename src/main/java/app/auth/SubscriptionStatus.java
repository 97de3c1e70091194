/*
 * Declares an empty type with no fields or behaviour.
 */
package app.auth;

public class SubscriptionStatus {
}
