/*
 * Stand-in for the ad SDK's VideoOptions: with no ad server there is no video to start muted,
 * so the option is taken and has no effect.
 */
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
