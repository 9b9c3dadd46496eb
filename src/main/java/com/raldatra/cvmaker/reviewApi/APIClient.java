package com.raldatra.cvmaker.reviewApi;

import android.os.Handler;
import android.os.Looper;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
            // The system property cvmaker.reviewBaseUrl points the client at another server (the
            // stand-in reviewserver.ReviewServer on this machine); without it BASE_URL is used.
            HttpUrl baseUrl = HttpUrl.get(System.getProperty("cvmaker.reviewBaseUrl", BASE_URL));
            List pathSegments = baseUrl.pathSegments();
            // Retrofit resolves relative endpoint paths against the base URL, so it must end in
            // "/"; a trailing slash leaves an empty last path segment, which is what this checks.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            builder.baseUrl(baseUrl);
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // Every request passes through ApiClientFactory, which adds the headers set in
            // intercept below.
            clientBuilder.addInterceptor(new ApiClientFactory());
            TimeUnit unit = TimeUnit.SECONDS;
            // The timeout value was lost in decompiling: 30 seconds is a plain value put in its place.
            clientBuilder.connectTimeout(30, unit);
            clientBuilder.readTimeout(30, unit);
            builder.client(clientBuilder.build());
            // Response bodies are turned into objects from JSON by Gson.
            builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            // Retrofit calls back on the main thread only where it finds Dalvik; this JVM host gets
            // the main looper named, as on a device.
            builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
            retrofit1 = builder.build();
        }
        return retrofit1;
    }

    // Adds the app's authorization and JSON content type headers to every request
    static Response intercept(Interceptor.Chain chain) throws IOException {
        // Headers go onto a builder made from the original request; only the rebuilt request
        // continues down the chain.
        Request.Builder requestHeaders = chain.request().newBuilder();
        requestHeaders.addHeader("Authorization", "com.raldatra.cvmaker");
        requestHeaders.addHeader("content-type", "application/json");
        return chain.proceed(requestHeaders.build());
    }
}
