/*
 * Common Fragment parent for the collection screens, adding no members of its own.
 */
package com.yf.xw.ui.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
