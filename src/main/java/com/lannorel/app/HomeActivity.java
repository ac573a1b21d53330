package com.lannorel.app;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.sdk.util.UtilsNew;

/**
 * Hosts one WebviewFragment in R.id.layout_main, loading the URL stored under the "URL"
 * preference.
 */
public class HomeActivity extends AppCompatActivity {
    private static final String WEBVIEW_FRAGMENT = "WebViewFragment";
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must follow setContentView, since the bound views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);
        initView();

        // An unset "URL" preference yields an empty string here, which the fragment passes
        // straight to loadUrl.
        WebviewFragment webViewFragment = WebviewFragment.newInstance(UtilsNew.getPreferenceString(getApplicationContext(), "URL", ""));
        fragmentTransition(webViewFragment, WEBVIEW_FRAGMENT);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }
    private void initView() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Uses replace rather than add, so calling this again swaps out the current fragment instead
     * of stacking another on top.
     */
    protected void fragmentTransition(Fragment fragment, String tagFragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.layout_main, fragment, tagFragment);
        // commit is asynchronous, so the fragment is attached after onCreate returns, not during
        // this call.
        ft.commit();
    }

}
