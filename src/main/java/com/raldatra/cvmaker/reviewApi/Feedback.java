/*
 * Holds the feedback reply's message and status, filled from JSON by Gson.
 */
package com.raldatra.cvmaker.reviewApi;

public class Feedback {
    String message;
    boolean status;

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return status;
    }
}
