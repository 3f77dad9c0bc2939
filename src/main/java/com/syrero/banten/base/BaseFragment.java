/*
 * Holds one injected Resources field. Until a component injects the fragment, mResource stays
 * null.
 */
package com.syrero.banten.base;

import android.content.res.Resources;
import android.support.v4.app.Fragment;

import javax.inject.Inject;

/**
 * Base fragment; AppComponent fills mResource.
 */
public abstract class BaseFragment extends Fragment {

    @Inject
    protected Resources mResource;

}
