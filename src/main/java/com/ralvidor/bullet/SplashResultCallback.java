/*
 * Handles the result of AdShower.showBanner from the even refresh branch. A result of BtAdResult.ށ
 * starts AdShower.showBannerFallback in the same banner container, and that fallback's listener
 * calls AdShower.hide on ނ. A first result of ނ calls hide directly, and other results are
 * ignored.
 */
package com.ralvidor.bullet;

import com.gs_byte.mod.BtAdResult;

final class SplashResultCallback implements AdResultListener {
    final AdController controller;

    SplashResultCallback(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(BtAdResult result) {
        StringDecoder.decode("JygvJA==", "ghodeyuk*8");
        new StringBuilder().append(StringDecoder.decode("IBsuADccBh5GTF0=", "ghodeyuk*8")).append(result);
        if(BtAdResult.ށ == result) {
            AdShower.showBannerFallback(this.controller.activity, this.controller.bannerContainer, new AdResultListener() {
                @Override
                public final void onResult(BtAdResult fallbackResult) {
                    StringDecoder.decode("JygvJA==", "ghodeyuk*8");
                    new StringBuilder().append(StringDecoder.decode("IBsuADccBh5GTF0=", "ghodeyuk*8")).append(fallbackResult);
                    if(BtAdResult.ނ == fallbackResult) {
                        AdShower.hide();
                    }
                }
            }, "");
            // Returning keeps the fallback branch from also reaching the ނ check for the same
            // result.
            return;
        }
        if(BtAdResult.ނ == result) {
            AdShower.hide();
        }
    }
}
