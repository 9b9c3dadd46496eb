/*
 * Provides one shared instance of an o4.a_2 implementation that has no members of its own.
 */
package app.analytics;

public final class DefaultListener implements o4.a_2 {
    public static final DefaultListener INSTANCE = new DefaultListener();
}
