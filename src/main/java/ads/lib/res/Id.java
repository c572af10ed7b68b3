package ads.lib.res;

import com.books.photoframes.photocollage.R;

/**
 * The view ids of the native ad layouts that NativeAdManager looks up.
 */
public final class Id {
    public static final int mainView = R.id.mainView;
    public static final int ads_title = R.id.ads_title;
    public static final int ads_call_to_action = R.id.ads_call_to_action;
    public static final int appinstall_call_to_action_100dp = R.id.appinstall_call_to_action_100dp;
    public static final int ads_icon = R.id.ads_icon;
    public static final int ads_stars = R.id.ads_stars;
    public static final int ads_store = R.id.ads_store;
    public static final int advanced_icon_google_store = R.id.advanced_icon_google_store;
    public static final int ads_media = R.id.ads_media;
    public static final int ads_image = R.id.ads_image;
    public static final int contentad_headline = R.id.contentad_headline;
    public static final int contentad_image = R.id.contentad_image;
    public static final int contentad_body = R.id.contentad_body;
    public static final int contentad_call_to_action = R.id.contentad_call_to_action;
    public static final int contentad_advertiser = R.id.contentad_advertiser;
}
