/*
 * Guards against use after release: ensureNotReleased throws once released is set.
 */
package app.ads;

public final class ReleaseGuard {
    public volatile boolean released;

    public final void ensureNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
