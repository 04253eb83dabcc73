/*
 * Reacts to the step codes reported by AdDisplayHelper.showBanner in the odd refresh branch. Step
 * 3 chains further display calls, step 1 may start showFlow, step 4 calls finishBanner, and all
 * other steps are ignored. Each nested listener ends its chain by calling AdDisplayHelper.finish
 * when it receives step 4.
 */
package com.ralvidor.bullet;

final class FlowCallback implements AdStepListener {
    final AdController controller;

    FlowCallback(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onStep(int step) {
        StringDecoder.decode("JygvJA==", "ghodeyuk*8");
        new StringBuilder().append(StringDecoder.decode("IBsuADccBh5GTF0=", "ghodeyuk*8")).append(step);
        // The direct path needs the helper to be ready and the app to be in the foreground.
        // Otherwise control falls through to showBannerRelay in the shared banner container.
        if(3 == step) {
            if(AdDisplayHelper.isReady() && AdController.isAppForeground(this.controller.activity)) {
                AdStepListener directListener = new AdStepListener() {
                    @Override
                    public final void onStep(int directStep) {
                        if(3 == directStep) {
                            AdDisplayHelper.showFlow(controller.activity, new AdStepListener() {
                                @Override
                                public final void onStep(int flowStep) {
                                    StringDecoder.decode("JygvJA==", "ghodeyuk*8");
                                    new StringBuilder().append(StringDecoder.decode("IBsuADccBh5GTF0=", "ghodeyuk*8")).append(flowStep);
                                    if(4 == flowStep) {
                                        AdDisplayHelper.finish();
                                    }

                                }
                            });
                        }
                    }
                };
                // Foreground is checked again because it may have changed since the check above.
                // If it has, directListener is called with 3 at once, which goes straight to
                // showFlow without showDirect.
                if(AdController.isAppForeground(controller.activity)) {
                    AdDisplayHelper.showDirect(controller.activity, directListener, StringDecoder.decode("UFsLXQMYTA4SCVEJWwBXHBdeTl0FWFkGAE9DWB1cVFFVUA==","ghodeyuk*8"));
                } else {
                    directListener.onStep(3);
                }
                return;
            }

            AdDisplayHelper.showBannerRelay(controller.activity, controller.bannerContainer, new AdStepListener() {
                @Override
                public final void onStep(int relayStep) {
                    if(4 == relayStep) {
                        AdDisplayHelper.finish();
                    }

                }
            }, StringDecoder.decode("BQ0OVFAbRQpIWgNdWwJdQExaEg4EC15cBhhAWk5bBl9VVA==","ghodeyuk*8"));
            // Returning here keeps step 3 from also reaching the step 1 and step 4 checks below.
            return;
        }

        if(1 == step) {
            // rollPercent is drawn first, so the ready and foreground checks run only on the
            // roughly 40 percent of calls where it passes. If any check fails, step 1 does
            // nothing.
            if(AdController.rollPercent(40) && AdDisplayHelper.isReady() && AdController.isAppForeground(controller.activity)) {
                AdDisplayHelper.showFlow(controller.activity, new AdStepListener() {
                    @Override
                    public final void onStep(int flowStep) {
                        StringDecoder.decode("JygvJA==", "ghodeyuk*8");
                        new StringBuilder().append(StringDecoder.decode("IBsuADccBh5GTF0=", "ghodeyuk*8")).append(flowStep);
                        if(4 == flowStep) {
                            AdDisplayHelper.finish();
                        }

                    }
                });
                return;
            }
        } else if(4 == step) {
            AdDisplayHelper.finishBanner();
        }

    }
}
