/*
 * Shows a short toast whose text is the string resource with the given id.
 */
package net.dorrilin.common.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, int messageID) {
        Toast.makeText(context, messageID, Toast.LENGTH_SHORT).show();
    }
}
