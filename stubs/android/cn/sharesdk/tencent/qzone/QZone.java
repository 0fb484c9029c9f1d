// Stand-in for ShareSDK (cn.sharesdk, not served by any registry): sharing and third-party sign-in
// are services that are not rebuilt.
// The name of this platform, for ShareSDK.getPlatform.
package cn.sharesdk.tencent.qzone;

public class QZone {

    public static final String NAME = "QZone";
}
