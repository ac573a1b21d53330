package com.lannorel.app;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a single page whose URL comes from the "url" argument, with a progress bar while it loads.
 */
public class WebviewFragment extends Fragment {

    private static final String URL = "url";

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private Unbinder unbinder;

    /**
     * Passing the URL through arguments keeps it available when the system recreates the fragment.
     */
    public static WebviewFragment newInstance(String url) {
        WebviewFragment fragment = new WebviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);

        unbinder = ButterKnife.bind(this, view);

        // The client is attached before loadUrl so the first load's page callbacks also drive the
        // progress bar.
        webView.setWebViewClient(new CustomWebViewClient());
        // getArguments is null if the fragment was built without newInstance, which would throw
        // here.
        webView.loadUrl(getArguments().getString(URL));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the bound views so they are not held after the view is destroyed while the
        // fragment lives on.
        unbinder.unbind();
    }

    private class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }

        /**
         * Uses the legacy error callback, which WebView calls for main-page load failures such as
         * no network.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            progressBar.setVisibility(View.GONE);
            // Hiding the view leaves only the snackbar; a later onPageFinished makes it visible
            // again.
            webView.setVisibility(View.GONE);
            Snackbar.make(view, description, Snackbar.LENGTH_LONG).show();
        }
    }
}
