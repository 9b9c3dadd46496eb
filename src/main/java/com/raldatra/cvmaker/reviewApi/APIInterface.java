/*
 * Declares one form-encoded POST to the feedback path, relative to the client's base URL, sending
 * seven text fields and reading the reply as Feedback.
 */
package com.raldatra.cvmaker.reviewApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import retrofit2.Call;

public interface APIInterface {


    @FormUrlEncoded
    @POST("feedback")
    Call<Feedback> sendfeedback(@Field("app_name") String app_name, @Field("package_name") String package_name, @Field("title") String title, @Field("description") String description, @Field("device_name") String device_name, @Field("android_version") String android_version, @Field("version") String version);
}
