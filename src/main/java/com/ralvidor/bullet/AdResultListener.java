/*
 * Callback type taking one BtAdResult when an AdShower display call completes.
 */
package com.ralvidor.bullet;

import com.gs_byte.mod.BtAdResult;

public interface AdResultListener {
   void onResult(BtAdResult result);
}
