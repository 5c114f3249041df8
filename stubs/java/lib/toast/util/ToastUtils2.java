/* Stand-in for the app's toast library under its name ToastUtils2: the same static show/showToast/e as toast.ToastUtils. */
package lib.toast.util;

public class ToastUtils2 extends toast.ToastUtils {
}
