// Stand-in for Google Play services Tasks (com.google.android.gms.tasks): not served here; a task's success callback.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
