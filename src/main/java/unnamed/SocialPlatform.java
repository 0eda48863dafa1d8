/*
 * The kind of a social link on a business page. CommonUtils.bindSocialLink picks the profile host
 * by ordinal (0 instagram.com, 1 t.me, 2 ble.ir) and takes WEBSITE values as plain URLs; BALE also
 * turns a whatsapp.com or wa.me link into a ble.ir link from its number.
 */
package unnamed;

public enum SocialPlatform {
    INSTAGRAM,
    TELEGRAM,
    BALE,
    WEBSITE
}
