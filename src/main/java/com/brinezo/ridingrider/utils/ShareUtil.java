/*
 * Shows a share dialog and posts a web-page link to QQ, Qzone, WeChat friends or WeChat Moments
 * through ShareSDK. showShareDialog rejects a null ShareInfo, then each dialog option dismisses
 * the dialog and calls the matching share method. Every share method follows the same steps. It
 * builds ShareParams from the ShareInfo and appends the current user's code from UserInfoUtil to
 * the link. It then attaches a listener that toasts on error, checks that the client app is
 * usable, and shares.
 */
package com.brinezo.ridingrider.utils;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.brinezo.ridingrider.BuildConfig;
import com.brinezo.ridingrider.app.repository.bean.ShareInfo;
import com.brinezo.ridingrider.app.widget.dialog.BaseDialog;
import com.brinezo.ridingrider.app.widget.dialog.DialogShare;

import java.util.HashMap;

/**
 * 分享工具类
 */
public class ShareUtil {

    /**
     * Only this method checks shareInfo for null. The four platform methods below dereference it
     * straight away, so direct callers must pass a non-null object.
     */
    public static void showShareDialog(Context context, ShareInfo shareInfo) {

        // A null ShareInfo shows a short error toast and no dialog is built.
        if (shareInfo == null) {
            ToastUtils.showShort("分享出错");
            return;
        }

        // Each share callback dismisses the dialog before starting the share, and cancelling only
        // dismisses it, so the dialog never stays open after a choice.
        new DialogShare.Builder(context)
                .setListener(new DialogShare.OnListener() {
                    @Override
                    public void shareQQ(BaseDialog dialog) {
                        dialog.dismiss();

                        shareQQPlat(shareInfo);

                    }

                    @Override
                    public void shareQQRoom(BaseDialog dialog) {
                        dialog.dismiss();

                        shareQZonePlat(shareInfo);

                    }

                    @Override
                    public void shareWeChat(BaseDialog dialog) {
                        dialog.dismiss();

                        shareWechatPlat(shareInfo);

                    }

                    @Override
                    public void shareMoments(BaseDialog dialog) {
                        dialog.dismiss();

                        shareWechatMomentPlat(shareInfo);

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 分享QQ
     */
    public static void shareQQPlat(ShareInfo shareInfo) {

        // The link is tagged with the user's code, so UserInfoUtil must be loaded by initUserInfo
        // or saveUserInfo first; otherwise getCode returns null and that null is concatenated into
        // the URL.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4); // 网页分享
        sp.setTitle(shareInfo.getTitle());
        sp.setTitleUrl(shareInfo.getUrl() + "?userCode=" + UserInfoUtil.getCode()); // 标题的超链接
        sp.setText(shareInfo.getDes());
        // The thumbnail is an absolute address built from the build's server base URL, the annex/
        // folder and the image path; e.g. imagePath a.png becomes SERVER_URL + "annex/a.png".
        sp.setImageUrl(BuildConfig.SERVER_URL + "annex/" + shareInfo.getImagePath());
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        // Only failures reach the user as a toast; completion and cancellation are ignored.
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });

        // When QQ is absent or unusable, the user gets a toast and share is never called.
        if (!qq.isClientValid()) {
            ToastUtils.showShort("未安装QQ或不可用");
            return;
        }
        qq.share(sp);

    }

    /**
     * 分享QZone
     */
    public static void shareQZonePlat(ShareInfo shareInfo) {

        // Same parameters as shareQQPlat, plus the two site fields set below.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4); // 网页分享
        sp.setTitle(shareInfo.getTitle());
        sp.setTitleUrl(shareInfo.getUrl() + "?userCode=" + UserInfoUtil.getCode()); // 标题的超链接
        sp.setText(shareInfo.getDes());
        sp.setImageUrl(BuildConfig.SERVER_URL + "annex/" + shareInfo.getImagePath());
        // The site name reuses the title, and the site URL is the same user-tagged link as the
        // title URL.
        sp.setSite(shareInfo.getTitle());
        sp.setSiteUrl(shareInfo.getUrl() + "?userCode=" + UserInfoUtil.getCode()); // 站点链接
        Platform qZone = ShareSDK.getPlatform(QZone.NAME);

        qZone.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });

        // Qzone sharing depends on the QQ client, and the message names QQ, as in shareQQPlat.
        if (!qZone.isClientValid()) {
            ToastUtils.showShort("未安装QQ或不可用");
            return;
        }
        qZone.share(sp);

    }

    /**
     * 分享微信好友
     */
    public static void shareWechatPlat(ShareInfo shareInfo) {

        // WeChat takes the link through setUrl instead of setTitleUrl, and no site fields are set.
        Platform.ShareParams wechatShareParams = new Platform.ShareParams();
        wechatShareParams.setShareType(4); // 网页分享
        wechatShareParams.setTitle(shareInfo.getTitle());
        wechatShareParams.setText(shareInfo.getDes());
        wechatShareParams.setImageUrl(BuildConfig.SERVER_URL + "annex/" + shareInfo.getImagePath());
        wechatShareParams.setUrl(shareInfo.getUrl() + "?userCode=" + UserInfoUtil.getCode());

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);

        // As with QQ, only errors produce a toast.
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });

        // Without a usable WeChat app, only a toast is shown.
        if (!wechat.isClientValid()) {
            ToastUtils.showShort("未安装微信或不可用");
            return;
        }

        wechat.share(wechatShareParams);
    }

    /**
     * 分享微信朋友圈
     */
    public static void shareWechatMomentPlat(ShareInfo shareInfo) {

        // This matches shareWechatPlat except for the target platform. A change to the link or
        // image format has to be repeated in all four share methods.
        Platform.ShareParams wechatMomentsShareParams = new Platform.ShareParams();
        wechatMomentsShareParams.setShareType(4); // 网页分享
        wechatMomentsShareParams.setTitle(shareInfo.getTitle());
        wechatMomentsShareParams.setText(shareInfo.getDes());
        wechatMomentsShareParams.setImageUrl(BuildConfig.SERVER_URL + "annex/" + shareInfo.getImagePath());
        wechatMomentsShareParams.setUrl(shareInfo.getUrl() + "?userCode=" + UserInfoUtil.getCode());

        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);

        // The listener only reports errors, like the other three platforms.
        wechatMoments.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });

        // Moments needs the WeChat client, so it uses the same message as shareWechatPlat.
        if (!wechatMoments.isClientValid()) {
            ToastUtils.showShort("未安装微信或不可用");
            return;
        }

        wechatMoments.share(wechatMomentsShareParams);
    }

}
