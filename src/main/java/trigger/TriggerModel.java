/*
 * Passes the shared SessionDetailsProvider and fixed remaining arguments to its superclass
 * constructor.
 */
package trigger;

import com.onesignal.common.modeling.q_2;

import org.json.JSONException;

public final class TriggerModel extends q_2 {

    public TriggerModel() throws JSONException {

        super(SessionDetailsProvider.INSTANCE, null, null, 6, null);
    }
}
