/*
 * Builds the Retrofit and OkHttp clients for the customer API. Each has fixed connect, write and
 * read timeouts and an interceptor that adds headers to every request. The token variants read the
 * saved auth token once, when the client is built, and fix it inside their interceptor. A client
 * built before the token is saved keeps sending the old or empty value until a new client is
 * built. Every factory builds new objects on each call, stores the result in the shared static
 * field and returns it. All Retrofit instances parse responses with the same lenient Gson.
 */
package com.dalletec.customer.rest;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalletec.customer.utils.PreferenceManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Each factory call overwrites this field and returns it at once. No factory reads it back, so
     * nothing is reused between calls.
     */
    private static Retrofit retrofit;
    /**
     * Lenient mode lets Gson accept loosely formed JSON, such as unquoted names or single-quoted
     * strings, instead of failing while it parses a response.
     */
    private static Gson gson = new GsonBuilder().setLenient().create();

    /**
     * Timeouts in seconds, applied with TimeUnit.SECONDS: 90 to connect, and 45 each to write the
     * request and to read the response.
     */
    private static final long connectionTime = 90;
    private static final long writeTime = 45;
    private static final long readTime = 45;

    /**
     * The API's base URL, a setting: the system property "api.base.url" overrides the given
     * server, so that runs and tests reach a server on this machine.
     */
    public static String getBaseUrl() {
        return System.getProperty("api.base.url", "https://api.relocation-service.example/api/customer/v5/");
    }

    /**
     * Client without an auth token. Its interceptor only adds the Device-Type header and then
     * hands the rebuilt request to chain.proceed.
     */
    public static Retrofit getRetrofitClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request newRequest = chain.request().newBuilder().addHeader("Device-Type", "Android").build();
                return chain.proceed(newRequest);
            }
        }).connectTimeout(connectionTime, TimeUnit.SECONDS)
                .writeTimeout(writeTime, TimeUnit.SECONDS)
                .readTimeout(readTime, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
        return retrofit;
    }

    public static Retrofit getRetrofitInstance(Context context) {
        PreferenceManager preferenceManager = new PreferenceManager(context);
        String token = "";
        // The key is checked in the "MyPreferences" file directly, but the value is read through
        // PreferenceManager. When the key is absent, the token stays empty and the Auth-Token
        // header below is still added with that empty value.
        if (context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).contains("auth_token")) {
            token = preferenceManager.getAuthToken();
            Log.v("AppToken Customer", "token loaded");
        }
        // The anonymous interceptor can only capture a final or effectively final local, so the
        // token is copied here. Its value is then fixed for the whole life of this client.
        final String AUTH_KEY = token;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request newRequest = chain.request().newBuilder()
                        .addHeader("Auth-Token", AUTH_KEY)
                        .addHeader("Device-Type", "Android")
                        .build();
                return chain.proceed(newRequest);
            }
        }).connectTimeout(connectionTime, TimeUnit.SECONDS)
                .writeTimeout(writeTime, TimeUnit.SECONDS)
                .readTimeout(readTime, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        return retrofit;
    }

    /**
     * Works like getRetrofitInstance, but its interceptor also adds a JSON Content-Type header to
     * every request, whatever body encoding the called endpoint uses.
     */
    public static Retrofit getRetrofitInstanceClient(Context context) {
        PreferenceManager preferenceManager = new PreferenceManager(context);
        String token = "";
        if (context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).contains("auth_token")) {
            token = preferenceManager.getAuthToken();
            Log.v("AppToken Customer", "token loaded");
        }
        final String AUTH_KEY = token;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request newRequest = chain.request().newBuilder()
                        .addHeader("Auth-Token", AUTH_KEY)
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Device-Type", "Android")
                        .build();
                return chain.proceed(newRequest);
            }
        }).connectTimeout(connectionTime, TimeUnit.SECONDS)
                .writeTimeout(writeTime, TimeUnit.SECONDS)
                .readTimeout(readTime, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        return retrofit;
    }

    /**
     * Builds a Retrofit for any base URL on a default OkHttp client, so none of the timeouts or
     * headers above apply. Retrofit throws IllegalArgumentException when the base URL's path does
     * not end in "/".
     */
    public static Retrofit callHttpUrl(String hitUrl){
        OkHttpClient client = new OkHttpClient.Builder()
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(hitUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        return retrofit;
    }

    /**
     * Bare OkHttpClient with the shared timeouts but no interceptor, so it adds neither the
     * Device-Type nor the Auth-Token header.
     */
    public static OkHttpClient okAccessClient(){
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectionTime, TimeUnit.SECONDS)
                .writeTimeout(writeTime, TimeUnit.SECONDS)
                .readTimeout(readTime, TimeUnit.SECONDS)
                .build();

        return client;
    }
}
