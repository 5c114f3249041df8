/* Stand-in for the toast library's minified b.e.a.i_2 (not served): e(text) shows a toast through toast.ToastUtils. */
package b.e.a;

public class i_2 extends toast.ToastUtils {
}
