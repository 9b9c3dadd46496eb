// Stand-in for Firebase Remote Config's ConfigUpdateListener: not served here.
package O4;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(Exception error);
}
