/* Stand-in for the app's toast library under its name ToastHelper: the same static show as toast.ToastUtils. */
package toast;

public class ToastHelper extends ToastUtils {
}
