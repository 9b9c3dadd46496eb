// Stand-in for Play services' OnSuccessListener (com.google.android.gms.tasks): not served here.
package app.tasks;

public interface SuccessCallback {
    /** onSuccess(result). */
    void onResult(Object result);
}
