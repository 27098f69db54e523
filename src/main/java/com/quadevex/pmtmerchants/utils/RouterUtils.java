/*
 * Static navigation helpers with no shared state. They open images in ImagePreview, hand URIs to
 * other apps, and send detail and profile routes through ARouter. navigateToPublish also guards
 * publish pages: it gets UserManager through a Hilt entry point and sends logged-out users to
 * login. For the company and producer publish paths it checks that identity's auth status, and
 * anything other than "pass" shows a dialog that leads to the auth page. Any other path opens once
 * the user is logged in.
 */
package com.quadevex.pmtmerchants.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quadevex.pmtmerchants.di.UserManagerEntryPoint;
import com.norvezo.ui.dialog.DialogHelper;
import com.norvezo.user.data.model.UserInfo;
import com.norvezo.user.manager.UserManager;

import dagger.hilt.android.EntryPointAccessors;

import java.util.List;

public class RouterUtils {
    /**
     * 路由到图片浏览组件。
     */
    public static void routeToSingleImage(Activity activity, String url) {
        ImagePreview.getInstance()
                .setContext(activity)
                .setImage(url)
                .setEnableDragClose(true)
                .start();
    }

    /**
     * position is passed as the starting index into imagesUrl without any range check here.
     */
    public static void routeToImages(Activity activity, List<String> imagesUrl, int position) {
        ImagePreview.getInstance()
                .setContext(activity)
                .setIndex(position)
                .setImageList(imagesUrl)
                .setEnableDragClose(true)
                .start();
    }

    /**
     * 跳转到其他APP协助完成
     *
     * @param url     要跳转uri 比如中国移动 tel:10086
     */
    public static void routeToThirdWeb(Context context, String url) {
        // Any scheme is accepted. If no installed app handles the URI, startActivity throws
        // ActivityNotFoundException, and that exception is not caught here.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /**
     * 根据类型跳转到详情
     */
    public static void routerToDetailByType(Context context, String type, int contentId) {
        // Matching ignores case. "help" and "news" share one route and differ only by the type
        // extra (1 versus 2). An unknown or null type matches no branch, so nothing opens.
        if ("help".equalsIgnoreCase(type)) {
            ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YSLBM")
                    .withInt("type", 1)
                    .withInt("contentId", contentId)
                    .navigation(context);
        } else if ("goods".equalsIgnoreCase(type)) {
            ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_HWJS")
                    .withInt("contentId", contentId)
                    .navigation(context);
        } else if ("news".equalsIgnoreCase(type)) {
            ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YSLBM")
                    .withInt("type", 2)
                    .withInt("contentId", contentId)
                    .navigation(context);
        } else if ("tender".equalsIgnoreCase(type)) {
            ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YQZB")
                    .withInt("contentId", contentId)
                    .navigation(context);
        }
    }

    public static void routerToUserDetail(Context context, int userId) {
        ARouter.getInstance()
                .build("/app/ACTIVITY_URL_HOME_PAGE_FOR_YS")
                .withInt("userId", userId)
                .navigation(context);
    }

    /**
     * 发布页路由守卫：非登录不允许进入发布页；企业/产地入口需认证通过才能发布。
     *
     * @param context 上下文
     * @param path    目标发布页路由路径
     */
    public static void navigateToPublish(Context context, String path) {
        // Null context, null path or empty path returns quietly with no navigation.
        if (context == null || path == null || path.isEmpty()) {
            return;
        }
        UserManager mUserManager = getUserManager(context);
        // A null manager, which is what getUserManager returns when the lookup fails, is handled
        // the same as a logged-out user.
        if (mUserManager == null || !mUserManager.isUserAvailable()) {
            // 未登录不允许跳转到发布页
            ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_LOGIN")
                    .navigation(context);
            return;
        }
        // The current user may be null, so both auth checks below test it before reading the
        // company or producer.
        UserInfo currentUser = mUserManager.getCurrentUser().getValue();
        if ("/app/ACTIVITY_URL_PUBLISH_FOR_QYZB".equals(path)) {
            // For example, a user with no company, or with a company status of null or "", yields
            // "none", so the dialog appears. Only the exact string "pass" lets the flow continue
            // to the publish route.
            String authStatus = getAuthStatus(currentUser != null && currentUser.getCompany() != null ? currentUser
                    .getCompany()
                    .getStatus() : null);
            if (!"pass".equals(authStatus)) {
                showAuthRequiredDialog(context,
                        "发布药企招标需先认证药企身份，是否前往认证？",
                        (dialog, which) -> navigateToCompanyAuth(context, authStatus)
                );
                return;
            }
        } else if ("/app/ACTIVITY_URL_PUBLISH_FOR_CDKX".equals(path)) {
            String authStatus = getAuthStatus(currentUser != null && currentUser.getProducer() != null ? currentUser
                    .getProducer()
                    .getStatus() : null);
            if (!"pass".equals(authStatus)) {
                showAuthRequiredDialog(context,
                        "发布产地快讯需先认证产地商身份，是否前往认证？",
                        (dialog, which) -> navigateToProducerAuth(context, authStatus)
                );
                return;
            }
        }
        // Reached for unguarded paths, or for the two guarded paths once their status is "pass".
        ARouter.getInstance()
                .build(path)
                .navigation(context);
    }

    private static String getAuthStatus(String status) {
        // Turns null or empty into "none" so callers always compare a non-null string; any other
        // status is returned unchanged.
        return status == null || status.isEmpty() ? "none" : status;
    }

    private static void showAuthRequiredDialog(Context context, String message,
                                               DialogInterface.OnClickListener onConfirm) {
        // The cancel button gets no listener, so choosing it starts no navigation.
        DialogHelper.showNomalDialog(context,
                "提示",
                message,
                "去认证",
                "取消",
                onConfirm,
                null);
    }

    /**
     * The company and producer flows both open the same user-auth route.
     */
    private static void navigateToCompanyAuth(Context context, String authStatus) {
        ARouter.getInstance()
                .build("/app/ACTIVITY_URL_USER_AUTH")
                .navigation(context);
    }

    private static void navigateToProducerAuth(Context context, String authStatus) {
        ARouter.getInstance()
                .build("/app/ACTIVITY_URL_USER_AUTH")
                .navigation(context);
    }

    private static UserManager getUserManager(Context context) {
        // The entry point is resolved from the application context, so any Context works. If the
        // lookup throws, the exception is printed and null is returned, and navigateToPublish
        // treats that as logged out.
        try {
            return EntryPointAccessors.fromApplication(context.getApplicationContext(), UserManagerEntryPoint.class)
                    .getUserManager();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
