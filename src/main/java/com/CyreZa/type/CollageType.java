package com.CyreZa.type;

/**
 * PHOTO_COLLAGE shows the given photos; PHOTO_FRAME starts with empty pieces.
 */
public enum CollageType {
    /**
     * PhotoEditorActivity passes this type whenever its intent carries photos.
     */
    PHOTO_COLLAGE,
    PHOTO_FRAME
}
