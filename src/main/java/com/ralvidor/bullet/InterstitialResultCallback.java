/*
 * Handles the result of AdShower.showInterstitial started by showAdTask. A result of BtAdResult.ށ
 * triggers one retry, whose own listener only checks for ނ and calls AdShower.destroy, so the
 * retry never repeats. A first result of ނ calls destroy directly.
 */
package com.ralvidor.bullet;

import com.gs_byte.mod.BtAdResult;

final class InterstitialResultCallback implements AdResultListener {
    final AdController controller;

    InterstitialResultCallback(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(BtAdResult result) {
        StringDecoder.decode("JygvJBYRGhxjVhQNHRA=", "ghodeyuk*8");
        new StringBuilder().append(StringDecoder.decode("IBsuADccBh5GTF0=", "ghodeyuk*8")).append(result);
        if(BtAdResult.ށ == result) {
            AdShower.showInterstitial(this.controller.activity, new AdResultListener() {
                @Override
                public final void onResult(BtAdResult retryResult) {
                    StringDecoder.decode("JygvJBYRGhxjVhQNHRA=", "ghodeyuk*8");
                    new StringBuilder().append(StringDecoder.decode("IBsuADccBh5GTF0=", "ghodeyuk*8")).append(retryResult);
                    if(BtAdResult.ނ == retryResult) {
                        AdShower.destroy();
                    }
                }
            }, "");
        }
        if(BtAdResult.ނ == result) {
            AdShower.destroy();
        }
    }
}
