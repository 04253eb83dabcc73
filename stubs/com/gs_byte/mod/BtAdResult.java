package com.gs_byte.mod;

// Stand-in for the ad SDK's result type (the SDK is not rebuilt): ހ shown, ށ failed, ނ closed.
public enum BtAdResult {
    ހ, ށ, ނ
}
