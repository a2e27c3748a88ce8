/*
 * Decides where an ad's download button leads: straight to a download, to a web page, or to an
 * app-info page. The choice uses the server's OverPageResult settings and the DownloadController's
 * state. openLandingPage is the default entry: it calls openLandingPageWithOptions with openMarket
 * and ignoreDownloadState set to false and the click type "landing_download_click".
 * showLandingBackDialog handles the landing back action, which either exits or shows
 * LandingBackDialog.
 */
package voice.support;

import android.content.Context;
import android.content.Intent;

import com.meltara.speech.download.DownloadController;
import com.meltara.speech.voicereadsdk.bean.req.BaseAppInfo;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceAppInfoStyle2Activity;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebViewActivity;

import dialog.LandingBackDialog;
import voice.service.DownloadReporter;
import api.EventTracker;

public class AdLandingNavigator {

    public static void openLandingPage(Context context, DownloadController downloadController, OverPageResult backResult, SingleAdDetailResult adDetail) {
        openLandingPageWithOptions(context, downloadController, backResult, adDetail, false, false, "landing_download_click");
    }

    public static void openLandingPageWithOptions(Context context,
                                                  DownloadController downloadController,
                                                  OverPageResult backResult,
                                                  SingleAdDetailResult singleAdDetailResult,
                                                  boolean openMarket,
                                                  boolean ignoreDownloadState,
                                                  String clickPointType) {
        // A download already in progress goes straight to startDownload, before any of the routing
        // below. With ignoreDownloadState false this branch is never taken.
        if (ignoreDownloadState && downloadController.isDownloading()) {
            downloadController.startDownload(singleAdDetailResult, clickPointType);
            return;
        }

        //下载方式为1时，点击按钮只跳转网页
        if (backResult != null && backResult.getDownloadMethod() == 1) {
            // This path returns without calling startDownload, so only the ad's app info is
            // recorded before the web page opens.
            DownloadReporter.recordAppInfo(BaseAppInfo.createFromSingleAdDetail(singleAdDetailResult));
            SpeechWebViewActivity.start(context, backResult.getDownloadUrl(),
                    singleAdDetailResult, "", "", true);
            return;
        }

        // openMarket true skips both info pages and falls through to startDownload.
        if (!openMarket) {
            boolean isH5AppInfoPage = false;

            //如果配置了H5落地页参数
            if (backResult != null && backResult.getAdvertAppInfo() != null
                    && backResult.getAdvertAppInfo().hasAdvertAppInfo
                    && "h5".equals(backResult.getAdvertAppInfo().adAppInfoShowType)) {
                isH5AppInfoPage = true;
            }

            // The H5 page is only shown before the app is downloaded; once isDownloaded is true,
            // the click goes to startDownload. backResult is non-null inside this block because
            // isH5AppInfoPage can only be true when it is.
            if (isH5AppInfoPage && !downloadController.isDownloaded()) {
                //跳转h5落地页面
                if (backResult.getAdvertAppInfo().appInfoPageType == 2) {
                    Intent intent = new Intent(context, SpeechWebViewActivity.class);
                    intent.putExtra("url", backResult.getAdvertAppInfo().appInfoPageUrl);
                    intent.putExtra("hindDownloadButton", true);
                    intent.putExtra("EXTRA_TRANSPARENT", true);
                    intent.putExtra("data", singleAdDetailResult);
                    context.startActivity(intent);
                    return;
                }

                Intent intent = new Intent(context, SpeechVoiceAppInfoStyle2Activity.class);
                intent.putExtra("data", singleAdDetailResult);
                intent.putExtra("isFinish", true);
                context.startActivity(intent);
                return;
            }
        }

        //开始下载
        downloadController.startDownload(singleAdDetailResult, clickPointType);
    }

    /**
     * Does nothing unless ignoreDownloadState is true. Otherwise it tracks the back click, then
     * exits through AdCloseHelper if the app is already downloaded or the ad's
     * landingBackShow.isShow is false. In the remaining case it shows LandingBackDialog.
     */
    public static void showLandingBackDialog(Context context,
                                             boolean ignoreDownloadState,
                                             DownloadController downloadController,
                                             SingleAdDetailResult singleAdDetailResult) {
        if (ignoreDownloadState) {
            EventTracker.track("landing_back_click");
            if (downloadController.isDownloaded() || !singleAdDetailResult.landingBackShow.isShow) {
                AdCloseHelper.Holder.INSTANCE.exit();
                return;
            }
            new LandingBackDialog(context, downloadController, singleAdDetailResult).show();
        }
    }
}
