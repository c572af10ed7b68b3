/*
 * Two values for a zoom-in or zoom-out request.
 */
package com.CyreZa.type;

public enum ZoomDirection {
    ZOOM_IN,
    ZOOM_OUT
}
