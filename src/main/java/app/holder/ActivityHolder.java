package app.holder;

/** Holds the activity that a listener acts on (StatusBarColorListener reads it as target). */
public final class ActivityHolder {
    public Object target;
}
