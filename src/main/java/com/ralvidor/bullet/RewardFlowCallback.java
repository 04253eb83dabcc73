/*
 * Handles the step codes from AdDisplayHelper.showStep, used when showAdTask skips the
 * interstitial. Step 3 starts AdDisplayHelper.showRelay with a listener that calls finish on step
 * 4. Step 4 itself calls finish directly, and other steps are ignored.
 */
package com.ralvidor.bullet;

final class RewardFlowCallback implements AdStepListener {
    final AdController controller;

    RewardFlowCallback(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onStep(int step) {
        StringDecoder.decode("JygvJBYRGhxjVhQNHRA=", "ghodeyuk*8");
        new StringBuilder().append(StringDecoder.decode("IBsuADccBh5GTF0=", "ghodeyuk*8")).append(step);
        if(3 == step) {
            AdDisplayHelper.showRelay(this.controller.activity, new AdStepListener() {
                @Override
                public final void onStep(int relayStep) {
                    StringDecoder.decode("JygvJBYRGhxjVhQNHRA=", "ghodeyuk*8");
                    new StringBuilder().append(StringDecoder.decode("IBsuADccBh5GTF0=", "ghodeyuk*8")).append(relayStep);
                    if(4 == relayStep) {
                        AdDisplayHelper.finish();
                    }

                }
            }, StringDecoder.decode("AlEOXVwbEwgYCFNYWwVWHxdeTg5VDgkCVE1CX0sBUlBVVg==","ghodeyuk*8"));
            // Returning keeps step 3 from reaching the step 4 check, leaving the relay's own
            // listener to end that chain.
            return;
        }

        if(4 == step) {
            AdDisplayHelper.finish();
        }

    }
}
