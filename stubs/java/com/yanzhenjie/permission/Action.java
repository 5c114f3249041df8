/* Stand-in for AndPermission's Action (not served): called with the granted or the denied permissions. */
package com.yanzhenjie.permission;

import java.util.List;

public interface Action {
    void onAction(List<String> permissions);
}
