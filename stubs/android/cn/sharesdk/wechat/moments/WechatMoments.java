// Stand-in for ShareSDK (cn.sharesdk, not served by any registry): sharing and third-party sign-in
// are services that are not rebuilt.
// The name of this platform, for ShareSDK.getPlatform.
package cn.sharesdk.wechat.moments;

public class WechatMoments {

    public static final String NAME = "WechatMoments";
}
