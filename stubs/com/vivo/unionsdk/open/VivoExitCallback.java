package com.vivo.unionsdk.open;

// Stand-in for the store SDK's exit callback (the SDK is not rebuilt).
public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
