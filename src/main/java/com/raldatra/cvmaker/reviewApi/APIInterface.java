package com.raldatra.cvmaker.reviewApi;

import httpapi.FormEncoded;
import httpapi.FormField;
import httpapi.PostRequest;

import retrofit2.Call;

public interface APIInterface {


    /**
     * Sends a form-encoded POST to "feedback" under BASE_URL; each argument becomes the form field
     * named in its annotation.
     */
    @FormEncoded
    @PostRequest("feedback")
    Call<Feedback> sendfeedback(@FormField("app_name") String app_name, @FormField("package_name") String package_name, @FormField("title") String title, @FormField("description") String description, @FormField("device_name") String device_name, @FormField("android_version") String android_version, @FormField("version") String version);
}
