package app.ads;

/**
 * The guard's released flag marks this as no longer usable.
 */
public interface ReleasableProvider {

    /** Returns the guard that tells whether this has already been released. */
    ReleaseGuard getHandle();
}
