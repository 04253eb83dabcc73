package com.ralvidor.bullet;

// Stand-in for the ad SDK's support check (not rebuilt): supported unless a test says otherwise.
public final class AdSupport {
    static boolean supported = true;

    public static boolean isSupported() {
        return supported;
    }
}
