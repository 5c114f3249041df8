/* Stand-in for the toast library's minified q5.i_2 (not served): e(text) shows a toast through toast.ToastUtils. */
package q5;

public class i_2 extends toast.ToastUtils {
}
