package com.pelnenex.sdk;

/**
 * Outcome of the sdk flow; whichever flow result applies is reported through one of these.
 */
public interface SdkCallback {
    void onSkipped();
    void onCompleted();
}
