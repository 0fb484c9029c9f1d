// Stand-in for ShareSDK (cn.sharesdk, not served by any registry): sharing and third-party sign-in
// are services that are not rebuilt.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
