/*
 * Receives an ad's progress as a step number, one call per step.
 */
package com.ralvidor.bullet;

public interface AdStepListener {
   void onStep(int step);
}
