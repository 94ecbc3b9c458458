/*
 * Opens the URL given at construction with an ACTION_VIEW intent, started from the about screen
 * whenever the bound view is clicked.
 */
package com.syviza.qrcode.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UrlClickListener implements View.OnClickListener {
    final AboutActivity activity;
    private final String url;

    UrlClickListener(AboutActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
