/*
 * Holds a static table of collage layouts, indexed first by photo count and then by layout number,
 * and turns one entry into pixels on request. The collage's width and height are fixed when an
 * instance is built. Each getLayoutsOfN call forwards its count and index to one private
 * converter, which multiplies every fraction by those sizes. getLayoutCount is static, so a caller
 * can learn the valid index range before any instance exists. Nothing changes after construction,
 * so repeated calls with the same arguments give equal lists.
 */
package com.CyreZa.helper;

import static com.CyreZa.type.ShapeType.*;

import com.CyreZa.model.CollageItemLayout;
import com.CyreZa.type.ShapeType;

import java.util.ArrayList;

/**
 * The collage layouts of 1 to 9 photos, kept as data: each piece's box in fractions of the
 * collage, turned into pixels for one collage size. Each count's list holds its plain grids
 * (spacing on) first, then its shaped layouts (spacing off).
 */
public class CollageLayoutCalculator {
    /**
     * Three levels: LAYOUTS[photos][layout][piece]. The empty first row stands for zero photos, so
     * a photo count is used as the index directly and getLayoutCount(0) gives 0. Each piece list
     * in row n holds n pieces, each given as x, y, width, height in fractions of the collage.
     * Boxes may overlap or nest: in the first shaped 2-photo layout, one box runs from .1 to .9
     * inside a second box spanning the whole collage, and elsewhere one box covers 0 to 1 while
     * PATH_RECT boxes sit inside it. The table is shared by all instances and never written.
     */
    private static final CollageItemLayout[][][] LAYOUTS = {
            {},
            { // 1 photo
                    {grid(RECT, 0, 0, 1, 1)},
            },
            { // 2 photos
                    {grid(RECT, 0, 0, .5f, 1), grid(RECT, .5f, 0, .5f, 1)},
                    {grid(RECT, 0, 0, 1, .5f), grid(RECT, 0, .5f, 1, .5f)},
                    {grid(HEART, 0, 0, .5f, 1), grid(HEART, .5f, 0, .5f, 1)},
                    {shaped(HEXAGON_SHAPE_2, .1f, .1f, .8f, .8f), shaped(HEXAGON_SHAPE_7, 0, 0, 1, 1)},
                    {shaped(PATH_2_1, 0, 0, .6f, 1), shaped(PATH_2_2, .4f, 0, .6f, 1)},
                    {shaped(PATH_2_3, 0, 0, 1, .65f), shaped(PATH_2_4, 0, .35f, 1, .65f)},
                    {shaped(PATH_2_5, 0, 0, 1, .65f), shaped(PATH_2_6, 0, .35f, 1, .65f)},
                    {shaped(PATH_2_7, 0, 0, .68333f, 1), shaped(PATH_2_8, .28333f, 0, .71667f, 1)},
                    {shaped(PATH_2_9, .31667f, 0, .68333f, 1), shaped(PATH_2_10, 0, 0, .71667f, 1)},
                    {shaped(PATH_2_11, 0, 0, .66667f, 1), shaped(PATH_2_12, .33333f, 0, .66667f, 1)},
            },
            { // 3 photos
                    {grid(RECT, 0, 0, .33333f, 1), grid(RECT, .33333f, 0, .33333f, 1), grid(RECT, .66667f, 0, .33333f, 1)},
                    {grid(RECT, 0, 0, 1, .33333f), grid(RECT, 0, .33333f, 1, .33333f), grid(RECT, 0, .66667f, 1, .33333f)},
                    {grid(RECT, 0, 0, .5f, 1), grid(RECT, .5f, 0, .5f, .5f), grid(RECT, .5f, .5f, .5f, .5f)},
                    {grid(RECT, 0, 0, 1, .5f), grid(RECT, 0, .5f, .5f, .5f), grid(RECT, .5f, .5f, .5f, .5f)},
                    {shaped(PATH_3_1, 0, 0, .575f, 1), shaped(PATH_3_2, .425f, 0, .575f, .55f), shaped(PATH_3_3, .5f, .5f, .5f, .5f)},
                    {shaped(PATH_3_4, 0, 0, .575f, 1), shaped(PATH_3_5, .425f, .45f, .575f, .55f), shaped(PATH_3_6, .5f, 0, .5f, .5f)},
                    {shaped(PATH_3_7, 0, 0, 1, .55f), shaped(PATH_3_8, 0, .5f, .6f, .5f), shaped(PATH_3_9, .5f, .45f, .5f, .55f)},
                    {shaped(PATH_3_10, 0, 0, 1, .55f), shaped(PATH_3_11, .4f, .5f, .6f, .5f), shaped(PATH_3_12, 0, .45f, .5f, .55f)},
                    {shaped(PATH_3_15, 0, 0, .40833f, 1), shaped(PATH_3_16, .25833f, 0, .48333f, 1), shaped(PATH_3_17, .59167f, 0, .40833f, 1)},
                    {shaped(PATH_3_18, 0, 0, 1, .40833f), shaped(PATH_3_19, 0, .25833f, 1, .48333f), shaped(PATH_3_20, 0, .59167f, 1, .40833f)},
                    {shaped(PATH_3_21, 0, 0, .66667f, .5f), shaped(PATH_3_22, .33333f, 0, .66667f, 1), shaped(PATH_3_23, 0, .5f, .38333f, .5f)},
                    {shaped(PATH_3_24, 0, 0, .74167f, .51642f), shaped(PATH_3_25, .59167f, 0, .40833f, 1), shaped(PATH_3_26, 0, .45f, .6642f, .55f)},
                    {shaped(PATH_3_27, 0, 0, .71667f, 1), shaped(PATH_3_28, .28333f, 0, .4f, .66667f), shaped(PATH_3_29, .61667f, 0, .38333f, 1)},
                    {shaped(PATH_3_30, 0, 0, 1, .38333f), shaped(PATH_3_31, 0, .28333f, .71667f, .71667f), shaped(PATH_3_32, .31481f, .31481f, .68519f, .68519f)},
                    {shaped(PATH_3_33, 0, 0, .65f, .66667f), shaped(PATH_3_34, .61667f, 0, .38333f, 1), shaped(PATH_3_35, 0, .33333f, .71667f, .66667f)},
                    {shaped(PATH_3_36, 0, 0, .6f, .66181f), shaped(PATH_3_37, .46764f, 0, .53236f, .74167f), shaped(PATH_3_38, 0, .59167f, 1, .40833f)},
                    {shaped(PATH_3_39, 0, 0, .75f, .5f), shaped(PATH_3_40, .5f, 0, .5f, 1), shaped(PATH_3_41, 0, .5f, .55f, .5f)},
                    {shaped(PATH_3_42, 0, 0, .33333f, .65f), shaped(PATH_3_43, .33333f, 0, .66667f, .71667f), shaped(PATH_3_44, 0, .31667f, 1, .68333f)},
                    {shaped(PATH_3_45, .66667f, 0, .33333f, .65f), shaped(PATH_3_46, 0, 0, .66667f, .71667f), shaped(PATH_3_47, 0, .31667f, 1, .68333f)},
                    {shaped(PATH_3_48, 0, 0, .475f, .33333f), shaped(PATH_3_49, .425f, 0, .575f, .66667f), shaped(PATH_3_50, 0, .33333f, 1, .66667f)},
                    {shaped(PATH_3_51, .525f, 0, .475f, .33333f), shaped(PATH_3_52, 0, 0, .575f, .66667f), shaped(PATH_3_53, 0, .33333f, 1, .66667f)},
                    {shaped(PATH_3_54, 0, 0, .64881f, .35119f), shaped(PATH_3_55, .60667f, 0, .39333f, 1), shaped(PATH_3_56, 0, .27333f, .72667f, .72667f)},
                    {shaped(PATH_3_57, 0, .64881f, .64881f, .35119f), shaped(PATH_3_13, .60667f, 0, .39333f, 1), shaped(PATH_3_14, 0, 0, .72667f, .72667f)},
                    {shaped(PATH_3_58, 0, 0, .38333f, .5f), shaped(PATH_3_59, 0, 0, .71667f, 1), shaped(PATH_3_60, .61667f, 0, .38333f, 1)},
                    {shaped(PATH_3_61, 0, 0, .66667f, .68333f), shaped(PATH_3_62, .66667f, 0, .33333f, 1), shaped(PATH_3_63, 0, .28333f, .66667f, .71667f)},
            },
            { // 4 photos
                    {grid(RECT, 0, 0, .5f, .5f), grid(RECT, .5f, 0, .5f, .5f), grid(RECT, 0, .5f, .5f, .5f), grid(RECT, .5f, .5f, .5f, .5f)},
                    {grid(RECT, 0, 0, .25f, 1), grid(RECT, .25f, 0, .25f, 1), grid(RECT, .5f, 0, .25f, 1), grid(RECT, .75f, 0, .25f, 1)},
                    {grid(RECT, 0, 0, 1, .25f), grid(RECT, 0, .25f, 1, .25f), grid(RECT, 0, .5f, 1, .25f), grid(RECT, 0, .75f, 1, .25f)},
                    {grid(RECT, 0, 0, .5f, 1), grid(RECT, .5f, 0, .5f, .33333f), grid(RECT, .5f, .33333f, .5f, .33333f), grid(RECT, .5f, .66667f, .5f, .33333f)},
                    {grid(CIRCLE, 0, 0, .5f, .5f), grid(CIRCLE, .5f, 0, .5f, .5f), grid(CIRCLE, 0, .5f, .5f, .5f), grid(CIRCLE, .5f, .5f, .5f, .5f)},
                    {shaped(PATH_4_1, 0, 0, .5f, .5f), shaped(PATH_4_2, .425f, 0, .575f, .575f), shaped(PATH_4_3, 0, .425f, .575f, .575f), shaped(PATH_4_4, .5f, .5f, .5f, .5f)},
                    {shaped(PATH_4_5, 0, 0, .65f, .33333f), shaped(PATH_4_6, .61667f, 0, .38333f, .66667f), shaped(PATH_4_7, 0, .33333f, .38333f, .66667f), shaped(PATH_4_8, .31667f, .33333f, .68333f, .66667f)},
                    {shaped(PATH_4_9, 0, 0, .3f, 1), shaped(PATH_4_11, .2f, 0, .35f, 1), shaped(PATH_4_14, .45f, 0, .35f, 1), shaped(PATH_4_16, .7f, 0, .3f, 1)},
                    {shaped(PATH_4_17, 0, 0, .5f, .33333f), shaped(PATH_4_18, .5f, 0, .5f, 1), shaped(PATH_4_19, 0, .28333f, .5f, .71667f), shaped(PATH_4_20, .25f, .30833f, .5f, .69167f)},
                    {shaped(PATH_4_21, 0, 0, 1, .3f), shaped(PATH_4_22, 0, .2f, 1, .35f), shaped(PATH_4_23, 0, .45f, 1, .35f), shaped(PATH_4_24, 0, .7f, 1, .3f)},
                    {shaped(PATH_4_25, 0, 0, .55f, 1), shaped(PATH_4_26, .45f, 0, .55f, .33333f), shaped(PATH_4_27, .48333f, .33333f, .51667f, .33333f), shaped(PATH_4_28, .51667f, .66667f, .48333f, .33333f)},
                    {shaped(PATH_4_29, 0, 0, .79f, 1), shaped(PATH_4_30, .21f, 0, .79f, .37333f), shaped(PATH_4_31, .23497f, .31213f, .53006f, .37574f), shaped(PATH_4_32, .73819f, .35239f, .26181f, .64761f)},
                    {shaped(PATH_4_33, 0, 0, .38333f, .66667f), shaped(PATH_4_34, .35f, 0, .36667f, .33333f), shaped(PATH_4_35, .61667f, 0, .38333f, 1), shaped(PATH_4_36, 0, .33333f, .68333f, .66667f)},
                    {shaped(PATH_4_37, 0, 0, .75f, .38333f), shaped(PATH_4_38, .75f, 0, .25f, 1), shaped(PATH_4_39, 0, .35833f, .5f, .64167f), shaped(PATH_4_40, .25f, .30833f, .5f, .69167f)},
            },
            { // 5 photos
                    {grid(RECT, 0, 0, .5f, .5f), grid(RECT, .5f, 0, .5f, .5f), grid(RECT, 0, .5f, .33333f, .5f), grid(RECT, .33333f, .5f, .33333f, .5f), grid(RECT, .66667f, .5f, .33333f, .5f)},
                    {grid(RECT, 0, 0, .5f, 1), grid(RECT, .5f, 0, .5f, .25f), grid(RECT, .5f, .25f, .5f, .25f), grid(RECT, .5f, .5f, .5f, .25f), grid(RECT, .5f, .75f, .5f, .25f)},
                    {grid(RECT, 0, 0, .5f, .33333f), grid(RECT, .5f, 0, .5f, .33333f), grid(RECT, 0, .33333f, .5f, .33333f), grid(RECT, .5f, .33333f, .5f, .33333f), grid(RECT, 0, .66667f, 1, .33333f)},
                    {shaped(PATH_5_1, 0, 0, .48333f, .33333f), shaped(PATH_5_2, .45f, 0, .31667f, .66667f), shaped(PATH_5_3, .7f, 0, .3f, 1), shaped(PATH_5_4, 0, .33333f, .51667f, .33333f), shaped(PATH_5_5, 0, .66667f, .8f, .33333f)},
                    {shaped(PATH_5_6, 0, 0, 1, 1), shaped(PATH_RECT, .33333f, 0, .33333f, .33333f), shaped(PATH_RECT, .66667f, 0, .33333f, .33333f), shaped(PATH_RECT, .33333f, .33333f, .33333f, .33333f), shaped(PATH_RECT, .66667f, .33333f, .33333f, .33333f)},
                    {shaped(PATH_5_7, 0, 0, 1, 1), shaped(PATH_RECT, .33333f, 0, .16667f, .66667f), shaped(PATH_RECT, .5f, 0, .16667f, .66667f), shaped(PATH_RECT, .66667f, 0, .16667f, .66667f), shaped(PATH_RECT, .83333f, 0, .16667f, .66667f)},
                    {shaped(PATH_5_8, .25f, 0, .5f, .33333f), shaped(PATH_5_9, .75f, 0, .25f, .66667f), shaped(PATH_5_10, .25f, .33333f, .5f, .33333f), shaped(PATH_5_11, .75f, .66667f, .25f, .33333f), shaped(PATH_5_12, 0, 0, .75f, 1)},
                    {shaped(PATH_5_13, 0, 0, .55f, .33333f), shaped(PATH_5_14, .51667f, 0, .48333f, .66667f), shaped(PATH_5_15, 0, .33333f, .26667f, .66667f), shaped(PATH_5_16, .23333f, .33333f, .53333f, .33333f), shaped(PATH_5_17, .2f, .66667f, .8f, .33333f)},
                    {shaped(PATH_5_18, 0, 0, .66667f, .33333f), shaped(PATH_5_19, .66667f, 0, .33333f, .33333f), shaped(PATH_5_20, 0, .33333f, .33333f, .33333f), shaped(PATH_5_21, 0, .66667f, .66667f, .33333f), shaped(PATH_5_22, .33333f, .33333f, .66667f, .66667f)},
                    {shaped(PATH_5_23, 0, 0, 1, 1), shaped(PATH_RECT, 0, .33333f, .33333f, .33333f), shaped(PATH_RECT, .66667f, .33333f, .33333f, .33333f), shaped(PATH_RECT, 0, .66667f, .33333f, .33333f), shaped(PATH_RECT, .66667f, .66667f, .33333f, .33333f)},
                    {shaped(PATH_5_55, 0, 0, 1, 1), shaped(PATH_RECT, .25f, 0, .25f, .33333f), shaped(PATH_RECT, .5f, 0, .25f, .33333f), shaped(PATH_RECT, .25f, .33333f, .25f, .33333f), shaped(PATH_RECT, .5f, .33333f, .25f, .33333f)},
                    {shaped(PATH_5_66, 0, 0, 1, 1), shaped(PATH_RECT, .33333f, 0, .33333f, .33333f), shaped(PATH_RECT, .66667f, 0, .33333f, .33333f), shaped(PATH_RECT, .66667f, .33333f, .33333f, .33333f), shaped(PATH_RECT, 0, .66667f, .33333f, .33333f)},
            },
            { // 6 photos
                    {grid(RECT, 0, 0, .33333f, .5f), grid(RECT, .33333f, 0, .33333f, .5f), grid(RECT, .66667f, 0, .33333f, .5f), grid(RECT, 0, .5f, .33333f, .5f), grid(RECT, .33333f, .5f, .33333f, .5f), grid(RECT, .66667f, .5f, .33333f, .5f)},
                    {grid(RECT, 0, 0, .5f, .33333f), grid(RECT, .5f, 0, .5f, .33333f), grid(RECT, 0, .33333f, .5f, .33333f), grid(RECT, .5f, .33333f, .5f, .33333f), grid(RECT, 0, .66667f, .5f, .33333f), grid(RECT, .5f, .66667f, .5f, .33333f)},
                    {grid(RECT, 0, 0, .66667f, .66667f), grid(RECT, .66667f, 0, .33333f, .33333f), grid(RECT, .66667f, .33333f, .33333f, .33333f), grid(RECT, 0, .66667f, .33333f, .33333f), grid(RECT, .33333f, .66667f, .33333f, .33333f), grid(RECT, .66667f, .66667f, .33333f, .33333f)},
                    {shaped(PATH_6_1, 0, 0, .48333f, .33333f), shaped(PATH_6_2, .45f, 0, .31667f, .66667f), shaped(PATH_6_3, .7f, 0, .3f, .66667f), shaped(PATH_6_4, 0, .33333f, .3f, .66667f), shaped(PATH_6_5, .23333f, .33333f, .31667f, .66667f), shaped(PATH_6_6, .51667f, .66667f, .48333f, .33333f)},
                    {shaped(PATH_6_7, 0, 0, .75f, .66667f), shaped(PATH_6_8, .5f, 0, .5f, 1), shaped(PATH_6_9, .25f, 0, .25f, .33333f), shaped(PATH_6_10, 0, .66667f, .25f, .33333f), shaped(PATH_6_11, .25f, .66667f, .25f, .33333f), shaped(PATH_6_12, .5f, .66667f, .25f, .33333f)},
                    {shaped(PATH_6_13, 0, 0, .5f, 1), shaped(PATH_6_14, .5f, 0, .5f, 1), shaped(PATH_6_15, .25f, 0, .25f, .33333f), shaped(PATH_6_16, .5f, 0, .25f, .33333f), shaped(PATH_6_17, .25f, .33333f, .25f, .33333f), shaped(PATH_6_18, .5f, .66667f, .25f, .33333f)},
            },
            { // 7 photos
                    {grid(RECT, 0, 0, .5f, .66667f), grid(RECT, .5f, 0, .25f, .33333f), grid(RECT, .75f, 0, .25f, .33333f), grid(RECT, .5f, .33333f, .25f, .33333f), grid(RECT, .75f, .33333f, .25f, .33333f), grid(RECT, 0, .66667f, .5f, .33333f), grid(RECT, .5f, .66667f, .5f, .33333f)},
                    {grid(RECT, 0, 0, .33333f, .33333f), grid(RECT, .33333f, 0, .33333f, .33333f), grid(RECT, .66667f, 0, .33333f, .33333f), grid(RECT, 0, .33333f, .33333f, .33333f), grid(RECT, .33333f, .33333f, .33333f, .33333f), grid(RECT, .66667f, .33333f, .33333f, .33333f), grid(RECT, 0, .66667f, 1, .33333f)},
            },
            { // 8 photos
                    {grid(RECT, 0, 0, .25f, .5f), grid(RECT, .25f, 0, .25f, .5f), grid(RECT, .5f, 0, .25f, .5f), grid(RECT, .75f, 0, .25f, .5f), grid(RECT, 0, .5f, .25f, .5f), grid(RECT, .25f, .5f, .25f, .5f), grid(RECT, .5f, .5f, .25f, .5f), grid(RECT, .75f, .5f, .25f, .5f)},
                    {grid(RECT, 0, 0, .5f, .25f), grid(RECT, .5f, 0, .5f, .25f), grid(RECT, 0, .25f, .5f, .25f), grid(RECT, .5f, .25f, .5f, .25f), grid(RECT, 0, .5f, .5f, .25f), grid(RECT, .5f, .5f, .5f, .25f), grid(RECT, 0, .75f, .5f, .25f), grid(RECT, .5f, .75f, .5f, .25f)},
                    {grid(RECT, 0, 0, .33333f, .33333f), grid(RECT, .33333f, 0, .33333f, .33333f), grid(RECT, .66667f, 0, .33333f, .33333f), grid(RECT, 0, .33333f, .33333f, .33333f), grid(RECT, .33333f, .33333f, .33333f, .33333f), grid(RECT, .66667f, .33333f, .33333f, .33333f), grid(RECT, 0, .66667f, .66667f, .33333f), grid(RECT, .66667f, .66667f, .33333f, .33333f)},
                    {shaped(PATH_8_1, 0, 0, .5f, .66667f), shaped(PATH_8_2, .5f, 0, .25f, .33333f), shaped(PATH_8_3, .75f, 0, .25f, .66667f), shaped(PATH_8_4, .25f, .33333f, .25f, .33333f), shaped(PATH_8_5, .5f, .33333f, .25f, .33333f), shaped(PATH_8_6, 0, .66667f, .25f, .33333f), shaped(PATH_8_7, .25f, .66667f, .25f, .33333f), shaped(PATH_8_8, .5f, .66667f, .5f, .33333f)},
            },
            { // 9 photos
                    {grid(RECT, 0, 0, .33333f, .33333f), grid(RECT, .33333f, 0, .33333f, .33333f), grid(RECT, .66667f, 0, .33333f, .33333f), grid(RECT, 0, .33333f, .33333f, .33333f), grid(RECT, .33333f, .33333f, .33333f, .33333f), grid(RECT, .66667f, .33333f, .33333f, .33333f), grid(RECT, 0, .66667f, .33333f, .33333f), grid(RECT, .33333f, .66667f, .33333f, .33333f), grid(RECT, .66667f, .66667f, .33333f, .33333f)},
                    {grid(RECT, 0, 0, .5f, .66667f), grid(RECT, .5f, 0, .25f, .33333f), grid(RECT, .75f, 0, .25f, .33333f), grid(RECT, .5f, .33333f, .25f, .33333f), grid(RECT, .75f, .33333f, .25f, .33333f), grid(RECT, 0, .66667f, .25f, .33333f), grid(RECT, .25f, .66667f, .25f, .33333f), grid(RECT, .5f, .66667f, .25f, .33333f), grid(RECT, .75f, .66667f, .25f, .33333f)},
                    {shaped(PATH_9_1, 0, 0, .31481f, .31481f), shaped(PATH_9_2, .28333f, 0, .36818f, .34848f), shaped(PATH_9_3, .61667f, 0, .38333f, .38333f), shaped(PATH_9_4, 0, .28333f, .34848f, .36818f), shaped(PATH_9_5, .31481f, .31481f, .37037f, .37037f), shaped(PATH_9_6, .65152f, .34848f, .34848f, .36818f), shaped(PATH_9_7, 0, .61667f, .38333f, .38333f), shaped(PATH_9_8, .34848f, .65152f, .36818f, .34848f), shaped(PATH_9_9, .68519f, .68519f, .31481f, .31481f)},
                    {shaped(PATH_9_10, 0, 0, .33333f, .5f), shaped(PATH_9_11, .33333f, 0, .33333f, .5f), shaped(PATH_9_22, .66667f, 0, .33333f, .5f), shaped(PATH_9_24, 0, .25f, .33333f, .5f), shaped(PATH_9_26, .33333f, .25f, .33333f, .5f), shaped(PATH_9_28, .66667f, .25f, .33333f, .5f), shaped(PATH_RECT, 0, .75f, .33333f, .25f), shaped(PATH_RECT, .33333f, .75f, .33333f, .25f), shaped(PATH_RECT, .66667f, .75f, .33333f, .25f)},
                    {shaped(PATH_9_29, 0, 0, .5f, .5f), shaped(PATH_9_34, .5f, 0, .5f, .5f), shaped(PATH_9_38, 0, .25f, .5f, .5f), shaped(PATH_RECT, .75f, .25f, .25f, .25f), shaped(PATH_RECT, .5f, .5f, .25f, .25f), shaped(PATH_RECT, .75f, .5f, .25f, .25f), shaped(PATH_RECT, 0, .75f, .25f, .25f), shaped(PATH_RECT, .25f, .75f, .25f, .25f), shaped(PATH_RECT, .5f, .75f, .5f, .25f)},
                    {shaped(PATH_9_39, 0, 0, 1, 1), shaped(PATH_RECT, .25f, 0, .25f, .25f), shaped(PATH_RECT, .5f, 0, .25f, .25f), shaped(PATH_RECT, .75f, 0, .25f, .25f), shaped(PATH_RECT, .5f, .25f, .25f, .25f), shaped(PATH_RECT, .75f, .25f, .25f, .25f), shaped(PATH_RECT, 0, .5f, .25f, .25f), shaped(PATH_RECT, .75f, .5f, .25f, .25f), shaped(PATH_RECT, 0, .75f, .25f, .25f)},
            },
    };

