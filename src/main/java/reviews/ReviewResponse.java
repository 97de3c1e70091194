/*
 * Response type with no fields, so Gson ignores every key and yields an empty instance.
 */
package reviews;

public class ReviewResponse {
}
