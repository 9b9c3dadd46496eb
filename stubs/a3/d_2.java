// Stand-in for Play services' OnCompleteListener (com.google.android.gms.tasks): not served here.
package a3;

public interface d_2 {
    /** onComplete(Task). */
    void a(i_2 task);
}
