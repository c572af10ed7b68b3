/*
 * Two values for a left or right rotation request.
 */
package com.CyreZa.type;

public enum RotateDirection {
    ROTATE_L,
    ROTATE_R
}
