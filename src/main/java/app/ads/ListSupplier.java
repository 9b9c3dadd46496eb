package app.ads;

/**
 * AdHelper's implementation returns a new empty ArrayList on each call.
 */
public interface ListSupplier {

    /**
     * Creates a new instance.
     */
    Object createList();
}
