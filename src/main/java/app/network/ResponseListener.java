package app.network;

import com.androidnetworking.interfaces.StringRequestListener;

/**
 * The string listener of a page or API request (onResponse with the body, onError with the failure).
 */
public interface ResponseListener extends StringRequestListener {
}
