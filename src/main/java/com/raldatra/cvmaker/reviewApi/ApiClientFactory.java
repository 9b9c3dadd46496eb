/*
 * Puts APIClient's static header-adding method into OkHttp's Interceptor form so the client
 * builder can register it.
 */
package com.raldatra.cvmaker.reviewApi;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public final class ApiClientFactory implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return APIClient.intercept(chain);
    }
}
