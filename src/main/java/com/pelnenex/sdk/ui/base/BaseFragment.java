/*
 * Base fragment that places fragments into the R.id.layout_main container and keeps its instance
 * across configuration changes.
 */
package com.pelnenex.sdk.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelnenex.sdk.R;

public class BaseFragment extends Fragment {

    /**
     * replace leaves a single fragment in the container. The transaction is not added to the back
     * stack, so Back does not return to the previous fragment.
     */
    protected void fragmentTransition(Fragment fragment, String fragmentTag) {
        getFragmentManager().beginTransaction()
                .replace(R.id.layout_main, fragment, fragmentTag)
                .commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retain this fragment across configuration changes.
        setRetainInstance(true);
    }
}
