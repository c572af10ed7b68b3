/*
 * Stand-in for the ad SDK's VideoController: tells whether the ad has video content. No
 * video plays here, so the lifecycle callbacks set on it are never called.
 */
package com.google.android.gms.ads;

public class VideoController {
    private final boolean hasVideo;

    public VideoController(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean hasVideoContent() {
        return hasVideo;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        /** Video ended. */
        public void onVideoEnd() {
        }
    }
}
