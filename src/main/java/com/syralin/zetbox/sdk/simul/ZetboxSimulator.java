package com.syralin.zetbox.sdk.simul;

/**
 * Zetbox simulator.
 */
public interface ZetboxSimulator {
    /** Brings a simulated Zetbox into range. */
    void addZetbox(Zetbox zetbox);
}
