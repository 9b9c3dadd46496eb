/*
 * An exception type that adds nothing to what Exception provides.
 */
package app.promo;

public
final class AdException extends Exception {
}
