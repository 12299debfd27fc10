/*
 * Receives Acp's answer: granted when every requested permission is held, otherwise the denied
 * ones.
 */
package com.evmetro.lib.permission;

import java.util.List;

public interface AcpListener {

    void onGranted();

    void onDenied(List<String> permissions);
}
