/*
 * Contract for a yes-or-no test over five int arguments.
 */
package com.ixvonix.lib;

public interface QuintEvaluator {
   boolean evaluate(int first, int second, int third, int fourth, int fifth);
}
