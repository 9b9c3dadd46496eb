package trigger;

/**
 * Receives notifications about trigger changes.
 */
public interface TriggerListener {
    /**
     * A trigger condition has changed.
     */
    void onTriggerConditionChanged();

    /**
     * A trigger has changed.
     *
     * @param key The key of the trigger
     */
    void onTriggerChanged(String key);

    /**
     * A trigger has been completed.
     *
     * @param key The key of the trigger
     */
    void onTriggerCompleted(String key);
}
