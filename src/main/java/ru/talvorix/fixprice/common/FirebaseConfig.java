/*
 * Groups the string keys used for remote config lookups as constants. The class has no behavior
 * and is final, so it acts only as a namespace for these keys.
 */
package ru.talvorix.fixprice.common;

/**
 * Firebase config keys
 */
public final class FirebaseConfig {

    public final static String UPDATE_DIALOG = "update_dialog";
    public final static String MAINTENANCE = "maintenance";
    public static final String PRIMARY_COLOR = "primary_color";

    public static final String COMMON_FIXPRICE_URL = "common_fixprice_url";
    public static final String COMMON_SMALL_IMAGE_FIXPRICE_URL = "common_small_image_fixprice_url";
    public static final String COMMON_BIG_IMAGE_FIXPRICE_URL = "common_big_image_fixprice_url";
    public static final String BANNER_FIXPRICE_URL = "banner_fixprice_url";

    public static final String SPECIAL_LINK_FIXPRICE_URL = "special_link_fixprice_url";

    /**
     * The numeric suffixes are literal parts of each key string, and nothing here derives them.
     */
    public static final String IMAGE_48_URL = "image_48_url";
    public static final String IMAGE_142_URL = "image_142_url";
    public static final String IMAGE_168_URL = "image_168_url";
    public static final String IMAGE_ORIGIN_URL = "image_origin_url";
}
