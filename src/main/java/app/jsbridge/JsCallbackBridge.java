/*
 * Base for bridges that call back into a page's JavaScript. setJSSDKCallBack must supply the
 * Context, WebView and user before executeCallBack is used. executeCallBack casts the context to
 * Activity so it can post to the UI thread. Each callback invokes the global function named by
 * callBackName with two single-quoted string arguments.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import com.torrino.sjmsdk.SjmUser;

public abstract class JsCallbackBridge {


    protected Context context;
    protected WebView webView;

    protected SjmUser user;
    /**
     * Name of the global JS function that executeCallBack invokes; subclasses may change it.
     */
    protected String callBackName = "sjmJSSdkCallBack";


    /**
     * Always returns true, and the script runs later on the UI thread. Example: type "a'b" with
     * msg "x" loads javascript:sjmJSSdkCallBack('a\'b','x').
     */
    public boolean executeCallBack(final String type, final String msg) {
        Log.d("test", "executeCallBack,callBackName=" + callBackName + ",,type=" + type + ",msg=" + msg);
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:" + callBackName + "(" + "'" + escapeJs(type) + "'" + "," + "'" + escapeJs(msg) + "'" + ")");
            }
        });
        return true;
    }

    // 转义为 JS 单引号字符串内容，避免参数中的引号破坏脚本
    private static String escapeJs(String value) {
        // For null, the string concatenation in executeCallBack writes the text null between the
        // quotes.
        if (value == null) {
            return null;
        }
        // Backslashes are escaped first, so the backslashes added for quotes and line breaks are
        // not doubled.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Returns this, so the call can be chained after construction.
     */
    public JsCallbackBridge setJSSDKCallBack(Context context, WebView webView, SjmUser sjmUser) {
        this.context = context;
        this.webView = webView;
        this.user = sjmUser;
        return this;
    }

    public void setUser(SjmUser user) {
        this.user = user;
    }
}
