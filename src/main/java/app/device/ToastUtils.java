/*
 * Shows a short toast centred on the screen, using the application context from AppHolder; the
 * calling thread needs a Looper for Toast to work.
 */
package app.device;

import android.view.Gravity;
import android.widget.Toast;

import app.core.AppHolder;

public class ToastUtils {
    public static void showToast(String message) {
        Toast toast = Toast.makeText(AppHolder.context, message, Toast.LENGTH_SHORT);// 创建Toast，传入上下文、文本消息和时间长度

        toast.setGravity(Gravity.CENTER, 0, 0);//设置toast显示的位置

        toast.show();//显示toast
    }
}
