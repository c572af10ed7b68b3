package com.CyreZa;

import com.CyreZa.listener.CollageItemListener;
import com.CyreZa.type.CollageType;

/**
 * State shared by the collage and its pieces: the type of the collage last initialised and the
 * listener that its pieces report their touches to.
 */
public class CollageConfig {
    /**
     * Static, so there is one value for the whole process.
     */
    public static CollageType collageType = CollageType.PHOTO_COLLAGE;
    /**
     * Null until set; while it is null, pieces report nothing.
     */
    public static CollageItemListener itemListener;
}
