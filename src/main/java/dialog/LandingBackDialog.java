/*
 * Offers two ways out of a landing page. The download button dismisses the dialog and starts the
 * ad's download with the tag landing_back_download_click. The quit button dismisses it and exits
 * the ad through the shared close helper. Both dismiss first, so the dialog is gone before the
 * next step runs.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;

import com.meltara.speech.download.DownloadController;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import voice.support.AdCloseHelper;

/**
 * Asked when leaving a landing page before the app is downloaded: download it, or close the ad.
 */
public class LandingBackDialog extends Dialog {

    public LandingBackDialog(Context context, DownloadController downloadController, SingleAdDetailResult detail) {
        super(context);
        setContentView(R.layout.xlx_voice_dialog_landing_back);
        findViewById(R.id.xlx_voice_tv_download).setOnClickListener(v -> {
            dismiss();
            downloadController.startDownload(detail, "landing_back_download_click");
        });
        findViewById(R.id.xlx_voice_tv_quit).setOnClickListener(v -> {
            dismiss();
            AdCloseHelper.Holder.INSTANCE.exit();
        });
    }
}
