package com.syralin.zetbox.sdk.simul;

import com.syralin.zetbox.sdk.control.ZetboxController;

/**
 * Simulator implementation of the Zetbox controller.
 */
public class ZetboxSimulatorController implements ZetboxController, ZetboxSimulator {

    /**
     * Non-static, so each executor is bound to its enclosing controller.
     */
    private class AsyncEventExecutor {

    }
}
