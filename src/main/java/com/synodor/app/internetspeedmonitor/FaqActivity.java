/*
 * Shows the FAQ in a WebView. It loads a Japanese page when LocaleHelper reports Japanese and an
 * English page otherwise, and the up button simply closes the screen.
 */
package com.synodor.app.internetspeedmonitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import util.LocaleHelper;

public final class FaqActivity extends AppCompatActivity {

    public static final class Companion {
        private Companion() {
        }

        /**
         * Opens the FAQ screen with an explicit Intent from the caller's context.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, FaqActivity.class);
            context.startActivity(intent);
        }
    }

    public static final Companion companion =
            new Companion();

    private final void loadFaqPage() {
        WebView web_view = (WebView)this.findViewById(R.id.web_view);
        if (LocaleHelper.isJapanese()) {
            web_view.loadUrl("https://faq.example/ja_faq.html");
        } else {
            web_view.loadUrl("https://faq.example/en_faq.html");
        }
    }

    /**
     * Closes the screen directly instead of using parent navigation.
     */
    @Override
    public boolean onSupportNavigateUp() {
        this.finish();
        return false;
    }

    /**
     * Sets the layout and title before loadFaqPage, which needs the layout's web_view to exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_faq);
        this.setTitle(R.string.faq_title);
        this.loadFaqPage();
    }

}
