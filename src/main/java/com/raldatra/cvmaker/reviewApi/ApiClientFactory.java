package com.raldatra.cvmaker.reviewApi;

import httpchain.ChainImpl;

import httpclient.HttpResponse;
import httpclient.RequestInterceptor;

import java.io.IOException;

/**
 * Interceptor registered in APIClient; it delegates so the same headers reach every request.
 */
public final class ApiClientFactory implements RequestInterceptor {
    @Override
    public final HttpResponse intercept(ChainImpl chain) throws IOException {
        return APIClient.intercept(chain);
    }
}
