/*
 * Stand-in for the ad SDK's VideoController: tells whether the ad has video content (i()) and
 * keeps the lifecycle callbacks set on it.
 */
package com.google.android.gms.ads;

public class VideoController {
    private final boolean hasVideo;
    private VideoLifecycleCallbacks callbacks;

    public VideoController(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean i() {
        return hasVideo;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        /** Video ended. */
        public void a() {
        }
    }
}
