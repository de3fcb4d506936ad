package com.syralin.zetbox.sdk.simul;

/**
 * Declares no fields or methods.
 */
public class Zetbox {
}
