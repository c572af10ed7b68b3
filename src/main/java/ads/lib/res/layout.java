package ads.lib.res;

import com.books.photoframes.photocollage.R;

/**
 * The native ad layouts that NativeAdManager inflates.
 */
public final class layout {
    public static final int layout_admob_app_install_larger = R.layout.layout_admob_app_install_larger;
    public static final int layout_admob_app_install_larger_tiny = R.layout.layout_admob_app_install_larger_tiny;
    public static final int admob_ad_app_install_100dp = R.layout.admob_ad_app_install_100dp;
    public static final int admob_ad_content_100dp = R.layout.admob_ad_content_100dp;
}
