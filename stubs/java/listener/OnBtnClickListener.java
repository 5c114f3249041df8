/* Stand-in for UpdateAppUtils 2.x's OnBtnClickListener (not served): true keeps the button's own action from running. */
package listener;

public interface OnBtnClickListener {
    boolean onClick();
}
