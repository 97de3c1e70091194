/*
 * Wraps one ApiService for the account screens. The constructor stores the same instance in five
 * public fields, and login and register forward straight to it. They return the service's
 * Observable unchanged, so subscribing and choosing threads are left to the caller.
 */
package app.paging2;

import api.ApiService;
import app.source.AuthResponse;
import io.reactivex.Observable;

/** The account requests (login, register, devices, subscription); one service under the names the screens use. */
public class AuthRepository {

    public final ApiService apiService;
    public final ApiService api;
    public final ApiService service;
    public final ApiService requests;
    public final ApiService requestInterface;

    public AuthRepository(ApiService apiService) {
        this.apiService = apiService;
        this.api = apiService;
        this.service = apiService;
        this.requests = apiService;
        this.requestInterface = apiService;
    }

    public Observable<AuthResponse> login(String email, String password) {
        return apiService.login(email, password);
    }

    public Observable<AuthResponse> register(String name, String email, String password) {
        return apiService.register(name, email, password);
    }
}
