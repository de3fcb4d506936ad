/*
 * Holds one static method that takes nothing and does nothing.
 */
package cz.fenvinia.core.util;

public abstract class NoOpUtil {
   public static void noOp() {
   }
}
