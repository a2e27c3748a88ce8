package voice.picture;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.meltara.speech.voicereadsdk.R;

/**
 * Lets the user pick the screenshot from the gallery, answered under REQUEST_PICK.
 */
public class PicturePickerDialog extends Dialog {

    public static final int REQUEST_PICK = 39022;

    /** The page the picture is for. */
    public interface Callback {
    }

    public final Callback callback;

    public PicturePickerDialog(Activity activity, Callback callback) {
        super(activity);
        this.callback = callback;
        setContentView(R.layout.xlx_voice_dialog_picture_picker);
        findViewById(R.id.xlx_voice_tv_gallery).setOnClickListener(v -> {
            dismiss();
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK);
        });
    }
}
