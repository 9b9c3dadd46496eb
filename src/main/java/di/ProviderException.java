/*
 * Exception that carries only a message, passed on to BaseException.
 */
package di;

import core.BaseException;

@SuppressWarnings("serial")
public final class ProviderException extends BaseException {

    public ProviderException(String message) {
        super(message);
    }
}
