/*
 * Holds one shared Config built with 29, created when the class first loads.
 */
package app.ads;

import app.config.Config;

public abstract class SharedConstants {

    public static final Config DEFAULT_CONFIG = new Config(29);
}
