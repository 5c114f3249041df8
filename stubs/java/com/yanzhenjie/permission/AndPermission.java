/*
 * Stand-in for AndPermission 2.0 (yanzhenjie, not served): with(activity).permission(...).onGranted(...)
 * .onDenied(...).start() asks Android for the permissions not held yet (the activity's result registry, i.e.
 * ActivityCompat.requestPermissions) and calls onGranted when all are granted, else onDenied with the refused ones.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AndPermission {
    private final ComponentActivity activity;
    private String[] permissions = new String[0];
    private Action granted, denied;

    AndPermission(Activity activity) { this.activity = (ComponentActivity) activity; }

    public static AndPermission with(Activity activity) { return new AndPermission(activity); }

    public AndPermission permission(String... permissions) { this.permissions = permissions; return this; }

    public AndPermission onGranted(Action onGranted) { granted = onGranted; return this; }

    public AndPermission onDenied(Action onDenied) { denied = onDenied; return this; }

    public void start() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            report(new ArrayList<>());
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("AndPermission" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> refused = new ArrayList<>();
                    for (String p : missing) if (!Boolean.TRUE.equals(result.get(p))) refused.add(p);
                    report(refused);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private void report(List<String> refused) {
        if (refused.isEmpty()) {
            if (granted != null) granted.onAction(Arrays.asList(permissions));
        } else if (denied != null) {
            denied.onAction(refused);
        }
    }
}
