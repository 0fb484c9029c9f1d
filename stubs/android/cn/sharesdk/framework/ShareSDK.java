// Stand-in for ShareSDK (cn.sharesdk, not served by any registry): sharing and third-party sign-in
// are services that are not rebuilt.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
