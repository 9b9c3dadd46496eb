package app.ui;

/**
 * Has no fields or methods; an instance carries no state.
 */
public final class EmptyPlaceholder
{
}