    /**
     * Collage size in pixels that every fraction is multiplied by; both are final, so a collage of
     * another size needs a new calculator.
     */
    private final int width;
    private final int height;

    /**
     * The sizes are not checked: with zero, every product is 0, so each piece gets zero size at
     * the origin.
     */
    public CollageLayoutCalculator(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Builds a table entry with the spacing flag true. The entries built here are in fractions and
     * are never returned themselves; inPixels only reads them and copies them into new pixel
     * pieces.
     */
    private static CollageItemLayout grid(ShapeType shapeType, float x, float y, float w, float h) {
        return new CollageItemLayout(x, y, w, h, shapeType, true);
    }

    /**
     * Same as grid but with the flag false. Which helper an entry uses, not its shape, sets the
     * flag: the 2-photo HEART layout and the 4-photo CIRCLE layout go through grid and so get
     * spacing, while PATH_RECT pieces inside shaped layouts come through here and do not.
     */
    private static CollageItemLayout shaped(ShapeType shapeType, float x, float y, float w, float h) {
        return new CollageItemLayout(x, y, w, h, shapeType, false);
    }

    /**
     * How many layouts a collage of totalItem photos can take.
     */
    public static int getLayoutCount(int totalItem) {
        // Valid layout indices for a count run from 0 to this value minus 1. From the table this
        // is 1 for one photo, 10 for two, 25 for three, 14 for four, 12 for five, 6 for six, 2 for
        // seven, 4 for eight and 6 for nine. A count below 0 or above 9 throws
        // ArrayIndexOutOfBoundsException.
        return LAYOUTS[totalItem].length;
    }

    /**
     * Shared by every getLayoutsOfN method: copies one table entry into new pieces in pixels,
     * keeping each piece's shape and spacing flag. The result is built fresh on each call, so a
     * caller may move or resize its pieces without touching the table or the results of other
     * calls.
     */
    private ArrayList<CollageItemLayout> inPixels(int totalItem, int index) {
        ArrayList<CollageItemLayout> list = new ArrayList<>();
        // An index out of range for the count throws ArrayIndexOutOfBoundsException here, before
        // anything is added.
        for (CollageItemLayout piece : LAYOUTS[totalItem][index]) {
            // x and width scale by the collage width, and y and height by its height, so a
            // non-square collage stretches each box. For a 1000 by 800 collage, grid(RECT, .5f, 0,
            // .5f, 1) becomes x 500, y 0, width 500, height 800. Nothing is rounded here: .33333f
            // times 900 gives about 299.997.
            list.add(new CollageItemLayout(piece.getX() * width, piece.getY() * height,
                    piece.getWidth() * width, piece.getHeight() * height,
                    piece.getShapeType(), piece.isSpaceEnabled()));
        }
        // The list keeps the table's piece order.
        return list;
    }

    /**
     * Takes no index because one photo has a single layout, so the result is one piece at 0, 0
     * with the collage's full width and height.
     */
    public ArrayList<CollageItemLayout> getLayoutsOf1() {
        return inPixels(1, 0);
    }

    /**
     * Index 0 to 9: 0 to 2 are spaced (side by side, stacked, two HEART halves) and 3 to 9 are
     * shaped. Index 0 on a 600 by 600 collage gives pieces at x 0 and x 300, each 300 wide and 600
     * high.
     */
    public ArrayList<CollageItemLayout> getLayoutsOf2(int index) {
        return inPixels(2, index);
    }

    /**
     * Index 0 to 24: 0 to 3 are spaced grids and 4 to 24 are shaped. Index 2 on a 600 by 600
     * collage gives a left piece at 0, 0 that is 300 by 600, and two right pieces at 300, 0 and
     * 300, 300, each 300 square.
     */
    public ArrayList<CollageItemLayout> getLayoutsOf3(int index) {
        return inPixels(3, index);
    }

    /**
     * Index 0 to 13: 0 to 3 are spaced rectangle grids, 4 is the spaced CIRCLE grid of four
     * quarters and 5 to 13 are shaped. In index 5 the boxes overlap: the second spans .425 to 1
     * across and the third .425 to 1 down.
     */
    public ArrayList<CollageItemLayout> getLayoutsOf4(int index) {
        return inPixels(4, index);
    }

    /**
     * Index 0 to 11: 0 to 2 are spaced and 3 to 11 are shaped. In indices 4, 5, 9, 10 and 11 the
     * first box is the whole collage and the other four are PATH_RECT boxes inside it.
     */
    public ArrayList<CollageItemLayout> getLayoutsOf5(int index) {
        return inPixels(5, index);
    }

    /**
     * Index 0 to 5: 0 to 2 are spaced and 3 to 5 are shaped. Index 0 on a 900 by 600 collage gives
     * six pieces about 300 wide and 300 high, in two rows.
     */
    public ArrayList<CollageItemLayout> getLayoutsOf6(int index) {
        return inPixels(6, index);
    }

    /**
     * Index 0 or 1, both spaced grids; 2 or more throws.
     */
    public ArrayList<CollageItemLayout> getLayoutsOf7(int index) {
        return inPixels(7, index);
    }

    /**
     * Index 0 to 3: 0 to 2 are spaced grids and 3 is the one shaped layout.
     */
    public ArrayList<CollageItemLayout> getLayoutsOf8(int index) {
        return inPixels(8, index);
    }

    /**
     * Index 0 to 5: 0 and 1 are spaced and 2 to 5 are shaped. In index 5 the first box covers the
     * whole collage, with eight PATH_RECT boxes inside it.
     */
    public ArrayList<CollageItemLayout> getLayoutsOf9(int index) {
        return inPixels(9, index);
    }
}
