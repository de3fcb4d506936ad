package com.syralin.zetbox.sdk.simul;

/**
 * Zetbox simulator.
 */
public interface ZetboxSimulator {
}
