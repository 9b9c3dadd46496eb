package com.raldatra.cvmaker.reviewApi;

import httpchain.ChainImpl;

import httpclient.ClientBuilder;
import httpclient.HttpClient;
import httpclient.HttpResponse;
import httpclient.InterceptorChain;
import httpclient.ParsedUrl;

import httpinternal.HttpUtil;

import json.JsonMapper;

import jsonconvert.JsonConverterFactory;

import headers.HeaderList;

import com.google.android.gms.internal.ads.B6_2;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import request.SessionStore;

import retrofit2.Retrofit;

/**
 * Holds one lazily built Retrofit instance for the feedback endpoint.
 */
public class APIClient {

    public static final String BASE_URL = "http://reviews.example/api/";

    private static Retrofit retrofit1 = null;

    /**
     * The first call builds the client; every later call returns that same instance.
     */
    public static Retrofit getClient1() {
        if (retrofit1 == null) {

            Retrofit.Builder builder = new Retrofit.Builder();
            B6_2 urlBuilder = new B6_2();
            urlBuilder.b(null, BASE_URL);
            ParsedUrl baseUrl = urlBuilder.a();
            List pathSegments = baseUrl.pathSegments;
            // Retrofit resolves relative endpoint paths against the base URL, so it must end in
            // "/"; a trailing slash leaves an empty last path segment, which is what this checks.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            builder.c = baseUrl;
            ClientBuilder clientBuilder = new ClientBuilder();
            // Every request passes through ApiClientFactory, which adds the headers set in
            // intercept below.
            clientBuilder.interceptors.add(new ApiClientFactory());
            TimeUnit unit = TimeUnit.SECONDS;
            // Connect and read timeouts both come from HttpUtil.timeoutFor with seconds as the
            // unit.
            clientBuilder.connectTimeout = HttpUtil.timeoutFor(unit);
            clientBuilder.readTimeout = HttpUtil.timeoutFor(unit);
            builder.b = new HttpClient(clientBuilder);
            // Response bodies are turned into objects from JSON by JsonMapper.
            builder.d.add(new JsonConverterFactory(new JsonMapper()));
            retrofit1 = builder.a();
        }
        return retrofit1;
    }

    // Adds the app's authorization and JSON content type headers to every request
    static HttpResponse intercept(InterceptorChain chain) throws IOException {
        ChainImpl realChain = (ChainImpl) chain;
        // Headers go onto a builder made from the original request; only the rebuilt request
        // continues down the chain.
        SessionStore requestHeaders = realChain.request.newBuilder();
        ((HeaderList) requestHeaders.headers).add("Authorization", "com.raldatra.cvmaker");
        ((HeaderList) requestHeaders.headers).add("content-type", "application/json");
        return realChain.proceed(requestHeaders.build());
    }
}
