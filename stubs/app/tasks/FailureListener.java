// Stand-in for Play services' OnFailureListener (com.google.android.gms.tasks): not served here.
package app.tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
