/*
 * Implements EventSink without adding any fields or methods of its own.
 */
package di;

import events.EventSink;

public final class EmptyListener implements EventSink {
}
